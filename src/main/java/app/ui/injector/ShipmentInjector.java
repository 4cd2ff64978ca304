/*
 * Static setters that write use cases into a BarcodeListViewModelFactory in this package, each to
 * a separate field, so calls can come in any order and repeating one only replaces the earlier
 * value. Two more types diverge from their fields: ProductTypesUseCase fills getProductTypeUseCase
 * and ShipmentByIdAndGroup fills getShipmentDetailUseCase.
 */
package app.ui.injector;

import app.home.preference.IsUserLoggedUseCase;
import app.home.preference.RemoveTourUseCase;
import app.home.preference.GetTourFlagUseCase;

import app.config.ProductTypesUseCase;

import shipment.usecase.ShipmentByIdAndGroup;

/**
 * There is one setter per BarcodeListViewModelFactory field. Names and types diverge:
 * GetTourFlagUseCase fills hasTourBeenShownUseCase, RemoveTourUseCase fills setTourShownUseCase,
 * and IsUserLoggedUseCase fills isUserLoggedUseCase.
 */
public final class ShipmentInjector {
  public static void injectF(BarcodeListViewModelFactory instance,
      ProductTypesUseCase productTypeUseCase) {
    instance.getProductTypeUseCase = productTypeUseCase;
  }

  public static void injectC(BarcodeListViewModelFactory instance,
      ShipmentByIdAndGroup shipmentDetailUseCase) {
    instance.getShipmentDetailUseCase = shipmentDetailUseCase;
  }

  public static void injectD(BarcodeListViewModelFactory instance,
      GetTourFlagUseCase hasTourBeenShownUseCase) {
    instance.hasTourBeenShownUseCase = hasTourBeenShownUseCase;
  }

  public static void injectG(BarcodeListViewModelFactory instance,
      IsUserLoggedUseCase isUserLoggedUseCase) {
    instance.isUserLoggedUseCase = isUserLoggedUseCase;
  }

  public static void injectE(BarcodeListViewModelFactory instance,
      RemoveTourUseCase setTourShownUseCase) {
    instance.setTourShownUseCase = setTourShownUseCase;
  }
}
