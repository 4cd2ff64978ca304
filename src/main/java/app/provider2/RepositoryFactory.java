package app.provider2;

import app.di.viewmodel.PickupLatLngMapper;

import b10.b_2;

import b20.a_2;

import tracking2.ShipmentLocationRepository;

/**
 * Provides the ShipmentLocationRepository that DispatchModule builds from a DispatchApi and a
 * PickupLatLngMapper.
 */
public final class RepositoryFactory implements a_2<ShipmentLocationRepository> {
    public final DispatchModule module;

    /**
     * Despite its name, this provider supplies the DispatchApi, not a repository.
     */
    public final a_2<DispatchApi> repositoryProvider;

    public final a_2<PickupLatLngMapper> helperProvider;

    public RepositoryFactory(DispatchModule module, a_2<DispatchApi> repositoryProvider,
        a_2<PickupLatLngMapper> helperProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public ShipmentLocationRepository get() {
        // Both providers are queried on every call, so this class shares no instance between
        // calls.
        return provideRepository(module, repositoryProvider.get(), helperProvider.get());
    }

    public static RepositoryFactory create(DispatchModule module,
        a_2<DispatchApi> repositoryProvider, a_2<PickupLatLngMapper> helperProvider) {
        return new RepositoryFactory(module, repositoryProvider, helperProvider);
    }

    public static ShipmentLocationRepository provideRepository(DispatchModule instance,
        DispatchApi repository, PickupLatLngMapper helper) {
        return b_2.d(instance.provideTrackPickupRepository(repository, helper));
    }
}
