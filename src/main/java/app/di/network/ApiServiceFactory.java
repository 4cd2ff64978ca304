/*
 * Builds the DanaApi by taking a Retrofit from its provider on each get() and handing it to
 * DanaApiModule.provideDanaApi. The static helpers allow the factory to be built, or the module
 * method called directly, without the provider.
 */
package app.di.network;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Provider<DanaApi> {
  public final DanaApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(DanaApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(DanaApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static DanaApi provideApiService(DanaApiModule module,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here, so a null DanaApi is
    // never returned.
    return Preconditions.checkNotNullFromProvides(module.provideDanaApi(retrofit));
  }

  @Override
  public DanaApi get() {
    return provideApiService(module, retrofitProvider.get());
  }
}
