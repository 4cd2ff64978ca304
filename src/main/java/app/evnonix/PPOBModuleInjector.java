/*
 * Fills the three use-case fields of a PPOBCreditViewModelFactory, one per method; each stores its
 * argument unchanged, without a null check, overwriting any earlier value, so the call order does
 * not matter.
 */
package app.evnonix;

import app.config.ConfigRecordListFetcher;

import shop.usecase.CreateOrderDigitalProductUseCase;
import shop.usecase.ProductProviderUseCase;

// Assigns injected dependencies to the fields of PPOBCreditViewModelFactory.
public final class PPOBModuleInjector {
    public static void injectDispatcher(
        PPOBCreditViewModelFactory temp,
        ProductProviderUseCase input) {
        temp.getPPOBCreditProductsUseCase = input;
    }

    /**
     * The ConfigRecordListFetcher goes into getCellularProviderPrefixUseCase; the field name does
     * not follow the parameter type.
     */
    public static void injectRouter(PPOBCreditViewModelFactory temp,
                                    ConfigRecordListFetcher input) {
        temp.getCellularProviderPrefixUseCase = input;
    }

    public static void injectSubscriber(
        PPOBCreditViewModelFactory temp,
        CreateOrderDigitalProductUseCase input) {
        temp.createOrderDigitalProductUseCase = input;
    }
}
