package app.di;

import app.version.LatestVersionMapper;
import version.LatestVersionRepository;

public final class RepositoryProvider implements b20.a_2<LatestVersionRepository> {
    public final VersionModule module;

    public final b20.a_2<VersionApi> apiServiceProvider;

    public final b20.a_2<LatestVersionMapper> configProvider;

    public RepositoryProvider(VersionModule module, b20.a_2<VersionApi> apiServiceProvider, b20.a_2<LatestVersionMapper> configProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.configProvider = configProvider;
    }

    public static RepositoryProvider create(VersionModule module, b20.a_2<VersionApi> apiServiceProvider, b20.a_2<LatestVersionMapper> configProvider) {
        return new RepositoryProvider(module, apiServiceProvider, configProvider);
    }

    public static LatestVersionRepository provideRepository(VersionModule instance, VersionApi apiService,
            LatestVersionMapper config) {
        return b10.b_2.d(instance.createVersionRepository(apiService, config));
    }

    @Override
    public LatestVersionRepository get() {
        // Both dependencies are resolved on every call, the API before the mapper, then passed to
        // the module. Nothing is cached here, so each get() calls createVersionRepository again.
        return provideRepository(module, apiServiceProvider.get(), configProvider.get());
    }
}
