/*
 * Hands out the Retrofit produced by NetworkModule's provideAlgoV5Retrofit. Construction stores
 * the module and providers for the client, the Gson converter factory and the RxJava2 call adapter
 * factory. Each get() resolves those three and passes them through the static provideRetrofit,
 * which calls the module and rejects a null return. No Retrofit is cached by this class, so each
 * get() asks the module afresh.
 */
package app.retrofit.services;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class StreamRetrofitProvider implements javax.inject.Provider<Retrofit> {
    /**
     * Builds the Retrofit. If it is null, the builder call inside provideRetrofit throws
     * NullPointerException on the first get().
     */
    public final NetworkModule module;
    public final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
    public final javax.inject.Provider<GsonConverterFactory> gsonFactoryProvider;
    public final javax.inject.Provider<RxJava2CallAdapterFactory> rxCallAdapterProvider;

    public StreamRetrofitProvider(NetworkModule module, javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider,
            javax.inject.Provider<GsonConverterFactory> gsonFactoryProvider,
            javax.inject.Provider<RxJava2CallAdapterFactory> rxCallAdapterProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonFactoryProvider = gsonFactoryProvider;
        this.rxCallAdapterProvider = rxCallAdapterProvider;
    }

    /**
     * Static alternative to the constructor with the same argument order. It performs no checks on
     * the stored providers.
     */
    public static StreamRetrofitProvider create(NetworkModule module,
            javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider, javax.inject.Provider<GsonConverterFactory> gsonFactoryProvider,
            javax.inject.Provider<RxJava2CallAdapterFactory> rxCallAdapterProvider) {
        return new StreamRetrofitProvider(module, okHttpClientProvider, gsonFactoryProvider, rxCallAdapterProvider);
    }

    /**
     * Static so a caller that already holds resolved dependencies can skip the providers; the
     * module result passes through dagger.internal.Preconditions.checkNotNullFromProvides before returning.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, okhttp3.OkHttpClient okHttpClient,
            GsonConverterFactory gsonFactory, RxJava2CallAdapterFactory rxCallAdapter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAlgoV5Retrofit(okHttpClient, gsonFactory, rxCallAdapter));
    }

    @Override
    public Retrofit get() {
        // The client provider is queried before the Gson and adapter providers because Java
        // evaluates arguments left to right. An exception partway through leaves the later
        // providers uncalled.
        return provideRetrofit(module, okHttpClientProvider.get(), gsonFactoryProvider.get(), rxCallAdapterProvider.get());
    }
}
