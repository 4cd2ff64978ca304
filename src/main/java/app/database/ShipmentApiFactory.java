/*
 * Supplies a ShipmentApi by passing the provided Retrofit to the module's provideShipmentApiV7. A
 * null from the module is refused.
 */
package app.database;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ShipmentApiFactory implements Provider<ShipmentApi> {
    public final ShipmentModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ShipmentApiFactory(ShipmentModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ShipmentApiFactory create(ShipmentModule module, Provider<Retrofit> retrofitProvider) {
        return new ShipmentApiFactory(module, retrofitProvider);
    }

    /**
     * Static form callable without an instance. checkNotNullFromProvides throws on a null return.
     */
    public static ShipmentApi provideShipmentApi(ShipmentModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideShipmentApiV7(retrofit));
    }

    @Override
    public ShipmentApi get() {
        // The result is not cached, so each call fetches Retrofit again and calls the module
        // again.
        return provideShipmentApi(module, retrofitProvider.get());
    }
}
