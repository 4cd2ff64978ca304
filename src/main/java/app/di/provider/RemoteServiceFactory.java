/*
 * Produces a RouteApi on each get() by taking a Retrofit from its provider and passing it to
 * RouteModule.provideRouteApi. The static helpers let the factory be built, or the module method
 * called, without going through the provider.
 */
package app.di.provider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RemoteServiceFactory implements Provider<RouteApi> {
  public final RouteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RemoteServiceFactory(RouteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RemoteServiceFactory create(RouteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteServiceFactory(module, retrofitProvider);
  }

  public static RouteApi provideRemoteService(RouteModule module, Retrofit retrofit) {
    // A null RouteApi from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRouteApi(retrofit));
  }

  @Override
  public RouteApi get() {
    return provideRemoteService(module, retrofitProvider.get());
  }
}
