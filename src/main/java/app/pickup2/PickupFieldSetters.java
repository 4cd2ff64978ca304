/*
 * Static setters that assign place-search and pickup use cases into
 * SearchPlacePickupViewModelFactory fields. Each method writes one distinct field, so order
 * doesn't matter. Arguments are stored as given, null included, and a repeat call overwrites.
 */
package app.pickup2;

import app.auth2.Logout;
import app.config.AddressFiltersUseCase;
import app.config.GetFlagV;
import app.usecase.routes.RouteDefaultListQuery;

import place.usecase.GetFavoritePlace;
import place.usecase.GetPlacesByLimit;
import place.usecase.GetRecentPlaces;
import place.usecase.IsPlaceFavorite;
import place.usecase.SavePlace;
import place.usecase.SearchPlaces;

public final class PickupFieldSetters {
  /**
   * deleteFavoriteLocationUseCase holds a GetFavoritePlace, and getFavoriteLocationListUseCase,
   * set below, holds a GetRecentPlaces; wire these by parameter type, not by name.
   */
  public static void setDeleteFavoriteLocationUseCase(SearchPlacePickupViewModelFactory instance,
      GetFavoritePlace deleteFavoriteLocationUseCase) {
    instance.deleteFavoriteLocationUseCase = deleteFavoriteLocationUseCase;
  }

  public static void setAddressFiltersUseCase(SearchPlacePickupViewModelFactory instance,
      AddressFiltersUseCase addressFiltersUseCase) {
    instance.getAddressFiltersUseCase = addressFiltersUseCase;
  }

  public static void setFavoriteLocationListUseCase(SearchPlacePickupViewModelFactory instance,
      GetRecentPlaces favoriteLocationListUseCase) {
    instance.getFavoriteLocationListUseCase = favoriteLocationListUseCase;
  }

  public static void setSearchPlaceHistoryUseCase(SearchPlacePickupViewModelFactory instance,
      GetPlacesByLimit searchPlaceHistoryUseCase) {
    instance.getSearchPlaceHistoryUseCase = searchPlaceHistoryUseCase;
  }

  public static void setSearchPlaceUseCase(SearchPlacePickupViewModelFactory instance,
      SearchPlaces searchPlaceUseCase) {
    instance.getSearchPlaceUseCase = searchPlaceUseCase;
  }

  /**
   * The field written here has a different name from the setter, so look for this assignment
   * rather than the setter name when tracing where the GetFlagV goes.
   */
  public static void setShouldUseOwnMapsApiUseCase(
      SearchPlacePickupViewModelFactory instance,
      GetFlagV shouldUseOwnMapsApiUseCase) {
    instance.getShouldUseQuaviVikMapsApiUseCase = shouldUseOwnMapsApiUseCase;
  }

  public static void setSupportedRoutesUseCase(SearchPlacePickupViewModelFactory instance,
      RouteDefaultListQuery supportedRoutesUseCase) {
    instance.getSupportedRoutesUseCase = supportedRoutesUseCase;
  }

  public static void setLogoutUseCase(SearchPlacePickupViewModelFactory instance,
      Logout logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  /**
   * saveFavoriteLocationUseCase takes a SavePlace, while savePlaceUseCase, set next, takes an
   * IsPlaceFavorite. The two similar names expect different types.
   */
  public static void setSaveFavoriteLocationUseCase(SearchPlacePickupViewModelFactory instance,
      SavePlace saveFavoriteLocationUseCase) {
    instance.saveFavoriteLocationUseCase = saveFavoriteLocationUseCase;
  }

  public static void setSavePlaceUseCase(SearchPlacePickupViewModelFactory instance,
      IsPlaceFavorite savePlaceUseCase) {
    instance.savePlaceUseCase = savePlaceUseCase;
  }
}
