/*
 * Static setters that place three use cases into the public fields of a
 * BraviNiaOngoingViewModelFactory, one field per method, with no null checks. Each call overwrites
 * its field, and a field that is never set keeps the factory's own value.
 */
package app.bravinia.ongoing;

import app.home.preference.IsUserLoggedUseCase;

import shipment.usecase.ShipmentActionCommand;

import shipment.usecase.ShipmentByIdAndGroup;

/**
 * The method names do not match their targets: injectHandler sets getShipmentDetailUseCase and
 * injectTracker sets updateDropOffUseCase.
 */
public final class OngoingFieldInjector {
  public static void injectRepository(BraviNiaOngoingViewModelFactory factory,
      IsUserLoggedUseCase isUserLoggedUseCase) {
    factory.isUserLoggedUseCase = isUserLoggedUseCase;
  }

  public static void injectHandler(BraviNiaOngoingViewModelFactory factory,
      ShipmentByIdAndGroup shipmentDetailUseCase) {
    factory.getShipmentDetailUseCase = shipmentDetailUseCase;
  }

  public static void injectTracker(BraviNiaOngoingViewModelFactory factory,
      ShipmentActionCommand updateDropOffUseCase) {
    factory.updateDropOffUseCase = updateDropOffUseCase;
  }
}
