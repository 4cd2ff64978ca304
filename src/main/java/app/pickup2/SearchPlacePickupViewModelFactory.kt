/*
 * Builds a SearchPlacePickupViewModel from three strings fixed at construction plus use cases
 * filled in by field injection. The init block injects every field first, and create then passes
 * the strings and the use cases by position to the view model constructor. Several field names do
 * not match their types: saveFavoriteLocationUseCase holds a SavePlace,
 * deleteFavoriteLocationUseCase holds a GetFavoritePlace, and savePlaceUseCase holds an
 * IsPlaceFavorite. So when changing the wiring, go by type and argument position, not by name.
 */
package app.pickup2

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.AddressFiltersUseCase
import app.config.GetFlagV
import app.usecase.routes.RouteDefaultListQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.searchplace.SearchPlacePickupViewModel
import javax.inject.Inject
import place.usecase.GetFavoritePlace
import place.usecase.GetPlacesByLimit
import place.usecase.GetRecentPlaces
import place.usecase.IsPlaceFavorite
import place.usecase.SavePlace
import place.usecase.SearchPlaces

/**
 * mapsKey, packageName and signature are passed unchanged as the first three view model arguments.
 */
class SearchPlacePickupViewModelFactory(
    private val mapsKey: String,
    private val packageName: String,
    private val signature: String
) : BaseViewModelFactory() {

    /**
     * Must run before create, since each lateinit field below stays unset until injection. Reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getSearchPlaceUseCase: SearchPlaces

    @Inject
    lateinit var getSearchPlaceHistoryUseCase: GetPlacesByLimit

    @Inject
    lateinit var getFavoriteLocationListUseCase: GetRecentPlaces

    @Inject
    lateinit var saveFavoriteLocationUseCase: SavePlace

    @Inject
    lateinit var deleteFavoriteLocationUseCase: GetFavoritePlace

    @Inject
    lateinit var savePlaceUseCase: IsPlaceFavorite

    @Inject
    lateinit var getSupportedRoutesUseCase: RouteDefaultListQuery

    @Inject
    lateinit var getAddressFiltersUseCase: AddressFiltersUseCase

    @Inject
    lateinit var getShouldUseQuaviVikMapsApiUseCase: GetFlagV


    /**
     * cast fails unless SearchPlacePickupViewModel fits the requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Builds a new view model on each call. modelClass.cast throws ClassCastException when the
        // requested class cannot hold a SearchPlacePickupViewModel.
        return modelClass.cast(
            SearchPlacePickupViewModel(
                mapsKey,
                packageName,
                signature,
                logoutUseCase,
                getSearchPlaceUseCase,
                getSearchPlaceHistoryUseCase,
                getFavoriteLocationListUseCase,
                saveFavoriteLocationUseCase,
                deleteFavoriteLocationUseCase,
                savePlaceUseCase,
                getSupportedRoutesUseCase,
                getAddressFiltersUseCase,
                getShouldUseQuaviVikMapsApiUseCase
            )
        )
    }
}
