/*
 * Builds PickupCancellationViewModel: six screen values come through the constructor, every use
 * case is field-injected during construction, and create passes both sets to the view model in one
 * fixed positional order. Each create call makes a new view model; keeping it across configuration
 * changes is left to whatever calls create.
 */
package app.pickup3

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.ConfigListQuery
import app.config.RescheduleAndEditCancellationReasonIdUseCase
import app.config.ConstantFalseFetcher
import app.config.EnabledFlagFetcher
import app.config.GetBossPackTimeLimitUseCase
import app.config.GetPickupScheduleUseCase
import app.config.GetPickupScheduleBufferUseCase as ThresholdQuery
import app.home.preference.IsUserLoggedUseCase
import app.master.usecase.GetMasterSecondaryListUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.usecase.routes.RouteByAreaQuery
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationViewModel
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import javax.inject.Inject
import shipment.usecase.CancelShipmentGroup
import shipment.usecase.CancelShipmentUseCase
import shipment.usecase.CreateShipmentCancellation
import shipment.usecase.GroupShipmentFetcher
import shipment.usecase.RouteTariffUseCase
import shipment.usecase.ServerTimeUseCase
import shipment.usecase.ShipmentByIdAndGroup

/**
 * These six values are forwarded to the view model unchanged; canceledGroupId and timeLeft may be
 * null.
 */
class PickupCancellationViewModelFactory(
    private val canceledShipmentId: String,
    private val canceledGroupId: String?,
    private val lastStatusCourier: String,
    private val pickupCancellationPageType: PickupCancellationPageType,
    private val timeLeft: String?,
    private val shipment: Shipment
) : BaseViewModelFactory() {

    /**
     * Every use-case field below is lateinit and is filled by the injection call in init; several
     * names differ from their types, e.g. cancelCodShipmentUseCase holds a CancelShipmentGroup.
     */
    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getPickupCancellationReasonsUseCase: GetMasterSecondaryListUseCase

    @Inject
    lateinit var cancelPickupUseCase: CreateShipmentCancellation

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var cancelShipmentUseCase: CancelShipmentUseCase

    @Inject
    lateinit var cancelCodShipmentUseCase: CancelShipmentGroup

    @Inject
    lateinit var getShipmentDetailUseCase: ShipmentByIdAndGroup

    @Inject
    lateinit var getEditShipmentAfterPaymentStateUseCase: ConstantFalseFetcher

    @Inject
    lateinit var getDateTimeNowUseCase: ServerTimeUseCase

    /**
     * ThresholdQuery is the import alias of GetPickupScheduleBufferUseCase.
     */
    @Inject
    lateinit var getPickupScheduleBufferUseCase: ThresholdQuery

    @Inject
    lateinit var getRescheduleAndCancellationReasonIdUseCase: RescheduleAndEditCancellationReasonIdUseCase

    @Inject
    lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase

    @Inject
    lateinit var getReorderCancelledShipmentUseCase: GroupShipmentFetcher

    @Inject
    lateinit var getOriginSearchRouteUseCase: RouteByAreaQuery

    @Inject
    lateinit var getDynamicPickupScheduleStateUseCase: EnabledFlagFetcher

    @Inject
    lateinit var getPickupScheduleUseCase: GetPickupScheduleUseCase

    @Inject
    lateinit var getDynamicPickupScheduleUseCase: RouteTariffUseCase

    @Inject
    lateinit var getDisabledProductTypeUseCase: ConfigListQuery

    @Inject
    lateinit var getBossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase

    /**
     * Must stay in init: if create ran before injection, reading any lateinit field would throw
     * UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    /**
     * Arguments are positional, so their order must match the view model constructor exactly;
     * swapping two of the same type, such as canceledShipmentId and lastStatusCourier, would still
     * compile. modelClass.cast returns the instance when modelClass is PickupCancellationViewModel
     * or a supertype such as ViewModel, and throws ClassCastException for any other requested
     * class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.cast(
            PickupCancellationViewModel(
                logoutUseCase,
                isUserLoggedUseCase,
                canceledShipmentId,
                canceledGroupId,
                lastStatusCourier,
                pickupCancellationPageType,
                timeLeft,
                getPickupCancellationReasonsUseCase,
                cancelPickupUseCase,
                shipment,
                cancelShipmentUseCase,
                cancelCodShipmentUseCase,
                getShipmentDetailUseCase,
                getEditShipmentAfterPaymentStateUseCase,
                getDateTimeNowUseCase,
                getPickupScheduleBufferUseCase,
                getRescheduleAndCancellationReasonIdUseCase,
                getOutstandingPaymentUseCase,
                getReorderCancelledShipmentUseCase,
                getOriginSearchRouteUseCase,
                getDynamicPickupScheduleStateUseCase,
                getPickupScheduleUseCase,
                getDynamicPickupScheduleUseCase,
                getDisabledProductTypeUseCase,
                getBossPackTimeLimitUseCase
            )
        )
}
