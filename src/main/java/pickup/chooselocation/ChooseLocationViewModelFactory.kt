/*
 * Builds the ChooseLocationImprovementViewModel from four values supplied by the caller and a set
 * of use cases that dependency injection places into fields. Member injection runs in the init
 * block, so every @Inject field is set before create can be called. create then passes the
 * constructor values and the injected fields by name into a new view model and casts it to the
 * requested class. The factory keeps no state of its own beyond these values.
 */
package pickup.chooselocation

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.AddressFiltersUseCase
import app.config.DoubleConfigQuery
import app.config.EnabledFlagFetcher
import app.config.GetSimilarityMinPercentageUseCase
import app.config.MapsApiFlagQuery as ShouldUseQuaviVikMapsApiUseCase
import app.config.HeaderContentQuery
import app.config.IntegerConfigFetcher
import app.config.GetPickupScheduleUseCase
import app.config.GetPickupScheduleBufferUseCase as ThresholdQuery
import app.home.preference.GetDraftShipmentUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveDraftUseCase
import app.home.preference.RemoveTourUseCase
import app.payment.usecase.GetGuestShipmentsUseCase
import app.payment.usecase.VerifyPhoneNumberUseCase
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteCatalogQuery
import app.usecase.routes.RouteDefaultListQuery
import app.usecase.routes.RouteKeywordSearchQuery
import app.usecase.routes.RouteKeywordStateQuery
import account2.GetMyAccountUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementViewModel
import javax.inject.Inject
import place.usecase.SearchPlaces
import shipment.usecase.GetSenderDataUseCase
import shipment.usecase.ReverseGeocodePlace
import shipment.usecase.RouteTariffUseCase
import shipment.usecase.SelectSenderAddress
import shipment.usecase.ServerTimeUseCase

/**
 * These four values are not injected. They are passed unchanged to every view model this factory
 * creates, so one factory instance always produces view models with the same isDropOffPage flag
 * and the same googleMapsKey, packageName and signature strings.
 */
class ChooseLocationViewModelFactory(
    private val isDropOffPage: Boolean,
    private val googleMapsKey: String,
    private val packageName: String,
    private val signature: String
) : BaseViewModelFactory() {
    init {
        component.inject(this)
    }

    /**
     * Each call builds a new view model, so the factory can be reused. modelClass is never
     * compared with the view model type. If a caller asks for an unrelated class, Class.cast
     * throws ClassCastException instead of returning a value.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are named, so their order does not matter. Several parameter names differ
        // from the field and type names they receive; for example, getDynamicPickupScheduleUseCase
        // receives a RouteTariffUseCase. When adding or changing an argument, match it by
        // parameter name.
        return modelClass.cast(
            ChooseLocationImprovementViewModel(
                googleMapsKey = googleMapsKey,
                packageName = packageName,
                signature = signature,
                isDropOffPage = isDropOffPage,
                logoutUseCase = logoutUseCase,
                getSupportedRoutesUseCase = supportedRoutesUseCase,
                getOriginRoutesUseCase = originRoutesUseCase,
                getSearchPlaceUseCase = searchPlaceUseCase,
                getAddressFiltersUseCase = addressFiltersUseCase,
                getMinCharForLandmarkUseCase = minCharForLandmarkUseCase,
                getMaxDistanceDeviationUseCase = maxDistanceDeviationUseCase,
                getOriginSearchRoutesUseCase = originSearchRoutesUseCase,
                getSimilarityMinPercentageUseCase = similarityMinPercentageUseCase,
                getPickupHeaderContentUseCase = pickupHeaderContentUseCase,
                getSenderDataListUseCase = senderDataListUseCase,
                getDestinationSearchRoutesUseCase = destinationSearchRoutesUseCase,
                getDestinationRoutesUseCase = destinationRoutesUseCase,
                getMyAccountUseCase = myAccountUseCase,
                getDraftShipmentDataUseCase = draftShipmentDataUseCase,
                isUserLoggedUseCase = isUserLoggedUseCase,
                hasTourBeenShownUseCase = hasTourBeenShownUseCase,
                setTourShownUseCase = setTourShownUseCase,
                getDateTimeNowUseCase = dateTimeNowUseCase,
                getPickupScheduleUseCase = pickupScheduleUseCase,
                getPickupScheduleBufferUseCase = pickupScheduleBufferUseCase,
                getDynamicPickupScheduleStateUseCase = dynamicPickupScheduleStateUseCase,
                getDynamicPickupScheduleUseCase = dynamicPickupScheduleUseCase,
                reverseGeocodeUseCase = reverseGeocodeUseCase,
                findExactRouteUseCase = findExactRouteUseCase,
                deleteSenderDataUseCase = deleteSenderDataUseCase,
                getShouldUseQuaviVikMapsApiUseCase = shouldUseQuaviVikMapsApiUseCase,
                pendingPaymentUseCase = pendingPaymentUseCase,
                getHashAndKeyGuestShipmentUseCase = hashAndKeyGuestShipmentUseCase
            )
        )
    }

    /**
     * The injected fields are read nowhere except create. Because they are lateinit, none of them
     * is null once injection has run, and the order in which they are declared has no effect.
     */
    @Inject
    lateinit var dateTimeNowUseCase: ServerTimeUseCase

    @Inject
    lateinit var originSearchRoutesUseCase: RouteByAreaQuery

    @Inject
    lateinit var destinationSearchRoutesUseCase: RouteKeywordSearchQuery

    @Inject
    lateinit var originRoutesUseCase: RouteByShipmentTypeQuery

    @Inject
    lateinit var destinationRoutesUseCase: RouteCatalogQuery

    @Inject
    lateinit var supportedRoutesUseCase: RouteDefaultListQuery

    @Inject
    lateinit var pickupHeaderContentUseCase: HeaderContentQuery

    @Inject
    lateinit var myAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var searchPlaceUseCase: SearchPlaces

    @Inject
    lateinit var addressFiltersUseCase: AddressFiltersUseCase

    @Inject
    lateinit var minCharForLandmarkUseCase: IntegerConfigFetcher

    @Inject
    lateinit var maxDistanceDeviationUseCase: DoubleConfigQuery

    @Inject
    lateinit var draftShipmentDataUseCase: GetDraftShipmentUseCase

    @Inject
    lateinit var senderDataListUseCase: GetSenderDataUseCase

    @Inject
    lateinit var savedLocationUseCase: RemoveDraftUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var pickupScheduleUseCase: GetPickupScheduleUseCase

    /**
     * ThresholdQuery is an import alias for GetPickupScheduleBufferUseCase. The alias only renames
     * the type inside this file.
     */
    @Inject
    lateinit var pickupScheduleBufferUseCase: ThresholdQuery

    @Inject
    lateinit var dynamicPickupScheduleStateUseCase: EnabledFlagFetcher

    @Inject
    lateinit var dynamicPickupScheduleUseCase: RouteTariffUseCase

    @Inject
    lateinit var reverseGeocodeUseCase: ReverseGeocodePlace

    @Inject
    lateinit var findExactRouteUseCase: RouteKeywordStateQuery

    @Inject
    lateinit var deleteSenderDataUseCase: SelectSenderAddress

    /**
     * ShouldUseQuaviVikMapsApiUseCase is an import alias for MapsApiFlagQuery. It is not a
     * separate type.
     */
    @Inject
    lateinit var shouldUseQuaviVikMapsApiUseCase: ShouldUseQuaviVikMapsApiUseCase

    @Inject
    lateinit var pendingPaymentUseCase: VerifyPhoneNumberUseCase

    @Inject
    lateinit var hashAndKeyGuestShipmentUseCase: GetGuestShipmentsUseCase

    @Inject
    lateinit var similarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase
}
