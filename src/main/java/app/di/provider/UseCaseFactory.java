package app.di.provider;

import b10.b_2;
import b20.a_2;
import app.preferences.PreferenceStore;
import app.di.singletons.LastUpdateRouteMapper;
import app.di.singletons.RouteMapper;
import app.route.RouteRepository;

/**
 * Supplies RouteRepository from the route module by combining the remote API, the local DAO, the
 * preference store and two route mappers.
 */
public final class UseCaseFactory implements a_2<RouteRepository> {
  public final RouteModule module;

  public final a_2<RouteApi> dependencyProvider;

  public final a_2<RouteDao> repositoryProvider;

  public final a_2<PreferenceStore> mapperProvider;

  public final a_2<RouteMapper> cacheProvider;

  public final a_2<LastUpdateRouteMapper> gatewayProvider;

  public UseCaseFactory(RouteModule module, a_2<RouteApi> dependencyProvider,
      a_2<RouteDao> repositoryProvider, a_2<PreferenceStore> mapperProvider,
      a_2<RouteMapper> cacheProvider, a_2<LastUpdateRouteMapper> gatewayProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static UseCaseFactory create(RouteModule module, a_2<RouteApi> dependencyProvider,
      a_2<RouteDao> repositoryProvider, a_2<PreferenceStore> mapperProvider,
      a_2<RouteMapper> cacheProvider, a_2<LastUpdateRouteMapper> gatewayProvider) {
    return new UseCaseFactory(module, dependencyProvider, repositoryProvider, mapperProvider, cacheProvider, gatewayProvider);
  }

  public static RouteRepository provideUseCase(RouteModule module, RouteApi dependencyProvider,
      RouteDao repositoryProvider, PreferenceStore mapperProvider, RouteMapper cacheProvider,
      LastUpdateRouteMapper gatewayProvider) {
    return b_2.d(module.provideRouteRepository(dependencyProvider, repositoryProvider, mapperProvider, cacheProvider, gatewayProvider));
  }

  @Override
  public RouteRepository get() {
    // All five providers are queried on every call, in this order, before the module method runs.
    // Match arguments by type, not by their parameter names.
    return provideUseCase(module, dependencyProvider.get(), repositoryProvider.get(), mapperProvider.get(), cacheProvider.get(), gatewayProvider.get());
  }
}
