/*
 * Supplies a ShopApi on every get by taking a Retrofit from the wrapped provider and passing it to
 * ShopModule.provideShopApi. Nothing is cached here, so each get repeats both steps. The static
 * provide works without the provider, and a null from the module throws NullPointerException.
 */
package app.factory3;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitServiceFactory implements Provider<ShopApi> {
  public final ShopModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceFactory(ShopModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitServiceFactory create(ShopModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory(module, retrofitProvider);
  }

  public static ShopApi provide(ShopModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideShopApi(retrofit));
  }

  @Override
  public ShopApi get() {
    return provide(module, retrofitProvider.get());
  }
}
