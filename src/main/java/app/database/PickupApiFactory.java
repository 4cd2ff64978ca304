/*
 * Supplies a ShipmentApi from the module's provideShipmentApiV6, fed with the Retrofit from its
 * provider. A null result is rejected.
 */
package app.database;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PickupApiFactory implements Provider<ShipmentApi> {
    public final ShipmentModule module;

    public final Provider<Retrofit> retrofitProvider;

    public PickupApiFactory(ShipmentModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PickupApiFactory create(ShipmentModule module, Provider<Retrofit> retrofitProvider) {
        return new PickupApiFactory(module, retrofitProvider);
    }

    /**
     * Static entry point. checkNotNullFromProvides throws if the module yields null.
     */
    public static ShipmentApi providePickupApi(ShipmentModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideShipmentApiV6(retrofit));
    }

    @Override
    public ShipmentApi get() {
        // Each call pulls Retrofit from its provider again, and the built api is not kept by this
        // factory.
        return providePickupApi(module, retrofitProvider.get());
    }
}
