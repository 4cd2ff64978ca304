/*
 * Supplies a ShipmentApi by taking a Retrofit from its provider and passing it to the module's
 * provideShipmentApiV2. A null result is rejected rather than handed to the caller.
 */
package app.database;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AuthApiFactory implements Provider<ShipmentApi> {
    public final ShipmentModule module;

    public final Provider<Retrofit> retrofitProvider;

    public AuthApiFactory(ShipmentModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static AuthApiFactory create(ShipmentModule module, Provider<Retrofit> retrofitProvider) {
        return new AuthApiFactory(module, retrofitProvider);
    }

    /**
     * Static form needs no factory instance. checkNotNullFromProvides throws if the module returns
     * null.
     */
    public static ShipmentApi provideAuthApi(ShipmentModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideShipmentApiV2(retrofit));
    }

    @Override
    public ShipmentApi get() {
        // Nothing is cached here, so every get() fetches Retrofit again and calls the module
        // again.
        return provideAuthApi(module, retrofitProvider.get());
    }
}
