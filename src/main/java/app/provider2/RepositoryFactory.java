/*
 * Provider for ShipmentLocationRepository that, on each get(), pulls a DispatchApi and a
 * PickupLatLngMapper from their providers and passes both to
 * DispatchModule.provideTrackPickupRepository. It stores nothing beyond the module and the two
 * providers, and create is a static shorthand for the constructor.
 */
package app.provider2;

import app.di.viewmodel.PickupLatLngMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import tracking2.ShipmentLocationRepository;

public final class RepositoryFactory implements Provider<ShipmentLocationRepository> {
    public final DispatchModule module;

    public final Provider<DispatchApi> repositoryProvider;

    public final Provider<PickupLatLngMapper> helperProvider;

    public RepositoryFactory(DispatchModule module, Provider<DispatchApi> repositoryProvider,
        Provider<PickupLatLngMapper> helperProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public ShipmentLocationRepository get() {
        // Java evaluates arguments left to right, so the DispatchApi provider is asked before the
        // mapper provider.
        return provideRepository(module, repositoryProvider.get(), helperProvider.get());
    }

    public static RepositoryFactory create(DispatchModule module,
        Provider<DispatchApi> repositoryProvider, Provider<PickupLatLngMapper> helperProvider) {
        return new RepositoryFactory(module, repositoryProvider, helperProvider);
    }

    public static ShipmentLocationRepository provideRepository(DispatchModule instance,
        DispatchApi repository, PickupLatLngMapper helper) {
        // checkNotNullFromProvides turns a null from the module into an exception instead of
        // returning it.
        return Preconditions.checkNotNullFromProvides(instance.provideTrackPickupRepository(repository, helper));
    }
}
