package app.di.provider;

import b10.b_2;
import b20.a_2;
import retrofit2.Retrofit;

/**
 * Supplies RouteApi through the route module. Retrofit is taken from its provider on every get
 * call rather than stored by this factory.
 */
public final class RemoteServiceFactory implements a_2<RouteApi> {
  public final RouteModule module;

  public final a_2<Retrofit> retrofitProvider;

  public RemoteServiceFactory(RouteModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RemoteServiceFactory create(RouteModule module,
      a_2<Retrofit> retrofitProvider) {
    return new RemoteServiceFactory(module, retrofitProvider);
  }

  public static RouteApi provideRemoteService(RouteModule module, Retrofit retrofit) {
    return b_2.d(module.provideRouteApi(retrofit));
  }

  @Override
  public RouteApi get() {
    return provideRemoteService(module, retrofitProvider.get());
  }
}
