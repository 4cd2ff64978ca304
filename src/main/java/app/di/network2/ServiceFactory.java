package app.di.network2;

import b10.b_2;
import b20.a_2;
import retrofit2.Retrofit;

/**
 * Provides BannerApi from ApiModule. There is no caching here, so each get() resolves the Retrofit
 * provider again.
 */
public final class ServiceFactory implements a_2<BannerApi> {
  public final ApiModule module;

  public final a_2<Retrofit> retrofitProvider;

  public ServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannerApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static ServiceFactory create(ApiModule module, a_2<Retrofit> retrofitProvider) {
    return new ServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form, so callers holding a Retrofit can build the service without a provider.
   */
  public static BannerApi provideService(ApiModule instance, Retrofit retrofit) {
    return b_2.d(instance.provideBannerApi(retrofit));
  }
}
