package app.di.network;

import b10.b_2;
import b20.a_2;
import retrofit2.Retrofit;

/**
 * Supplies DanaApi through the module. The Retrofit instance is fetched from its provider on each
 * get call, not held at construction.
 */
public final class ApiServiceFactory implements a_2<DanaApi> {
  public final DanaApiModule module;

  public final a_2<Retrofit> retrofitProvider;

  public ApiServiceFactory(DanaApiModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(DanaApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static DanaApi provideApiService(DanaApiModule module,
      Retrofit retrofit) {
    return b_2.d(module.provideDanaApi(retrofit));
  }

  @Override
  public DanaApi get() {
    return provideApiService(module, retrofitProvider.get());
  }
}
