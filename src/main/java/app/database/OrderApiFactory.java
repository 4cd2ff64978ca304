/*
 * Supplies a ShipmentApi by passing the provided Retrofit to the module's provideShipmentApiV3. A
 * null from the module is rejected.
 */
package app.database;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OrderApiFactory implements Provider<ShipmentApi> {
    public final ShipmentModule module;

    public final Provider<Retrofit> retrofitProvider;

    public OrderApiFactory(ShipmentModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static OrderApiFactory create(ShipmentModule module, Provider<Retrofit> retrofitProvider) {
        return new OrderApiFactory(module, retrofitProvider);
    }

    /**
     * Static form that callers can use without this factory. checkNotNullFromProvides throws on a
     * null module result.
     */
    public static ShipmentApi provideOrderApi(ShipmentModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideShipmentApiV3(retrofit));
    }

    @Override
    public ShipmentApi get() {
        // Retrofit is fetched again on each call, and the result is not stored.
        return provideOrderApi(module, retrofitProvider.get());
    }
}
