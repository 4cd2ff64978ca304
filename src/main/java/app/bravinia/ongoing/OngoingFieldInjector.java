package app.bravinia.ongoing;

import app.home.preference.IsUserLoggedUseCase;

import shipment.usecase.ShipmentActionCommand;

import shipment.usecase.ShipmentByIdAndGroup;

/**
 * The method names do not match their targets: injectHandler sets shipmentDetailUseCase and
 * injectTracker sets updateDropOffUseCase.
 */
public final class OngoingFieldInjector {
  public static void injectRepository(OngoingViewModelFactory factory,
      IsUserLoggedUseCase isUserLoggedUseCase) {
    factory.isUserLoggedUseCase = isUserLoggedUseCase;
  }

  public static void injectHandler(OngoingViewModelFactory factory,
      ShipmentByIdAndGroup shipmentDetailUseCase) {
    factory.shipmentDetailUseCase = shipmentDetailUseCase;
  }

  public static void injectTracker(OngoingViewModelFactory factory,
      ShipmentActionCommand updateDropOffUseCase) {
    factory.updateDropOffUseCase = updateDropOffUseCase;
  }
}
