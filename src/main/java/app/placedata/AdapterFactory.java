package app.placedata;

import retrofit2.Retrofit;

import b10.b_2;

import b20.a_2;

/**
 * Supplies a LocationApi, not a PlaceApi. Each get() fetches Retrofit again and asks the module
 * anew; nothing is cached in this class.
 */
public final class AdapterFactory implements a_2 {
  public final AppModule module;

  public final a_2<Retrofit> retrofitProvider;

  public AdapterFactory(AppModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static AdapterFactory create(AppModule module, a_2<Retrofit> retrofitProvider) {
    return new AdapterFactory(module, retrofitProvider);
  }

  public static LocationApi provideService(AppModule module, Retrofit retrofit) {
    LocationApi item = module.provideLocationApi(retrofit);
    return b_2.d(item);
  }
}
