package app.pickup.args

import androidx.lifecycle.ViewModel
import account2.GetCourierUseCase
import app.auth2.Logout
import app.config.BooleanFlagFetcher
import app.config.ConfigDataQuery
import app.config.CountConfigQuery
import app.config.DoubleConfigFetcher
import app.config.LimitConfigQuery
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupPageType
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupViewModel
import javax.inject.Inject
import shipment.usecase.CheckShipmentRequest
import shipment.usecase.ConfirmShipment
import shipment.usecase.ShipmentByIdAndGroup
import tracking.usecase.TrackShipmentUseCase

/**
 * The constructor values belong to the screen and are passed through unchanged. Every use case
 * comes from injection instead.
 */
class FoundCourierPickupViewModelFactory(
    private val foundCourierPickupPageType: FoundCourierPickupPageType,
    private val pickupCancellationPageType: PickupCancellationPageType,
    private val shipmentId: String,
    private val courierId: Int,
    private val groupId: String?,
    private val sameDayTrackingLimitTime: String?,
    private val pickupBoosterLateInfo: String?
) : BaseViewModelFactory() {

    /**
     * These lateinit fields are filled only by the injection in init. Reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getShipmentDetailUseCase: ShipmentByIdAndGroup

    @Inject
    lateinit var getCourierAccountUseCase: GetCourierUseCase

    @Inject
    lateinit var trackPickupUseCase: TrackShipmentUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getBarcodeMessageUseCase: ConfigDataQuery

    @Inject
    lateinit var isSnackbarShipmentIdNeverShowUseCase: CheckShipmentRequest

    @Inject
    lateinit var setSnackbarShipmentIdShowedUseCase: ConfirmShipment

    @Inject
    lateinit var getCancelShipmentFromCourierOtwState: BooleanFlagFetcher

    @Inject
    lateinit var getCrrotwWaitDurationUseCase: LimitConfigQuery

    @Inject
    lateinit var getMinimumDriverRatingToShowUseCase: DoubleConfigFetcher

    @Inject
    lateinit var getCrrotwArrivalDurationUseCase: CountConfigQuery

    /**
     * Runs at construction, so all injected fields are set before create can be called.
     */
    init {
        // Injects the use cases through the DI component
        component.inject(this)
    }

    /**
     * cast already checks the type at runtime. It throws ClassCastException for any class that
     * cannot hold a FoundCourierPickupViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Named arguments matter here. groupId, sameDayTrackingLimitTime and pickupBoosterLateInfo
        // are all String?, so mixing up their positions would still compile but pass the wrong
        // values.
        return modelClass.cast(
            FoundCourierPickupViewModel(
                logoutUseCase = logoutUseCase,
                isUserLoggedUseCase = isUserLoggedUseCase,
                getShipmentDetailUseCase = getShipmentDetailUseCase,
                getCourierAccountUseCase = getCourierAccountUseCase,
                trackPickupUseCase = trackPickupUseCase,
                foundCourierPickupPageType = foundCourierPickupPageType,
                pickupCancellationPageType = pickupCancellationPageType,
                shipmentId = shipmentId,
                courierId = courierId,
                groupId = groupId,
                sameDayTrackingLimitTime = sameDayTrackingLimitTime,
                pickupBoosterLateInfo = pickupBoosterLateInfo,
                getBarcodeMessageUseCase = getBarcodeMessageUseCase,
                isSnackbarShipmentIdNeverShowUseCase = isSnackbarShipmentIdNeverShowUseCase,
                setSnackbarShipmentIdShowedUseCase = setSnackbarShipmentIdShowedUseCase,
                getCancelShipmentFromCourierOtwState = getCancelShipmentFromCourierOtwState,
                getCrrotwWaitDurationUseCase = getCrrotwWaitDurationUseCase,
                getMinimumDriverRatingToShowUseCase = getMinimumDriverRatingToShowUseCase,
                getCrrotwArrivalDurationUseCase = getCrrotwArrivalDurationUseCase
            )
        )
    }
}
