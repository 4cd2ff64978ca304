package app.di;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements b20.a_2<VersionApi> {
    public final VersionModule module;

    public final b20.a_2<Retrofit> retrofitProvider;

    public ApiServiceProvider(VersionModule module, b20.a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceProvider create(VersionModule module, b20.a_2<Retrofit> retrofitProvider) {
        return new ApiServiceProvider(module, retrofitProvider);
    }

    public static VersionApi provideApiService(VersionModule instance, Retrofit retrofit) {
        return b10.b_2.d(instance.createVersionApi(retrofit));
    }

    @Override
    public VersionApi get() {
        // A Retrofit is requested from retrofitProvider on every call and handed to the module.
        // This class keeps no VersionApi of its own.
        return provideApiService(module, retrofitProvider.get());
    }
}
