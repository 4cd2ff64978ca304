/*
 * Dagger-style provider of the shipment API. Each get pulls a Retrofit instance from
 * retrofitProvider and asks the module to build the service from it. The static helpers let
 * generated code create the factory or call the provision method without an instance.
 */
package app.database;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitServiceFactory implements Provider<ShipmentApi> {
  public final ShipmentModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceFactory(ShipmentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShipmentApi get() {
    // A Retrofit is requested on every call, and the module is invoked every time too.
    return provideService(module, retrofitProvider.get());
  }

  public static RetrofitServiceFactory create(ShipmentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory(module, retrofitProvider);
  }

  public static ShipmentApi provideService(ShipmentModule module, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, instead of handing null to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideShipmentApi(retrofit));
  }
}
