/*
 * Dagger-style provider for DispatchApi: each get() takes a fresh Retrofit from its provider and
 * hands it to DispatchModule.createDispatchApi, keeping no instance itself. The static
 * provideApiService can be called without a factory, and it throws if the module returns null.
 */
package app.provider2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Provider<DispatchApi> {
    public final DispatchModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(DispatchModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DispatchApi get() {
        return provideApiService(module, retrofitProvider.get());
    }

    public static ApiServiceFactory create(DispatchModule module,
        Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(module, retrofitProvider);
    }

    public static DispatchApi provideApiService(DispatchModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.createDispatchApi(retrofit));
    }
}
