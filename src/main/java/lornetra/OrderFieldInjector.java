/*
 * Static setters that fill four use-case fields of an ElectricityPLNViewModelFactory, one field
 * per method. Each method takes the use-case type its field holds, whatever the method or
 * parameter is called. Calls overwrite the field and accept null. They can come in any order,
 * since no setter reads another field.
 */
package lornetra;

import app.config.StringListConfigUseCase;

import shop.usecase.InquiryOrderDigitalProductUseCase;
import shop.usecase.PpobMenuUseCase;
import shop.usecase.ProductProviderUseCase;

public final class OrderFieldInjector {
	public static void setListener(ElectricityPLNViewModelFactory target, InquiryOrderDigitalProductUseCase listener) {
		target.createOrderInquiryDigitalProductUseCase = listener;
	}

	public static void setRepository(ElectricityPLNViewModelFactory target, StringListConfigUseCase repository) {
		target.getElectricityPlnInfoUseCase = repository;
	}

	public static void setAdapter(ElectricityPLNViewModelFactory target, ProductProviderUseCase adapter) {
		target.getPPOBCreditProductsUseCase = adapter;
	}

	public static void setCallback(ElectricityPLNViewModelFactory target, PpobMenuUseCase callback) {
		target.getPPOBMenuUseCase = callback;
	}
}
