package app.retrofit.services;

import app.preferences.PreferenceStore;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Serves the Retrofit from NetworkModule.provideConfigurableRetrofit, the only provider in this
 * package that also passes a PreferenceStore.
 */
public final class ApiWithInterceptorRetrofitProvider implements b20.a_2<Retrofit> {
    public final NetworkModule module;
    public final b20.a_2<q20.x_2> okHttpClientProvider;
    public final b20.a_2<GsonConverterFactory> gsonFactoryProvider;
    public final b20.a_2<RxJava2CallAdapterFactory> rxCallAdapterProvider;
    /**
     * Going by its type, this supplies the PreferenceStore, not an interceptor; its value becomes
     * the last argument to the module method.
     */
    public final b20.a_2<PreferenceStore> interceptorProvider;

    public ApiWithInterceptorRetrofitProvider(NetworkModule module,
            b20.a_2<q20.x_2> okHttpClientProvider, b20.a_2<GsonConverterFactory> gsonFactoryProvider,
            b20.a_2<RxJava2CallAdapterFactory> rxCallAdapterProvider,
            b20.a_2<PreferenceStore> interceptorProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonFactoryProvider = gsonFactoryProvider;
        this.rxCallAdapterProvider = rxCallAdapterProvider;
        this.interceptorProvider = interceptorProvider;
    }

    public static ApiWithInterceptorRetrofitProvider create(NetworkModule module,
            b20.a_2<q20.x_2> okHttpClientProvider, b20.a_2<GsonConverterFactory> gsonFactoryProvider,
            b20.a_2<RxJava2CallAdapterFactory> rxCallAdapterProvider,
            b20.a_2<PreferenceStore> interceptorProvider) {
        return new ApiWithInterceptorRetrofitProvider(module, okHttpClientProvider, gsonFactoryProvider,
                rxCallAdapterProvider, interceptorProvider);
    }

    /**
     * Argument order must match provideConfigurableRetrofit, with the store last; the module
     * result passes through b10.b_2.d.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, q20.x_2 okHttpClient,
            GsonConverterFactory gsonFactory, RxJava2CallAdapterFactory rxCallAdapter,
            PreferenceStore preferenceStore) {
        return b10.b_2.d(
                instance.provideConfigurableRetrofit(okHttpClient, gsonFactory, rxCallAdapter, preferenceStore));
    }

    @Override
    public Retrofit get() {
        // Every call reads all four providers again, left to right, store included, so this class
        // never reuses a Retrofit.
        return provideRetrofit(module, okHttpClientProvider.get(), gsonFactoryProvider.get(),
                rxCallAdapterProvider.get(), interceptorProvider.get());
    }
}
