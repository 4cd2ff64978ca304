/*
 * Supplies ChooseLocationViewModel with five values from its caller and fifteen use cases from the
 * dependency graph. The constructor takes the per-screen values, and the init block has the
 * component inherited from BaseViewModelFactory fill the injected fields. create combines both
 * into a new view model on each call. Several fields carry names that differ from their injected
 * types, and the named arguments in create are what bind each field to a view model parameter.
 */
package app.pickup

import android.location.Geocoder
import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.AddressFiltersUseCase
import app.config.DoubleConfigQuery
import app.config.GetSimilarityMinPercentageUseCase
import app.config.IntegerConfigFetcher
import app.home.preference.IsUserLoggedUseCase
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteDefaultListQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.chooselocation.ChooseLocationViewModel
import javax.inject.Inject
import place.usecase.GetFavoritePlace
import place.usecase.GetPlacesByLimit
import place.usecase.GetRecentPlaces
import place.usecase.IsPlaceFavorite
import place.usecase.SavePlace
import place.usecase.SearchPlaces

/**
 * Builds the view model of the pickup choose-location screen. The geocoder, COD flag, Maps key,
 * package name and signature fingerprint are passed through unchanged.
 */
class PickupChooseLocationViewModelFactory(
    private val geocoder: Geocoder,
    private val isCodFlow: Boolean,
    private val googleMapsKey: String,
    private val packageName: String,
    private val fingerPrint: String
) : BaseViewModelFactory() {
    init {
        // This runs once per factory, before any create. Injecting later would leave the lateinit
        // fields unset and make create throw UninitializedPropertyAccessException.
        component.inject(this)
    }

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var supportedRoutesUseCase: RouteDefaultListQuery

    @Inject
    lateinit var originRoutesUseCase: RouteByShipmentTypeQuery

    @Inject
    lateinit var searchPlaceUseCase: SearchPlaces

    @Inject
    lateinit var searchPlaceHistoryUseCase: GetPlacesByLimit

    @Inject
    lateinit var favoriteLocationListUseCase: GetRecentPlaces

    @Inject
    lateinit var saveFavoriteLocationUseCase: SavePlace

    /**
     * Field names follow the view model's parameters, not the types. This GetFavoritePlace fills
     * deleteFavoriteLocationUseCase, and the IsPlaceFavorite below fills savePlaceUseCase.
     */
    @Inject
    lateinit var deleteFavoriteLocationUseCase: GetFavoritePlace

    @Inject
    lateinit var savePlaceUseCase: IsPlaceFavorite

    @Inject
    lateinit var addressFiltersUseCase: AddressFiltersUseCase

    /**
     * Like the next field, this is a config reader, so the view model receives the query object
     * rather than a fixed number.
     */
    @Inject
    lateinit var minCharForLandmarkUseCase: IntegerConfigFetcher

    @Inject
    lateinit var maxDistanceDeviationUseCase: DoubleConfigQuery

    @Inject
    lateinit var originSearchRoutesUseCase: RouteByAreaQuery

    @Inject
    lateinit var similarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    /**
     * Always builds ChooseLocationViewModel; cast throws ClassCastException if any other
     * modelClass is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Named arguments tie each field to its parameter, so reordering this list is harmless,
        // while renaming a view model parameter stops this code from compiling.
        return modelClass.cast(
            ChooseLocationViewModel(
                geocoder = geocoder,
                googleMapsKey = googleMapsKey,
                packageName = packageName,
                signature = fingerPrint,
                isCod = isCodFlow,
                logoutUseCase = logoutUseCase,
                getSupportedRoutesUseCase = supportedRoutesUseCase,
                getOriginRoutesUseCase = originRoutesUseCase,
                getSearchPlaceUseCase = searchPlaceUseCase,
                getSearchPlaceHistoryUseCase = searchPlaceHistoryUseCase,
                getFavoriteLocationListUseCase = favoriteLocationListUseCase,
                saveFavoriteLocationUseCase = saveFavoriteLocationUseCase,
                deleteFavoriteLocationUseCase = deleteFavoriteLocationUseCase,
                savePlaceUseCase = savePlaceUseCase,
                getAddressFiltersUseCase = addressFiltersUseCase,
                getMinCharForLandmarkUseCase = minCharForLandmarkUseCase,
                getMaxDistanceDeviationUseCase = maxDistanceDeviationUseCase,
                getOriginSearchRoutesUseCase = originSearchRoutesUseCase,
                getSimilarityMinPercentageUseCase = similarityMinPercentageUseCase,
                isUserLoggedUseCase = isUserLoggedUseCase
            )
        )
    }
}
