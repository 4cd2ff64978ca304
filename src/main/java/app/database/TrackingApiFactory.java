/*
 * Supplies a ShipmentApi from the module's provideShipmentApiV4, using the Retrofit taken from its
 * provider. A null result is rejected.
 */
package app.database;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TrackingApiFactory implements Provider<ShipmentApi> {
    public final ShipmentModule module;

    public final Provider<Retrofit> retrofitProvider;

    public TrackingApiFactory(ShipmentModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static TrackingApiFactory create(ShipmentModule module, Provider<Retrofit> retrofitProvider) {
        return new TrackingApiFactory(module, retrofitProvider);
    }

    /**
     * Static form needs no factory instance. checkNotNullFromProvides throws if the module returns
     * null.
     */
    public static ShipmentApi provideTrackingApi(ShipmentModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideShipmentApiV4(retrofit));
    }

    @Override
    public ShipmentApi get() {
        // Retrofit is requested again on each get(), and this factory keeps nothing between calls.
        return provideTrackingApi(module, retrofitProvider.get());
    }
}
