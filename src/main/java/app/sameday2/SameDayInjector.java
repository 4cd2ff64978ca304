package app.sameday2;

import app.auth2.Logout;

import app.config.AddressFiltersUseCase;
import app.config.GetSimilarityMinPercentageUseCase;
import app.config.GetFlagV;

import app.usecase.routes.RouteByAreaQuery;
import app.usecase.routes.RouteByShipmentTypeQuery;
import app.usecase.routes.RouteDefaultListQuery;

import place.usecase.SearchPlaces;

import shipment.usecase.ReverseGeocodePlace;

/**
 * Static setters for the nine SameDayChooseLocationViewModelFactory dependencies. Each stores its
 * argument directly, with no validation, and calling one twice keeps only the last value. The
 * ordinal in each name is only a label. Every setter writes a distinct field, so they can run in
 * any order.
 */
public final class SameDayInjector {
  public static void injectFirstService(SameDayChooseLocationViewModelFactory instance,
      AddressFiltersUseCase source) {
    instance.addressFiltersUseCase = source;
  }

  public static void injectSecondService(SameDayChooseLocationViewModelFactory instance,
      RouteByShipmentTypeQuery source) {
    instance.routeByShipmentTypeQuery = source;
  }

  public static void injectThirdService(SameDayChooseLocationViewModelFactory instance,
      RouteByAreaQuery source) {
    instance.routeByAreaQuery = source;
  }

  public static void injectFourthService(SameDayChooseLocationViewModelFactory instance,
      SearchPlaces source) {
    instance.searchPlaces = source;
  }

  public static void injectFifthService(SameDayChooseLocationViewModelFactory instance,
      GetFlagV source) {
    instance.getFlagV = source;
  }

  public static void injectSixthService(SameDayChooseLocationViewModelFactory instance,
      GetSimilarityMinPercentageUseCase source) {
    instance.getDoubleT1 = source;
  }

  public static void injectSeventhService(SameDayChooseLocationViewModelFactory instance,
      RouteDefaultListQuery source) {
    instance.routeDefaultListQuery = source;
  }

  public static void injectEighthService(SameDayChooseLocationViewModelFactory instance,
      Logout source) {
    instance.logout = source;
  }

  public static void injectNinthService(SameDayChooseLocationViewModelFactory instance,
      ReverseGeocodePlace source) {
    instance.reverseGeocodePlace = source;
  }
}
