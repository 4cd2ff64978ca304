/*
 * Assigns six collaborators to a ShipmentDetailViewModelFactory, one static method per field, with
 * no checks and no required order between calls; five are use-case fields and one is a
 * ShipmentModelTransformer.
 */
package app.shipment.args;

import app.config.ProductTypesUseCase;
import app.config.SettingsQuery;

import shipment.usecase.QuataVoUseCase;
import shipment.usecase.ShipmentByIdAndGroup;

import app.auth2.Logout;

import shipment.transformer.ShipmentModelTransformer;

public final class ShipmentComponentFieldInjector {
  /**
   * The info-drop field is typed as the general SettingsQuery from app.config, so any settings
   * query instance is accepted here.
   */
  public static void setInfoDropImmediatelyUseCase(ShipmentDetailViewModelFactory instance,
      SettingsQuery infoDropImmediatelyUseCase) {
    instance.getInfoDropImmediatelyUseCase = infoDropImmediatelyUseCase;
  }

  public static void setQuataVoUseCase(ShipmentDetailViewModelFactory instance,
      QuataVoUseCase quataVoUseCase) {
    instance.getQuataVoUseCase = quataVoUseCase;
  }

  public static void setProductTypeUseCase(ShipmentDetailViewModelFactory instance,
      ProductTypesUseCase productTypeUseCase) {
    instance.getProductTypeUseCase = productTypeUseCase;
  }

  public static void setShipmentDetailUseCase(ShipmentDetailViewModelFactory instance,
      ShipmentByIdAndGroup shipmentDetailUseCase) {
    instance.getShipmentDetailUseCase = shipmentDetailUseCase;
  }

  /**
   * Unlike the other use-case fields here, logoutUseCase has no get prefix, so the setter name and
   * the field name match.
   */
  public static void setLogoutUseCase(ShipmentDetailViewModelFactory instance,
      Logout logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  public static void setShipmentModelTransformer(ShipmentDetailViewModelFactory instance,
      ShipmentModelTransformer shipmentModelTransformer) {
    instance.shipmentModelTransformer = shipmentModelTransformer;
  }
}
