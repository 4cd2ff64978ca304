/*
 * Hands out the Retrofit built by NetworkModule's provideConfigurableRetrofit. That method needs a
 * PreferenceStore on top of the HTTP client, the Gson converter factory and the RxJava2 call
 * adapter factory. get() resolves all four providers and forwards them with the module to the
 * static provideRetrofit, which rejects a null result. No instance is cached here, so each get()
 * calls the module again.
 */
package app.retrofit.services;

import app.preferences.PreferenceStore;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiWithInterceptorRetrofitProvider implements javax.inject.Provider<Retrofit> {
    /**
     * The module that builds the Retrofit. A null module makes provideRetrofit throw
     * NullPointerException when it calls the builder.
     */
    public final NetworkModule module;
    public final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
    public final javax.inject.Provider<GsonConverterFactory> gsonFactoryProvider;
    public final javax.inject.Provider<RxJava2CallAdapterFactory> rxCallAdapterProvider;
    /**
     * Supplies the PreferenceStore that get() passes to the module as the fifth argument, after
     * the three network dependencies.
     */
    public final javax.inject.Provider<PreferenceStore> interceptorProvider;

    public ApiWithInterceptorRetrofitProvider(NetworkModule module,
            javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider, javax.inject.Provider<GsonConverterFactory> gsonFactoryProvider,
            javax.inject.Provider<RxJava2CallAdapterFactory> rxCallAdapterProvider,
            javax.inject.Provider<PreferenceStore> interceptorProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonFactoryProvider = gsonFactoryProvider;
        this.rxCallAdapterProvider = rxCallAdapterProvider;
        this.interceptorProvider = interceptorProvider;
    }

    /**
     * A static equivalent of the constructor. It passes the five arguments in the same order and
     * does not validate them.
     */
    public static ApiWithInterceptorRetrofitProvider create(NetworkModule module,
            javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider, javax.inject.Provider<GsonConverterFactory> gsonFactoryProvider,
            javax.inject.Provider<RxJava2CallAdapterFactory> rxCallAdapterProvider,
            javax.inject.Provider<PreferenceStore> interceptorProvider) {
        return new ApiWithInterceptorRetrofitProvider(module, okHttpClientProvider, gsonFactoryProvider,
                rxCallAdapterProvider, interceptorProvider);
    }

    /**
     * Argument order must match provideConfigurableRetrofit, with the store last; the module
     * result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, okhttp3.OkHttpClient okHttpClient,
            GsonConverterFactory gsonFactory, RxJava2CallAdapterFactory rxCallAdapter,
            PreferenceStore preferenceStore) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                instance.provideConfigurableRetrofit(okHttpClient, gsonFactory, rxCallAdapter, preferenceStore));
    }

    @Override
    public Retrofit get() {
        // The arguments are resolved from left to right, so the preference store is fetched last.
        // If an earlier provider throws, that store is never requested.
        return provideRetrofit(module, okHttpClientProvider.get(), gsonFactoryProvider.get(),
                rxCallAdapterProvider.get(), interceptorProvider.get());
    }
}
