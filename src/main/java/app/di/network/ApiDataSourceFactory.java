package app.di.network;

import b10.b_2;
import b20.a_2;
import app.dana.mapper.BalanceDanaMapper;
import app.dana.mapper.BindDanaUrlMapper;
import app.dana.mapper.BindingDanaUrlMapper;
import app.dana2.DanaService;

/**
 * Supplies DanaService from the module. Each get call pulls all four dependencies from their
 * providers before passing them on.
 */
public final class ApiDataSourceFactory implements a_2<DanaService> {
  public final DanaApiModule module;

  public final a_2<DanaApi> dependencyProvider;

  public final a_2<BindingDanaUrlMapper> serviceProvider;

  public final a_2<BalanceDanaMapper> mapperProvider;

  public final a_2<BindDanaUrlMapper> cacheProvider;

  public ApiDataSourceFactory(DanaApiModule module,
      a_2<DanaApi> dependencyProvider,
      a_2<BindingDanaUrlMapper> serviceProvider,
      a_2<BalanceDanaMapper> mapperProvider,
      a_2<BindDanaUrlMapper> cacheProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ApiDataSourceFactory create(DanaApiModule module,
      a_2<DanaApi> dependencyProvider,
      a_2<BindingDanaUrlMapper> serviceProvider,
      a_2<BalanceDanaMapper> mapperProvider,
      a_2<BindDanaUrlMapper> cacheProvider) {
    return new ApiDataSourceFactory(module, dependencyProvider, serviceProvider, mapperProvider, cacheProvider);
  }

  public static DanaService provideDataSource(DanaApiModule module,
      DanaApi dependencyProvider, BindingDanaUrlMapper serviceProvider,
      BalanceDanaMapper mapperProvider, BindDanaUrlMapper cacheProvider) {
    return b_2.d(module.provideDanaService(dependencyProvider, serviceProvider, mapperProvider, cacheProvider));
  }

  @Override
  public DanaService get() {
    // Arguments go by position. dependencyProvider gives the DanaApi, serviceProvider the
    // BindingDanaUrlMapper, mapperProvider the BalanceDanaMapper and cacheProvider the
    // BindDanaUrlMapper.
    return provideDataSource(module, dependencyProvider.get(), serviceProvider.get(), mapperProvider.get(), cacheProvider.get());
  }
}
