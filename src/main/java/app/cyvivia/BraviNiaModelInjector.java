package app.cyvivia;

import app.config.SettingsQuery;

import shipment.usecase.QuataVoUseCase;
import shipment.usecase.ShipmentByIdAndGroup;

/**
 * Sets the three use case fields on BraviNiaSuccessViewModelFactory. Each setter writes only
 * its own field, with no null check.
 */
public final class BraviNiaModelInjector {
  public static void setInfoDropImmediatelyUseCase(BraviNiaSuccessViewModelFactory target,
      SettingsQuery infoDropImmediatelyUseCase) {
    target.getInfoDropImmediatelyUseCase = infoDropImmediatelyUseCase;
  }

  public static void setQuataVoUseCase(BraviNiaSuccessViewModelFactory target,
      QuataVoUseCase quataVoUseCase) {
    target.getQuataVoUseCase = quataVoUseCase;
  }

  public static void setShipmentDetailUseCase(BraviNiaSuccessViewModelFactory target,
      ShipmentByIdAndGroup shipmentDetailUseCase) {
    target.getShipmentDetailUseCase = shipmentDetailUseCase;
  }
}
