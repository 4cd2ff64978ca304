/*
 * A single static setter stores an OrderDigitalProductPagingUseCase in the factory's
 * getOrderDigitalProductUseCase field, overwriting any earlier value.
 */
package app.order;

import shop.usecase.OrderDigitalProductPagingUseCase;

public final class PPOBFieldInjector {
  public static void injectPpobRepository(OrderDigitalProductViewModelFactory factory,
      OrderDigitalProductPagingUseCase orderDigitalProductUseCase) {
    factory.getOrderDigitalProductUseCase = orderDigitalProductUseCase;
  }
}
