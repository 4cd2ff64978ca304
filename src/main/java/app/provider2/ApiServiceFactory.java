package app.provider2;

import b10.b_2;

import b20.a_2;

import retrofit2.Retrofit;

/**
 * Provides DispatchApi from a DispatchModule and a Retrofit provider. Nothing is cached in this
 * class.
 */
public final class ApiServiceFactory implements a_2<DispatchApi> {
    public final DispatchModule module;

    public final a_2<Retrofit> retrofitProvider;

    public ApiServiceFactory(DispatchModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DispatchApi get() {
        // Every call takes a fresh Retrofit from retrofitProvider and has the module build a new
        // DispatchApi.
        return provideApiService(module, retrofitProvider.get());
    }

    public static ApiServiceFactory create(DispatchModule module,
        a_2<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(module, retrofitProvider);
    }

    public static DispatchApi provideApiService(DispatchModule instance, Retrofit retrofit) {
        return b_2.d(instance.createDispatchApi(retrofit));
    }
}
