/*
 * Supplies a VersionApi by taking a fresh Retrofit from retrofitProvider on each get() and passing
 * it to VersionModule.createVersionApi. The static provideApiService does the same work for
 * callers that already hold both objects.
 */
package app.di;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements javax.inject.Provider<VersionApi> {
    public final VersionModule module;

    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public ApiServiceProvider(VersionModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceProvider create(VersionModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new ApiServiceProvider(module, retrofitProvider);
    }

    public static VersionApi provideApiService(VersionModule instance, Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // a null VersionApi never reaches the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createVersionApi(retrofit));
    }

    @Override
    public VersionApi get() {
        return provideApiService(module, retrofitProvider.get());
    }
}
