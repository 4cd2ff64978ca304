/*
 * Static setters that fill the use-case fields of a ShipmentPagerViewModelFactory, one distinct
 * field each, so order doesn't matter. Arguments are stored as given, null included.
 */
package app.shipment.injection;

import app.config.InvoiceTypeFilterListUseCase;
import app.home.preference.GetTourFlagUseCase;
import app.home.preference.IsUserLoggedUseCase;
import app.home.preference.RemoveTourUseCase;
import app.home.preference.SaveWalkthroughShownUseCase;

import shipment.usecase.ShipmentToMeUseCase;

public final class ShipmentFieldSetters {
  public static void setGetShipmentToMeUseCase(ShipmentPagerViewModelFactory instance,
      ShipmentToMeUseCase getShipmentToMeUseCase) {
    instance.getShipmentToMeUseCase = getShipmentToMeUseCase;
  }

  /**
   * getShipmentTransactionTypeFiltersUseCase holds an InvoiceTypeFilterListUseCase, the type fixed
   * by this parameter.
   */
  public static void setGetShipmentTransactionTypeFiltersUseCase(
      ShipmentPagerViewModelFactory instance,
      InvoiceTypeFilterListUseCase getShipmentTransactionTypeFiltersUseCase) {
    instance.getShipmentTransactionTypeFiltersUseCase = getShipmentTransactionTypeFiltersUseCase;
  }

  /**
   * hasTourBeenShownUseCase takes a GetTourFlagUseCase, while setTourShownUseCase, set last, takes
   * a RemoveTourUseCase.
   */
  public static void setHasTourBeenShownUseCase(ShipmentPagerViewModelFactory instance,
      GetTourFlagUseCase hasTourBeenShownUseCase) {
    instance.hasTourBeenShownUseCase = hasTourBeenShownUseCase;
  }

  public static void setIsUserLoggedUseCase(ShipmentPagerViewModelFactory instance,
      IsUserLoggedUseCase isUserLoggedUseCase) {
    instance.isUserLoggedUseCase = isUserLoggedUseCase;
  }

  /**
   * The field written here is setSenderFormWalkthroughLastShown, without the UseCase suffix the
   * setter name carries, and it holds a SaveWalkthroughShownUseCase.
   */
  public static void setSetSenderFormWalkthroughLastShownUseCase(
      ShipmentPagerViewModelFactory instance,
      SaveWalkthroughShownUseCase setSenderFormWalkthroughLastShownUseCase) {
    instance.setSenderFormWalkthroughLastShown = setSenderFormWalkthroughLastShownUseCase;
  }

  public static void setSetTourShownUseCase(ShipmentPagerViewModelFactory instance,
      RemoveTourUseCase setTourShownUseCase) {
    instance.setTourShownUseCase = setTourShownUseCase;
  }
}
