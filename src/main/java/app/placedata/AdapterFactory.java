/*
 * Supplies a LocationApi for injection: get pulls a Retrofit from the injected provider on every
 * call and passes it to provideService. provideService hands the Retrofit to
 * AppModule.provideLocationApi and passes the result through unchanged.
 */
package app.placedata;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterFactory implements Provider {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public AdapterFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static AdapterFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AdapterFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; Preconditions.checkNotNullFromProvides throws if the module
   * returns null.
   */
  public static LocationApi provideService(AppModule module, Retrofit retrofit) {
    LocationApi item = module.provideLocationApi(retrofit);
    return Preconditions.checkNotNullFromProvides(item);
  }
}
