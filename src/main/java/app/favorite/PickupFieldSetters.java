/*
 * Static setters that each place one use-case object into its own field of a
 * FavoriteLocationViewModelFactory; each assignment is independent, accepts null and replaces any
 * previous value.
 */
package app.favorite;

import place.usecase.GetFavoritePlace;
import place.usecase.GetRecentPlaces;

public final class PickupFieldSetters {
	public static void injectFavoriteLocationListUseCase(FavoriteLocationViewModelFactory instance,
			GetRecentPlaces favoriteLocationListUseCase) {
		instance.getFavoriteLocationListUseCase = favoriteLocationListUseCase;
	}

	public static void injectDeleteFavoriteLocationUseCase(FavoriteLocationViewModelFactory instance,
			GetFavoritePlace deleteFavoriteLocationUseCase) {
		instance.deleteFavoriteLocationUseCase = deleteFavoriteLocationUseCase;
	}
}
