/*
 * Static setters that each assign one use case to its own field of a
 * RouteSearchByKeywordViewModelFactory in this package, so they may run in any order and a repeat
 * call only overwrites. Parameter types seldom match field names. The route-history and search
 * types split into origin-side and destination-side fields, so the pairing below is what matters
 * when changing one.
 */
package app.route.search;

import app.routehistory.ClearRouteHistoryUseCase;
import app.routehistory.DeleteAllRouteHistoryUseCase;
import app.routehistory.DeleteRouteHistoryUseCase;
import app.routehistory.GetRecentRouteHistoryUseCase;
import app.routehistory.GetRouteHistoryListUseCase;
import app.routehistory.SaveRouteHistoryUseCase;
import app.usecase.routes.RouteKeywordSearchQuery;
import app.usecase.routes.RouteSuggestionQuery;
import app.config.FlatRateFlagFetcher;

import shipment.usecase.RouteCheckUseCase;

public final class SecondaryInjector {
  /**
   * RouteCheckUseCase fills the route-level flat-rate check, which is separate from the flat-rate
   * flag that injectK sets from FlatRateFlagFetcher.
   */
  public static void injectJ(RouteSearchByKeywordViewModelFactory instance,
      RouteCheckUseCase checkIsFlatRateRouteUseCase) {
    instance.checkIsFlatRateRouteUseCase = checkIsFlatRateRouteUseCase;
  }

  /**
   * DeleteAllRouteHistoryUseCase goes into the destination-side delete field, while injectF puts
   * ClearRouteHistoryUseCase into the origin-side one.
   */
  public static void injectG(RouteSearchByKeywordViewModelFactory instance,
      DeleteAllRouteHistoryUseCase deleteDestinationRouteHistoryUseCase) {
    instance.deleteDestinationRouteHistoryUseCase = deleteDestinationRouteHistoryUseCase;
  }

  public static void injectF(RouteSearchByKeywordViewModelFactory instance,
      ClearRouteHistoryUseCase deleteOriginRouteHistoryUseCase) {
    instance.deleteOriginRouteHistoryUseCase = deleteOriginRouteHistoryUseCase;
  }

  public static void injectE(RouteSearchByKeywordViewModelFactory instance,
      DeleteRouteHistoryUseCase deleteRouteHistoryUseCase) {
    instance.deleteRouteHistoryUseCase = deleteRouteHistoryUseCase;
  }

  /**
   * GetRouteHistoryListUseCase feeds the destination history field; injectC fills the origin one
   * with GetRecentRouteHistoryUseCase.
   */
  public static void injectD(RouteSearchByKeywordViewModelFactory instance,
      GetRouteHistoryListUseCase getDestinationRouteHistoryUseCase) {
    instance.getDestinationRouteHistoryUseCase = getDestinationRouteHistoryUseCase;
  }

  /**
   * Destination search uses RouteKeywordSearchQuery, while origin search, set by injectH, uses
   * RouteSuggestionQuery.
   */
  public static void injectI(RouteSearchByKeywordViewModelFactory instance,
      RouteKeywordSearchQuery getDestinationSearchRoutesUseCase) {
    instance.getDestinationSearchRoutesUseCase = getDestinationSearchRoutesUseCase;
  }

  public static void injectC(RouteSearchByKeywordViewModelFactory instance,
      GetRecentRouteHistoryUseCase getOriginRouteHistoryUseCase) {
    instance.getOriginRouteHistoryUseCase = getOriginRouteHistoryUseCase;
  }

  public static void injectH(RouteSearchByKeywordViewModelFactory instance,
      RouteSuggestionQuery getOriginSearchUseCase) {
    instance.getOriginSearchUseCase = getOriginSearchUseCase;
  }

  public static void injectK(RouteSearchByKeywordViewModelFactory instance,
      FlatRateFlagFetcher isFlatRateEnabledUseCase) {
    instance.isFlatRateEnabledUseCase = isFlatRateEnabledUseCase;
  }

  public static void injectB(RouteSearchByKeywordViewModelFactory instance,
      SaveRouteHistoryUseCase saveRouteHistoryUseCase) {
    instance.saveRouteHistoryUseCase = saveRouteHistoryUseCase;
  }
}
