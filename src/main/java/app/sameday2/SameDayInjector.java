/*
 * Nine static setters give a SameDayChooseLocationViewModelFactory its collaborators, each copying
 * its argument into a single field with no null check. Every setter writes a different field, so
 * they may run in any order, and calling one twice keeps only the later value.
 */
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

public final class SameDayInjector {
  public static void injectFirstService(SameDayChooseLocationViewModelFactory instance,
      AddressFiltersUseCase source) {
    instance.getAddressFiltersUseCase = source;
  }

  /**
   * The two route queries fill different fields: RouteByShipmentTypeQuery becomes
   * getOriginRoutesUseCase, and RouteByAreaQuery becomes getOriginSearchRoutesUseCase.
   */
  public static void injectSecondService(SameDayChooseLocationViewModelFactory instance,
      RouteByShipmentTypeQuery source) {
    instance.getOriginRoutesUseCase = source;
  }

  public static void injectThirdService(SameDayChooseLocationViewModelFactory instance,
      RouteByAreaQuery source) {
    instance.getOriginSearchRoutesUseCase = source;
  }

  public static void injectFourthService(SameDayChooseLocationViewModelFactory instance,
      SearchPlaces source) {
    instance.getSearchPlaceUseCase = source;
  }

  /**
   * The GetFlagV goes into getShouldUseQuaviVikMapsApiUseCase. Field names here do not follow
   * parameter types, so wire each setter by its type.
   */
  public static void injectFifthService(SameDayChooseLocationViewModelFactory instance,
      GetFlagV source) {
    instance.getShouldUseQuaviVikMapsApiUseCase = source;
  }

  public static void injectSixthService(SameDayChooseLocationViewModelFactory instance,
      GetSimilarityMinPercentageUseCase source) {
    instance.getSimilarityMinPercentageUseCase = source;
  }

  public static void injectSeventhService(SameDayChooseLocationViewModelFactory instance,
      RouteDefaultListQuery source) {
    instance.getSupportedRoutesUseCase = source;
  }

  public static void injectEighthService(SameDayChooseLocationViewModelFactory instance,
      Logout source) {
    instance.logoutUseCase = source;
  }

  public static void injectNinthService(SameDayChooseLocationViewModelFactory instance,
      ReverseGeocodePlace source) {
    instance.reverseGeocodeUseCase = source;
  }
}
