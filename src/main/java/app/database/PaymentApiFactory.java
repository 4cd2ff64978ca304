/*
 * Supplies a ShipmentApi by passing the provided Retrofit to the module's provideShipmentApiV5. A
 * null result is refused.
 */
package app.database;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PaymentApiFactory implements Provider<ShipmentApi> {
    public final ShipmentModule module;

    public final Provider<Retrofit> retrofitProvider;

    public PaymentApiFactory(ShipmentModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PaymentApiFactory create(ShipmentModule module, Provider<Retrofit> retrofitProvider) {
        return new PaymentApiFactory(module, retrofitProvider);
    }

    /**
     * Static form shares the null check: checkNotNullFromProvides throws instead of returning
     * null.
     */
    public static ShipmentApi providePaymentApi(ShipmentModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideShipmentApiV5(retrofit));
    }

    @Override
    public ShipmentApi get() {
        // Nothing is stored, so each get() fetches Retrofit again and calls the module again.
        return providePaymentApi(module, retrofitProvider.get());
    }
}
