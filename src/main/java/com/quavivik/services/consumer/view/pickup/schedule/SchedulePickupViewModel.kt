/*
 * Loads the data for a pickup rescheduling screen and sends the reschedule request. On first load,
 * loadInitialData fetches five config and time values together, sets the disabled flags on each
 * product schedule, and works out whether the requested product types are blocked today or
 * tomorrow. It then loads either the route's dynamic schedule or the static schedule and fills
 * sameDaySlots and nextDaySlots. Only after that does it publish the server time as success, so
 * observers of dateTimeNowLiveData find the slot lists already filled. Before rescheduleShipment
 * runs, selectedSlot, isToday, notes and pickupDateTime must be set, because the request is built
 * from them.
 */
package com.quavivik.services.consumer.view.pickup.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.ui4.ResourceViewModel
import com.quavivik.services.consumer.data.shipment.entity.TimeSlotPickupRequest
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Status
import app.config.ConfigListQuery
import app.config.GetBossPackTimeLimitUseCase
import app.config.GetPickupScheduleUseCase
import app.config.GetPickupScheduleBufferUseCase as ThresholdQuery
import app.config.VisibilityConfigQuery
import app.content.BossPackTimeLimit
import app.content.DisabledProductType
import app.content.DynamicPickupSchedule
import app.content.PickupSchedule
import app.util.orZero
import io.reactivex.Single
import app.home.preference.IsUserLoggedUseCase
import shipment.usecase.RequestPickupTimeSlot
import shipment.usecase.RouteTariffUseCase
import shipment.usecase.ServerTimeUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.util2.ScheduleUtils
import java.util.Date

/**
 * A positive originRouteId selects the dynamic schedule path; an empty productTypes list leaves
 * both availability flags false.
 */
class SchedulePickupViewModel(
    logoutUseCase: Logout,
    private val getDateTimeNowUseCase: ServerTimeUseCase,
    val initiateData: String,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val senderName: String,
    private val shipmentRescheduleUseCase: RequestPickupTimeSlot,
    private val getCurrentTimeScheduleStateUseCase: VisibilityConfigQuery,
    private val getPickupScheduleBufferUseCase: ThresholdQuery,
    private val getPickupScheduleUseCase: GetPickupScheduleUseCase,
    private val originRouteId: Int,
    private val getDynamicPickupScheduleUseCase: RouteTariffUseCase,
    private val getDisabledProductTypeUseCase: ConfigListQuery,
    private val getBossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase,
    private val productTypes: List<TariffProductType>
) : ResourceViewModel(logoutUseCase) {

    /**
     * When this is null, the request carries a time limit of zero and empty start and end strings.
     */
    var selectedSlot: PickupSchedule? = null
    /**
     * True when some requested product type is disabled today; the static path then empties
     * sameDaySlots.
     */
    private var hasActiveProductType = false
    /**
     * True when some requested product type is disabled tomorrow; the static path then empties
     * nextDaySlots.
     */
    private var hasAvailableProductType = false
    var routeId: Int = 0
    /**
     * This stays null on the static path, so buildPickupRequest returns null there.
     */
    var currentSchedule: DynamicPickupSchedule? = null

    private val dateTimeNowState = MutableLiveData<StatusResult<DateTimeNow>>()
    val dateTimeNowLiveData: LiveData<StatusResult<DateTimeNow>> get() = dateTimeNowState
    private val resultState = SingleLiveEvent<StatusResult<Unit>>()
    val resultLiveData: LiveData<StatusResult<Unit>> get() = resultState

    var notes: String = ""
    /**
     * The chosen slot's start as a local timestamp with zone offset; sent as the dispatch time.
     */
    private var pickupDateTime: String = ""
    /**
     * When true, buildPickupRequest passes false to getDaySchedule, which is the same flag used to
     * fill sameDaySlots.
     */
    var isToday = true
    var isCurrentTimeActive = true
    /**
     * These defaults hold until loadInitialData's zip succeeds and overwrites them.
     */
    var bufferMinutes = 60
    var timeLimit: BossPackTimeLimit = BossPackTimeLimit(true, "14:00")
    var productSchedules: List<DisabledProductType> = emptyList()
    var sameDaySlots: List<PickupSchedule> = emptyList()
    var nextDaySlots: List<PickupSchedule> = emptyList()

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadInitialData()
    }

    /**
     * LOADING is emitted before anything else, and the request may be null, in which case it is
     * passed on as null.
     */
    fun rescheduleShipment(reasonId: String, shipmentId: String) {
        resultState.setEvent(StatusResult(Status.LOADING))
        val request = buildPickupRequest()
        // pickupDateTime is still empty here if setPickupDateTime was never called.
        shipmentRescheduleUseCase.setPickupRequest(shipmentId, reasonId, notes, pickupDateTime, request)
        addDisposable(
            shipmentRescheduleUseCase.execute()
                .subscribe(
                    {
                        resultState.setEvent(StatusResult(Status.SUCCESS))
                    },
                    {
                        resultState.setEvent(StatusResult(Status.ERROR, it))
                    }
                )
        )
    }

    fun setPickupDateTime(dateTime: String) {
        pickupDateTime = dateTime
    }

    fun buildPickupRequest(): TimeSlotPickupRequest? {
        val schedule = currentSchedule ?: return null
        // Falls back to the device clock when the server time has not loaded or has failed.
        val localDate = dateTimeNowState.value?.data?.localTime ?: Date()
        val daySchedule = ScheduleUtils.getDaySchedule(localDate, schedule, isToday.not())
        // No request when the chosen day has no slots left
        if (daySchedule.isEmpty()) return null

        val slot = selectedSlot

        // For example, with no selected slot the request is built from dynamicPickupId, 0, "" and
        // "".
        return TimeSlotPickupRequest(
            schedule.dynamicPickupId,
            slot?.pickupTimeLimit.orZero(),
            slot?.start ?: "",
            slot?.end ?: ""
        )
    }

    /**
     * Both flags are written onto the object itself, so the productSchedules list keeps the
     * results.
     */
    fun applyPickupFees(dpt: DisabledProductType) {
        dpt.disabledToday = ScheduleUtils.isProductDisabled(true, dpt, ShipmentType.PICKUP.value)
        dpt.disabledTomorrow = ScheduleUtils.isProductDisabled(false, dpt, ShipmentType.PICKUP.value)
    }

    // Flags whether any of the requested product types is disabled today or tomorrow
    fun updateProductAvailability() {
        // With no product types the flags keep their current values, which are false at first.
        if (productTypes.isEmpty()) return

        // For each type, only the first matching entry is checked, and a type with no entry counts
        // as enabled. For example, SAMEDAY with disabledToday true makes this true.
        val isSomeDisabledToday = productTypes.any { type ->
            productSchedules.firstOrNull { it.productType == type }?.disabledToday == true
        }
        val isSomeDisabledTomorrow = productTypes.any { type ->
            productSchedules.firstOrNull { it.productType == type }?.disabledTomorrow == true
        }

        hasActiveProductType = isSomeDisabledToday
        hasAvailableProductType = isSomeDisabledTomorrow
    }

    fun loadDynamicSchedule(dateTimeNow: DateTimeNow) {
        // The route id is widened to Long, and the product type is SAMEDAY only if it was
        // requested.
        getDynamicPickupScheduleUseCase.setRoute(originRouteId.toLong(), findSameDayType())
        addDisposable(
            getDynamicPickupScheduleUseCase.buildSingle()
                .subscribe(
                    {
                        routeId = it.dynamicPickupId
                        currentSchedule = it

                        // These use the schedule's own disabled flags, not hasActiveProductType or
                        // hasAvailableProductType.
                        sameDaySlots = when {
                            it.isDisabledToday -> emptyList()
                            else -> ScheduleUtils.getDaySchedule(dateTimeNow.localTime, it, false)
                        }
                        nextDaySlots = when {
                            it.isDisabledTomorrow -> emptyList()
                            else -> ScheduleUtils.getDaySchedule(dateTimeNow.localTime, it, true)
                        }

                        // This is set only after both slot lists are assigned.
                        dateTimeNowState.value = StatusResult(Status.SUCCESS, dateTimeNow)
                    },
                    {
                        dateTimeNowState.value = StatusResult(Status.ERROR, it)
                    }
                )
        )
    }

    fun loadInitialData() {
        dateTimeNowState.value = StatusResult(Status.LOADING)
        // If any of the five sources fails, the whole zip fails, an error is published and no
        // schedule is loaded.
        addDisposable(
            Single.zip(
                getCurrentTimeScheduleStateUseCase.buildSingle(),
                getPickupScheduleBufferUseCase.buildSingle(),
                getDateTimeNowUseCase.buildSingle(),
                getDisabledProductTypeUseCase.buildSingle(),
                getBossPackTimeLimitUseCase.buildSingle()
            ) { isCurrentTimeActive, bufferMinutes, dateTimeNow, productSchedules, timeLimit ->
                this.isCurrentTimeActive = isCurrentTimeActive
                this.bufferMinutes = bufferMinutes
                this.productSchedules = productSchedules
                this.timeLimit = timeLimit

                // This must run before updateProductAvailability, which reads the disabledToday
                // and disabledTomorrow flags set here.
                productSchedules.forEach { applyPickupFees(it) }
                updateProductAvailability()

                // Only the server time moves on to loadSchedule; the other values are already
                // stored on the view model.
                dateTimeNow
            }.subscribe(
                { loadSchedule(it) },
                { dateTimeNowState.value = StatusResult(Status.ERROR, it) }
            )
        )
    }

    /**
     * For example, [SAMEDAY, REGULAR] gives SAMEDAY, and a list without SAMEDAY gives null.
     */
    fun findSameDayType(): TariffProductType? =
        if (productTypes.contains(TariffProductType.SAMEDAY)) TariffProductType.SAMEDAY else null

    fun loadSchedule(dateTimeNow: DateTimeNow) {
        // A known origin route uses the dynamic schedule, otherwise the static one
        if (originRouteId > 0) {
            loadDynamicSchedule(dateTimeNow)
        } else {
            addDisposable(
                getPickupScheduleUseCase.execute()
                    .subscribe(
                        {
                            // The same static list serves both days; for example, if only
                            // hasActiveProductType is true, today is empty and tomorrow gets the
                            // full list.
                            this.sameDaySlots = if (hasActiveProductType) emptyList() else it
                            this.nextDaySlots = if (hasAvailableProductType) emptyList() else it
                            dateTimeNowState.value = StatusResult(Status.SUCCESS, dateTimeNow)
                        },
                        {
                            dateTimeNowState.value = StatusResult(Status.ERROR, it)
                        }
                    )
            )
        }
    }
}
