/*
 * Static setters that each write one dependency into a field of a TopUpViewModelFactory, so an
 * injector can fill the factory after it is constructed. Each assigns its argument as given, null
 * included, and replaces any earlier value; the four touch different fields and can run in any
 * order.
 */
package app.dornelia;

import app.config.ConfigRecordListFetcher;

import shop.usecase.CreateOrderDigitalProductUseCase;
import shop.usecase.PpobMenuUseCase;
import shop.usecase.ProductProviderUseCase;

public final class PPOBFieldSetters {
	public static void injectCellularProviderPrefixUseCase(TopUpViewModelFactory instance,
			ConfigRecordListFetcher cellularProviderPrefixUseCase) {
		instance.getCellularProviderPrefixUseCase = cellularProviderPrefixUseCase;
	}

	public static void injectPpobCreditProductsUseCase(TopUpViewModelFactory instance,
			ProductProviderUseCase ppobCreditProductsUseCase) {
		instance.getPPOBCreditProductsUseCase = ppobCreditProductsUseCase;
	}

	public static void injectCreateOrderDigitalProductUseCase(TopUpViewModelFactory instance,
			CreateOrderDigitalProductUseCase createOrderDigitalProductUseCase) {
		instance.createOrderDigitalProductUseCase = createOrderDigitalProductUseCase;
	}

	public static void injectPpobMenuUseCase(TopUpViewModelFactory instance, PpobMenuUseCase ppobMenuUseCase) {
		instance.getPPOBMenuUseCase = ppobMenuUseCase;
	}
}
