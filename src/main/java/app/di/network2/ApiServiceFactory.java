/*
 * Dagger-style provider that builds the banner repository through
 * ApiModule.provideBannerRepository. On each get() it pulls the package-local BannerApi and a
 * BannerMapper from their providers and passes both to the static provideService. Code that
 * already holds both dependencies can call provideService directly and still get the same null
 * check.
 */
package app.di.network2;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.banner.mapper.BannerMapper;

/**
 * Provides the banner repository (app.banner.BannerApi) from ApiModule using the Retrofit BannerApi
 * of this package and a BannerMapper.
 */
public final class ApiServiceFactory implements Provider<app.banner.BannerApi> {
  public final ApiModule module;

  /**
   * Supplies the package-local BannerApi, not app.banner.BannerApi; it is passed as the module
   * method's first argument.
   */
  public final Provider<BannerApi> authProvider;

  public final Provider<BannerMapper> dependencyProvider;

  public ApiServiceFactory(ApiModule module, Provider<BannerApi> authProvider, Provider<BannerMapper> dependencyProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public app.banner.BannerApi get() {
    // Nothing is cached, so every call resolves both providers and asks the module again.
    return provideService(module, authProvider.get(), dependencyProvider.get());
  }

  public static ApiServiceFactory create(ApiModule module, Provider<BannerApi> providerProvider,
      Provider<BannerMapper> dependencyProvider) {
    return new ApiServiceFactory(module, providerProvider, dependencyProvider);
  }

  public static app.banner.BannerApi provideService(ApiModule instance, BannerApi provider,
      BannerMapper dependency) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches the
    // dependency graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerRepository(provider, dependency));
  }
}
