package app.di.service2;

import b10.b_2;
import b20.a_2;
import retrofit2.Retrofit;

/**
 * The provided type is AuthApi, but the instance comes from ServiceModule.provideShipmentService,
 * resolving Retrofit on every get().
 */
public final class ShipmentServiceFactory implements a_2<AuthApi> {
  public final ServiceModule module;

  public final a_2<Retrofit> retrofitProvider;

  public ShipmentServiceFactory(ServiceModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideShipmentService(module, retrofitProvider.get());
  }

  public static ShipmentServiceFactory create(ServiceModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ShipmentServiceFactory(module, retrofitProvider);
  }

  public static AuthApi provideShipmentService(ServiceModule instance, Retrofit retrofit) {
    return b_2.d(instance.provideShipmentService(retrofit));
  }
}
