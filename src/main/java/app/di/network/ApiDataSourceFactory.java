/*
 * Supplies a DanaService to a javax.inject Provider graph by resolving four dependency providers
 * on every get() and passing the results, in a fixed order, to DanaApiModule.provideDanaService.
 * The static create and provideDataSource helpers let a caller build the factory or run the module
 * method directly, without the provider wrapper. Nothing is cached here, so each get() runs the
 * module method again.
 */
package app.di.network;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.dana.mapper.BalanceDanaMapper;
import app.dana.mapper.BindDanaUrlMapper;
import app.dana.mapper.BindingDanaUrlMapper;
import app.dana2.DanaService;

public final class ApiDataSourceFactory implements Provider<DanaService> {
  public final DanaApiModule module;

  public final Provider<DanaApi> dependencyProvider;

  /**
   * These field names do not describe what they hold: serviceProvider supplies the
   * BindingDanaUrlMapper, mapperProvider the BalanceDanaMapper and cacheProvider the
   * BindDanaUrlMapper.
   */
  public final Provider<BindingDanaUrlMapper> serviceProvider;

  public final Provider<BalanceDanaMapper> mapperProvider;

  public final Provider<BindDanaUrlMapper> cacheProvider;

  public ApiDataSourceFactory(DanaApiModule module,
      Provider<DanaApi> dependencyProvider,
      Provider<BindingDanaUrlMapper> serviceProvider,
      Provider<BalanceDanaMapper> mapperProvider,
      Provider<BindDanaUrlMapper> cacheProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ApiDataSourceFactory create(DanaApiModule module,
      Provider<DanaApi> dependencyProvider,
      Provider<BindingDanaUrlMapper> serviceProvider,
      Provider<BalanceDanaMapper> mapperProvider,
      Provider<BindDanaUrlMapper> cacheProvider) {
    return new ApiDataSourceFactory(module, dependencyProvider, serviceProvider, mapperProvider, cacheProvider);
  }

  public static DanaService provideDataSource(DanaApiModule module,
      DanaApi dependencyProvider, BindingDanaUrlMapper serviceProvider,
      BalanceDanaMapper mapperProvider, BindDanaUrlMapper cacheProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDanaService(dependencyProvider, serviceProvider, mapperProvider, cacheProvider));
  }

  @Override
  public DanaService get() {
    // Each provider's get() runs on every call, in argument order.
    return provideDataSource(module, dependencyProvider.get(), serviceProvider.get(), mapperProvider.get(), cacheProvider.get());
  }
}
