/*
 * Builds the PickupFavoriteViewModel for a screen that supplies only a Geocoder. Every other
 * dependency is an @Inject field that component.inject fills during construction, and create
 * passes them all on by name without computing anything. Unlike the two shipment factories, it
 * takes no tour key, shipment type or edit ids. The tour-flag use cases are handed over under info
 * names.
 */
package factory

import account2.DeleteFavoritePostUseCase
import account2.GetMyAccountUseCase
import android.location.Geocoder
import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.AddressFiltersUseCase
import app.config.DoubleConfigQuery
import app.config.GetMaxShipmentFavoriteQuantityUseCase
import app.config.GetSimilarityMinPercentageUseCase
import app.config.IntegerConfigFetcher
import app.config.StringListFetcher
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.RemoveTourUseCase
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.favorite.PickupFavoriteViewModel
import javax.inject.Inject
import place.usecase.GetAllPlaces
import place.usecase.SavePlace
import shipment.usecase.GetShipmentsUseCase
import shipment.usecase.GetSysaLinList
import shipment.usecase.NewShipmentUseCase

/**
 * Builds PickupFavoriteViewModel from the geocoder the screen passes in and the use cases that the
 * component injects into this factory.
 */
class GeocoderWrapper(
    private val geocoder: Geocoder
) : BaseViewModelFactory() {

    /**
     * A GetSysaLinList, passed to the view model as getFavoritePostUseCase.
     */
    @Inject
    lateinit var getFavoritePostUseCase: GetSysaLinList

    /**
     * NewShipmentUseCase, the same creation type IndopaketViewModelFactory injects.
     * DropOffCodViewModelFactory uses CreateShipmentRequest instead.
     */
    @Inject
    lateinit var createNewShipmentUseCase: NewShipmentUseCase

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var getOngoingShipmentsUseCase: GetShipmentsUseCase

    /**
     * This and setInfoShownUseCase have the same GetTourFlagUseCase and RemoveTourUseCase types
     * that the other factories inject as hasTourBeenShownUseCase and setTourShownUseCase.
     */
    @Inject
    lateinit var hasInfoBeenShownUseCase: GetTourFlagUseCase

    @Inject
    lateinit var setInfoShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    /**
     * A general StringListFetcher. The factory passes no key or argument with it, only the
     * instance.
     */
    @Inject
    lateinit var getChangeFavPosReasonUseCase: StringListFetcher

    @Inject
    lateinit var deleteFavoritePostUseCase: DeleteFavoritePostUseCase

    @Inject
    lateinit var getConfirmedShipmentPlacesUseCase: GetAllPlaces

    /**
     * DoubleConfigQuery and, below, IntegerConfigFetcher are general config types, handed over as
     * they are.
     */
    @Inject
    lateinit var getMaxDistanceDeviationUseCase: DoubleConfigQuery

    @Inject
    lateinit var savePlaceUseCase: SavePlace

    @Inject
    lateinit var getAddressFiltersUseCase: AddressFiltersUseCase

    @Inject
    lateinit var getMinCharForLandmarkUseCase: IntegerConfigFetcher

    @Inject
    lateinit var getOriginSearchRoutesUseCase: RouteByAreaQuery

    @Inject
    lateinit var getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase

    @Inject
    lateinit var getOriginRoutesUseCase: RouteByShipmentTypeQuery

    /**
     * Only this factory injects GetMaxShipmentFavoriteQuantityUseCase.
     */
    @Inject
    lateinit var getMaxShipmentFavoriteQuantityUseCase: GetMaxShipmentFavoriteQuantityUseCase

    /**
     * Runs while the object is built, so the fields are set before create can be called.
     */
    init {
        // Without this call every field stays unset, and create throws
        // UninitializedPropertyAccessException on the first read.
        component.inject(this)
    }

    /**
     * Always builds a PickupFavoriteViewModel; cast throws ClassCastException for any other
     * modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Builds a new PickupFavoriteViewModel per call, reusing this factory's injected instances
        // and the geocoder given to the constructor.
        return modelClass.cast(
            PickupFavoriteViewModel(
                geocoder = geocoder,
                getFavoritePostUseCase = getFavoritePostUseCase,
                createNewShipmentUseCase = createNewShipmentUseCase,
                getMyAccountUseCase = getMyAccountUseCase,
                getOngoingShipmentsUseCase = getOngoingShipmentsUseCase,
                hasInfoBeenShownUseCase = hasInfoBeenShownUseCase,
                setInfoShownUseCase = setInfoShownUseCase,
                logoutUseCase = logoutUseCase,
                isUserLoggedUseCase = isUserLoggedUseCase,
                getChangeFavPosReasonUseCase = getChangeFavPosReasonUseCase,
                deleteFavoritePostUseCase = deleteFavoritePostUseCase,
                getConfirmedShipmentPlacesUseCase = getConfirmedShipmentPlacesUseCase,
                getMaxDistanceDeviationUseCase = getMaxDistanceDeviationUseCase,
                savePlaceUseCase = savePlaceUseCase,
                getAddressFiltersUseCase = getAddressFiltersUseCase,
                getMinCharForLandmarkUseCase = getMinCharForLandmarkUseCase,
                getOriginSearchRoutesUseCase = getOriginSearchRoutesUseCase,
                getSimilarityMinPercentageUseCase = getSimilarityMinPercentageUseCase,
                getOriginRoutesUseCase = getOriginRoutesUseCase,
                getMaxShipmentFavoriteQuantityUseCase = getMaxShipmentFavoriteQuantityUseCase
            )
        )
    }
}
