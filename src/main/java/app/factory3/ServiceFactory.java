/*
 * Supplies a DigitalProductApi on every get by pulling one value from each of six providers and
 * passing them, with the module, to ShopModule.provideShopRepository. The inputs are a ShopApi,
 * the type RetrofitServiceFactory yields, plus five mappers: one for the PPOB menu, one for PPOB
 * credit products, and three for digital-product orders as list, page and detail. No result is
 * cached here, and a null from the module throws NullPointerException.
 */
package app.factory3;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import digitalproduct.DigitalProductApi;
import shop.mapper.OrderDigitalProductDetailMapper;
import shop.mapper.OrderDigitalProductMapper;
import shop.mapper.OrderDigitalProductPagingMapper;
import shop.mapper.PPOBCreditProductMapper;
import shop.mapper.PPOBMenuMapper;

public final class ServiceFactory implements Provider<DigitalProductApi> {
  public final ShopModule module;

  /**
   * The generic type, not the field name, tells what each provider yields: contextProvider gives
   * the ShopApi, routeProvider the PPOBMenuMapper, and so on down to serviceProvider with the
   * detail mapper.
   */
  public final Provider<ShopApi> contextProvider;

  public final Provider<PPOBMenuMapper> routeProvider;

  public final Provider<PPOBCreditProductMapper> clientProvider;

  public final Provider<OrderDigitalProductMapper> apiProvider;

  public final Provider<OrderDigitalProductPagingMapper> converterProvider;

  public final Provider<OrderDigitalProductDetailMapper> serviceProvider;

  public ServiceFactory(ShopModule module, Provider<ShopApi> contextProvider,
      Provider<PPOBMenuMapper> routeProvider, Provider<PPOBCreditProductMapper> clientProvider,
      Provider<OrderDigitalProductMapper> apiProvider,
      Provider<OrderDigitalProductPagingMapper> converterProvider,
      Provider<OrderDigitalProductDetailMapper> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.routeProvider = routeProvider;
    this.clientProvider = clientProvider;
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ServiceFactory create(ShopModule module, Provider<ShopApi> contextProvider,
      Provider<PPOBMenuMapper> routeProvider, Provider<PPOBCreditProductMapper> clientProvider,
      Provider<OrderDigitalProductMapper> apiProvider,
      Provider<OrderDigitalProductPagingMapper> converterProvider,
      Provider<OrderDigitalProductDetailMapper> serviceProvider) {
    return new ServiceFactory(module, contextProvider, routeProvider, clientProvider, apiProvider, converterProvider, serviceProvider);
  }

  public static DigitalProductApi provide(ShopModule module, ShopApi context,
      PPOBMenuMapper route, PPOBCreditProductMapper client,
      OrderDigitalProductMapper api, OrderDigitalProductPagingMapper converter,
      OrderDigitalProductDetailMapper service) {
    return Preconditions.checkNotNullFromProvides(module.provideShopRepository(context, route, client, api, converter, service));
  }

  @Override
  public DigitalProductApi get() {
    // Each provider is read once per get, in the parameter order of provide; all six types differ,
    // so a misplaced argument fails to compile.
    return provide(module, contextProvider.get(), routeProvider.get(), clientProvider.get(), apiProvider.get(), converterProvider.get(), serviceProvider.get());
  }
}
