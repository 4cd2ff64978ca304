/*
 * Writes a Logout, a ShipmentByIdAndGroup and a ShipmentModelTransformer into the matching fields
 * of a ShipmentDetailViewModelFactory, with one static method each. The calls are independent,
 * store their arguments without checks, and a repeat call overwrites the earlier value.
 */
package app.args2;

import app.auth2.Logout;
import shipment.usecase.ShipmentByIdAndGroup;

import shipment.transformer.ShipmentModelTransformer;

public final class PaymentFragmentInjector {
  public static void injectLogoutUseCase(ShipmentDetailViewModelFactory instance, Logout logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  public static void injectGetShipmentDetailUseCase(ShipmentDetailViewModelFactory instance,
      ShipmentByIdAndGroup getShipmentDetailUseCase) {
    instance.getShipmentDetailUseCase = getShipmentDetailUseCase;
  }

  public static void injectShipmentModelTransformer(ShipmentDetailViewModelFactory instance,
      ShipmentModelTransformer shipmentModelTransformer) {
    instance.shipmentModelTransformer = shipmentModelTransformer;
  }
}
