package app.placedata;

import retrofit2.Retrofit;

import b10.b_2;

import b20.a_2;

/**
 * Supplies a PlaceApi. Each get() fetches Retrofit from the provider and calls the module again;
 * this class keeps no instance between calls.
 */
public final class ApiServiceFactory implements a_2 {
  public final AppModule module;

  public final a_2<Retrofit> retrofitProvider;

  public ApiServiceFactory(AppModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaceApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(AppModule module, a_2<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static PlaceApi provideService(AppModule module, Retrofit retrofit) {
    PlaceApi item = module.providePlaceApi(retrofit);
    return b_2.d(item);
  }
}
