/*
 * Builds a LatestVersionRepository from the module, pulling a VersionApi and a LatestVersionMapper
 * from their own providers on every get() call. Nothing is cached here, so each get() returns
 * whatever createVersionRepository yields for the current provider results. Any sharing of
 * instances depends on those providers and the module.
 */
package app.di;

import app.version.LatestVersionMapper;
import version.LatestVersionRepository;

public final class RepositoryProvider implements javax.inject.Provider<LatestVersionRepository> {
    public final VersionModule module;

    public final javax.inject.Provider<VersionApi> apiServiceProvider;

    public final javax.inject.Provider<LatestVersionMapper> configProvider;

    public RepositoryProvider(VersionModule module, javax.inject.Provider<VersionApi> apiServiceProvider, javax.inject.Provider<LatestVersionMapper> configProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.configProvider = configProvider;
    }

    public static RepositoryProvider create(VersionModule module, javax.inject.Provider<VersionApi> apiServiceProvider, javax.inject.Provider<LatestVersionMapper> configProvider) {
        return new RepositoryProvider(module, apiServiceProvider, configProvider);
    }

    public static LatestVersionRepository provideRepository(VersionModule instance, VersionApi apiService,
            LatestVersionMapper config) {
        // A null result from createVersionRepository becomes a NullPointerException here instead
        // of being handed to the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createVersionRepository(apiService, config));
    }

    @Override
    public LatestVersionRepository get() {
        // Java evaluates arguments left to right, so the VersionApi is obtained before the mapper;
        // a failure in apiServiceProvider stops the mapper from being requested.
        return provideRepository(module, apiServiceProvider.get(), configProvider.get());
    }
}
