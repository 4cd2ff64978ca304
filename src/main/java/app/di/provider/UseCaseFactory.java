/*
 * Assembles a RouteRepository from five collaborators: the remote RouteApi, the local RouteDao, a
 * PreferenceStore and two mappers. It resolves each provider on get() and forwards the results to
 * RouteModule.provideRouteRepository. RouteApi and RouteDao are taken as providers, so
 * RemoteServiceFactory and DaoFactory instances can be passed in and chained into this one.
 * Nothing is cached between calls.
 */
package app.di.provider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.preferences.PreferenceStore;
import app.di.singletons.LastUpdateRouteMapper;
import app.di.singletons.RouteMapper;
import app.route.RouteRepository;

public final class UseCaseFactory implements Provider<RouteRepository> {
  public final RouteModule module;

  /**
   * These field names do not match their types: dependencyProvider supplies the RouteApi,
   * repositoryProvider the RouteDao, mapperProvider the PreferenceStore, cacheProvider the
   * RouteMapper and gatewayProvider the LastUpdateRouteMapper.
   */
  public final Provider<RouteApi> dependencyProvider;

  public final Provider<RouteDao> repositoryProvider;

  public final Provider<PreferenceStore> mapperProvider;

  public final Provider<RouteMapper> cacheProvider;

  public final Provider<LastUpdateRouteMapper> gatewayProvider;

  public UseCaseFactory(RouteModule module, Provider<RouteApi> dependencyProvider,
      Provider<RouteDao> repositoryProvider, Provider<PreferenceStore> mapperProvider,
      Provider<RouteMapper> cacheProvider, Provider<LastUpdateRouteMapper> gatewayProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static UseCaseFactory create(RouteModule module, Provider<RouteApi> dependencyProvider,
      Provider<RouteDao> repositoryProvider, Provider<PreferenceStore> mapperProvider,
      Provider<RouteMapper> cacheProvider, Provider<LastUpdateRouteMapper> gatewayProvider) {
    return new UseCaseFactory(module, dependencyProvider, repositoryProvider, mapperProvider, cacheProvider, gatewayProvider);
  }

  public static RouteRepository provideUseCase(RouteModule module, RouteApi dependencyProvider,
      RouteDao repositoryProvider, PreferenceStore mapperProvider, RouteMapper cacheProvider,
      LastUpdateRouteMapper gatewayProvider) {
    // A null repository from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRouteRepository(dependencyProvider, repositoryProvider, mapperProvider, cacheProvider, gatewayProvider));
  }

  @Override
  public RouteRepository get() {
    // All five providers are resolved on every call, left to right, before the module method runs.
    return provideUseCase(module, dependencyProvider.get(), repositoryProvider.get(), mapperProvider.get(), cacheProvider.get(), gatewayProvider.get());
  }
}
