/*
 * Provider that turns a Retrofit instance into the package-local BannerApi through
 * ApiModule.provideBannerApi. Its static provideService throws when the module returns null.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceFactory implements Provider<BannerApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannerApi get() {
    // No caching: every get() resolves Retrofit again and calls the module again.
    return provideService(module, retrofitProvider.get());
  }

  public static ServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory(module, retrofitProvider);
  }

  public static BannerApi provideService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerApi(retrofit));
  }
}
