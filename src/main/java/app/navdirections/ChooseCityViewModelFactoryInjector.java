/*
 * Sets the route-listing and city-search queries on a ChooseCityViewModelFactory by writing its
 * fields directly; each value is stored as given, null included, and a later call overwrites the
 * earlier one.
 */
package app.navdirections;

import app.usecase.routes.RouteByKeywordQuery;
import app.usecase.routes.RouteCachedListQuery;

/**
 * Injector for {@link ChooseCityViewModelFactory}.
 */
public final class ChooseCityViewModelFactoryInjector {
  public static void injectRoutesUseCase(
      ChooseCityViewModelFactory fragment,
      RouteCachedListQuery routesUseCase) {
    fragment.getRoutesUseCase = routesUseCase;
  }

  public static void injectField(
      ChooseCityViewModelFactory fragment,
      RouteByKeywordQuery citySearchUseCase) {
    fragment.getCitySearchUseCase = citySearchUseCase;
  }
}
