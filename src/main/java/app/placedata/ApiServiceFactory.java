/*
 * Supplies a PlaceApi for injection: get resolves a Retrofit from the provider on every call and
 * passes it to provideService. provideService hands it to AppModule.providePlaceApi and passes the
 * result through unchanged.
 */
package app.placedata;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Provider {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaceApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a Retrofit needs no factory; a null from the module
   * throws here.
   */
  public static PlaceApi provideService(AppModule module, Retrofit retrofit) {
    PlaceApi item = module.providePlaceApi(retrofit);
    return Preconditions.checkNotNullFromProvides(item);
  }
}
