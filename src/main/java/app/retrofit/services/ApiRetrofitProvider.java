package app.retrofit.services;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Serves the Retrofit from NetworkModule.provideAlgoV0Retrofit; go by that method, not this class
 * name, when choosing among the providers.
 */
public final class ApiRetrofitProvider implements b20.a_2<Retrofit> {
    public final NetworkModule module;
    public final b20.a_2<q20.x_2> okHttpClientProvider;
    public final b20.a_2<GsonConverterFactory> gsonFactoryProvider;
    public final b20.a_2<RxJava2CallAdapterFactory> rxCallAdapterProvider;

    public ApiRetrofitProvider(NetworkModule module, b20.a_2<q20.x_2> okHttpClientProvider,
            b20.a_2<GsonConverterFactory> gsonFactoryProvider,
            b20.a_2<RxJava2CallAdapterFactory> rxCallAdapterProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonFactoryProvider = gsonFactoryProvider;
        this.rxCallAdapterProvider = rxCallAdapterProvider;
    }

    public static ApiRetrofitProvider create(NetworkModule module,
            b20.a_2<q20.x_2> okHttpClientProvider, b20.a_2<GsonConverterFactory> gsonFactoryProvider,
            b20.a_2<RxJava2CallAdapterFactory> rxCallAdapterProvider) {
        return new ApiRetrofitProvider(module, okHttpClientProvider, gsonFactoryProvider, rxCallAdapterProvider);
    }

    /**
     * Static so a caller that already holds resolved dependencies can skip the providers; the
     * module result passes through b10.b_2.d before returning.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, q20.x_2 okHttpClient,
            GsonConverterFactory gsonFactory, RxJava2CallAdapterFactory rxCallAdapter) {
        return b10.b_2.d(instance.provideAlgoV0Retrofit(okHttpClient, gsonFactory, rxCallAdapter));
    }

    @Override
    public Retrofit get() {
        // Nothing is cached here: every call asks each provider again, left to right, and builds
        // through the module anew.
        return provideRetrofit(module, okHttpClientProvider.get(), gsonFactoryProvider.get(), rxCallAdapterProvider.get());
    }
}
