package app.di.network2;

import b10.b_2;
import b20.a_2;
import banner.BannerMapper;
import repository.BannerRepository;

/**
 * Provides BannerRepository from ApiModule using a BannerApi and a BannerMapper.
 */
public final class ApiServiceFactory implements a_2<BannerRepository> {
  public final ApiModule module;

  public final a_2<BannerApi> authProvider;

  public final a_2<BannerMapper> dependencyProvider;

  public ApiServiceFactory(ApiModule module, a_2<BannerApi> authProvider, a_2<BannerMapper> dependencyProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BannerRepository get() {
    // Both upstream providers are resolved on every get(), BannerApi first and then BannerMapper.
    // Nothing is cached in this class.
    return provideService(module, authProvider.get(), dependencyProvider.get());
  }

  public static ApiServiceFactory create(ApiModule module, a_2<BannerApi> providerProvider,
      a_2<BannerMapper> dependencyProvider) {
    return new ApiServiceFactory(module, providerProvider, dependencyProvider);
  }

  public static BannerRepository provideService(ApiModule instance, BannerApi provider,
      BannerMapper dependency) {
    return b_2.d(instance.provideBannerRepository(provider, dependency));
  }
}
