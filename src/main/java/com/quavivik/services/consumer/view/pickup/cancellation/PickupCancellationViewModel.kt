/*
 * Backs the pickup cancellation screen by gathering what it needs to list cancellation reasons,
 * deciding whether the pickup can still be scheduled, and sending cancel or reorder requests. Each
 * outcome is exposed as a LiveData of StatusResult. Loading runs through two Observable.zip
 * pipelines built over Observable.create sources, whose emitters are kept in lateinit fields, and
 * each loader later pushes its use-case result into one of those emitters. The schedule pipeline
 * turns product limits, time limit, both day schedules, server time and buffer into a Boolean that
 * is the last source of the reasons pipeline, so reasons appear only once every source of both has
 * emitted. Emitters are assigned only when the zips subscribe, so loadInitialData has to run
 * before any loader that pushes into them.
 */
package com.quavivik.services.consumer.view.pickup.cancellation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.CancelShipment
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeWithAction
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import app.config.RescheduleAndEditCancellationReasonIdUseCase as CancellationReasonIdQuery
import app.config.ConfigListQuery
import app.config.ConstantFalseFetcher
import app.config.EnabledFlagFetcher
import app.config.GetBossPackTimeLimitUseCase
import app.config.GetPickupScheduleUseCase
import app.config.GetPickupScheduleBufferUseCase as ThresholdQuery
import app.content.BossPackTimeLimit
import app.content.DisabledProductType
import app.content.PickupSchedule
import app.content.RescheduleAndEditCancellationReasonId
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.ui4.ResourceViewModel
import app.master.usecase.GetMasterSecondaryListUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.pickup4.PickupCancellationReason
import app.home.preference.IsUserLoggedUseCase
import app.usecase.routes.RouteByAreaQuery
import shipment.usecase.CancelShipmentGroup
import shipment.usecase.CancelShipmentUseCase
import shipment.usecase.CreateShipmentCancellation
import shipment.usecase.GroupShipmentFetcher
import shipment.usecase.RouteTariffUseCase
import shipment.usecase.ServerTimeUseCase
import shipment.usecase.ShipmentByIdAndGroup
import app.util2.ScheduleUtils
import java.util.Calendar
import java.util.Date

/**
 * The shipment and group ids, courier status, page type and time left are only read back through
 * getters or used as request parameters. The shipment supplies the type used to filter reasons and
 * the packages used for the same-day check.
 */
class PickupCancellationViewModel(
    logoutUseCase: Logout,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val cancelledShipmentId: String,
    private val cancelledGroupId: String?,
    private val lastStatusCourier: String,
    private val pickupCancellationPageType: PickupCancellationPageType,
    private val timeLeft: String?,
    private val getPickupCancellationReasonsUseCase: GetMasterSecondaryListUseCase,
    private val cancelPickupUseCase: CreateShipmentCancellation,
    private val shipment: Shipment,
    private val cancelShipmentUseCase: CancelShipmentUseCase,
    private val cancelCodShipmentUseCase: CancelShipmentGroup,
    private val getShipmentDetailUseCase: ShipmentByIdAndGroup,
    private val getEditShipmentAfterPaymentStateUseCase: ConstantFalseFetcher,
    private val getDateTimeNowUseCase: ServerTimeUseCase,
    private val getPickupScheduleBufferUseCase: ThresholdQuery,
    private val getRescheduleAndCancellationReasonIdUseCase: CancellationReasonIdQuery,
    private val getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val getReorderCancelledShipmentUseCase: GroupShipmentFetcher,
    private val getOriginSearchRoutesUseCase: RouteByAreaQuery,
    private val getDynamicPickupScheduleStateUseCase: EnabledFlagFetcher,
    private val getPickupScheduleUseCase: GetPickupScheduleUseCase,
    private val getDynamicPickupScheduleUseCase: RouteTariffUseCase,
    private val getDisabledProductTypeUseCase: ConfigListQuery,
    private val getBossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase
) : ResourceViewModel(logoutUseCase) {

    // Reschedule and edit reason ids stored by the reasons zip; while null, isReasonIdSelected
    // returns false for every id.
    private var cancellationReasons: RescheduleAndEditCancellationReasonId? = null
    // Set from the edit-after-payment query in requestEditShipmentAfterPaymentState; false until
    // that query answers.
    private var editShipmentAfterPayment = false
    // True when loadOutstandingPayment found at least one unpaid, pending or adjusted payment.
    private var hasOutstandingPayment = false
    // Id of the first route matched for the origin; 0 until loadOriginRoutes succeeds, then passed
    // as a Long to the dynamic schedule query.
    private var originRouteId: Int = 0
    // Mirrors the dynamic schedule flag read in loadScheduleState, and is forced to false when
    // that query fails.
    private var isRouteAvailable = false
    // Copied from the schedule pipeline's Boolean when the reasons zip combines; true until then.
    private var isCancellable = true

    private val cancellationReasonsResult = MutableLiveData<StatusResult<List<PickupCancellationReason>>>()
    private val cancelPickupResult = SingleLiveEvent<StatusResult<Unit>>()
    private val cancelShipmentResult = MutableLiveData<StatusResult<CancelShipment>>()
    private val earliestPickupDateResult = SingleLiveEvent<StatusResult<Date>>()
    private val editShipmentDetailResult = SingleLiveEvent<StatusResult<EditShipmentDetail>>()

    // Each emitter is bound when a zip subscribes to its Observable.create source, and touching
    // one earlier throws UninitializedPropertyAccessException. The first six feed the reasons zip
    // in loadInitialData, and the next six feed the schedule zip in loadCancellationOptions.
    private lateinit var shipmentDetailEmitter: ObservableEmitter<Boolean>
    private lateinit var pickupCancellationReasonEmitter: ObservableEmitter<List<PickupCancellationReason>>
    private lateinit var editShipmentAfterPaymentStateEmitter: ObservableEmitter<Boolean>
    private lateinit var getCancellationReasonIdEmitter: ObservableEmitter<RescheduleAndEditCancellationReasonId>
    private lateinit var outStandingPaymentEmitter: ObservableEmitter<Unit>
    private lateinit var isScheduleAvailableEmitter: ObservableEmitter<Boolean>
    private lateinit var disabledProductTypeEmitter: ObservableEmitter<List<DisabledProductType>>
    private lateinit var bossPackTimeLimitEmitter: ObservableEmitter<BossPackTimeLimit>
    private lateinit var todayScheduleEmitter: ObservableEmitter<List<PickupSchedule>>
    private lateinit var tomorrowScheduleEmitter: ObservableEmitter<List<PickupSchedule>>
    private lateinit var dateTimeNowEmitter: ObservableEmitter<DateTimeNow>
    private lateinit var pickupScheduleBufferEmitter: ObservableEmitter<Int>

    // Packages of the fetched shipment detail; empty until loadShipmentDetail gets a non-null
    // list, and left unchanged when the detail carries none.
    private var detailPackages: List<DetailPackage> = listOf()

    // loadInitialData comes first because subscribing its zips assigns every emitter that the
    // loaders below push into.
    override fun onInitialLoad() {
        super.onInitialLoad()
        loadInitialData()
        // Also starts the schedule chain, which ends in either the static pickup schedule or the
        // route-based one.
        loadShipmentDetail()
        requestEditShipmentAfterPaymentState()
        loadCancellationReasons()
        loadRescheduleReasonId()
        loadOutstandingPayment()
    }

    fun getCancelShipmentResult(): LiveData<StatusResult<CancelShipment>> {
        return cancelShipmentResult
    }

    // cancelShipment and cancelCodShipment report to the same cancelShipmentResult, so an observer
    // can't tell which request a result belongs to. LOADING is set synchronously before the
    // request starts.
    fun cancelShipment(reasonId: String, note: String, shipmentId: List<String>) {
        cancelShipmentResult.setValue(StatusResult(Status.LOADING))

        val params = mapOf(
            "SHIPMENT_ID" to shipmentId,
            "REASON_ID" to reasonId,
            "NOTE" to note
        )
        val disposable = cancelShipmentUseCase.execute(params)
            .subscribe(
                {
                    cancelShipmentResult.setValue(StatusResult(status = Status.SUCCESS, data = it))
                },
                {
                    cancelShipmentResult.setValue(StatusResult(status = Status.ERROR, throwable = it))
                }
            )

        addDisposable(disposable)
    }

    fun getEarliestPickupDateResult(): LiveData<StatusResult<Date>> {
        return earliestPickupDateResult
    }

    // The result is server local time plus the buffer, added as minutes: 10:30 with a buffer of 60
    // gives 11:30. If either query fails, the zip reports ERROR and the other value is dropped.
    fun loadEarliestPickupDate() {
        earliestPickupDateResult.setValue(StatusResult(Status.LOADING))
        val disposable = Single.zip(
            getDateTimeNowUseCase.buildSingle(),
            getPickupScheduleBufferUseCase.buildSingle()
        ) { dateTime, buffer ->
            val calenderToday = Calendar.getInstance()
            calenderToday.time = dateTime.localTime
            calenderToday.add(Calendar.MINUTE, buffer)
            calenderToday.time
        }.subscribe(
            {
                earliestPickupDateResult.setValue(
                    StatusResult(
                        Status.SUCCESS,
                        data = it
                    )
                )
            },
            {
                earliestPickupDateResult.setValue(StatusResult(Status.ERROR, throwable = it))
            }
        )
        addDisposable(disposable)
    }

    // On success the emitter gets true whatever the flag is, so the reasons zip only learns that
    // the query answered. The flag itself is stored through setEditShipmentAfterPayment.
    fun requestEditShipmentAfterPaymentState() {
        val disposable = getEditShipmentAfterPaymentStateUseCase
            .buildSingle()
            .subscribeWithAction {
                editShipmentAfterPaymentStateEmitter.onNext(true)
                setEditShipmentAfterPayment(it)
            }
        addDisposable(disposable)
    }

    // A failure here errors the reasons zip, so the whole reason list ends in ERROR.
    fun loadCancellationReasons() {
        val disposable = getPickupCancellationReasonsUseCase.buildSingle()
            .subscribe(
                {
                    pickupCancellationReasonEmitter.onNext(it)
                },
                {
                    pickupCancellationReasonEmitter.onError(it)
                }
            )
        addDisposable(disposable)
    }

    // Feeds server time to the schedule pipeline; an error fails the schedule decision and,
    // through it, the reason list.
    fun loadDateTimeNow() {
        val disposable = getDateTimeNowUseCase.buildSingle()
            .subscribe(
                {
                    dateTimeNowEmitter.onNext(it)
                },
                {
                    dateTimeNowEmitter.onError(it)
                }
            )
        addDisposable(disposable)
    }

    // Starts the schedule chain. With no packages it uses the static schedule; otherwise it checks
    // the dynamic-schedule flag using the first package's origin, or an empty string when that
    // origin is null.
    fun loadShipmentDetail() {
        val param = mapOf("SHIPMENT_ID" to cancelledShipmentId)
        val disposable = getShipmentDetailUseCase.execute(param)
            .subscribe(
                {
                    it.detailPackage?.let { detailPackages ->
                        this.detailPackages = detailPackages
                    }
                    // Signals the reasons zip before the schedule requests start; the value
                    // carries no data.
                    shipmentDetailEmitter.onNext(true)
                    if (detailPackages.isEmpty()) loadPickupSchedule()
                    else loadScheduleState(
                        it.detailPackage?.first()?.origin.orEmpty()
                    )
                },
                {
                    shipmentDetailEmitter.onError(it)
                }
            )

        addDisposable(disposable)
    }

    // Returns the field's current list, which stays empty until the shipment detail has loaded
    // with packages.
    fun getDetailPackages(): List<DetailPackage> {
        return detailPackages
    }

    // Marks each fetched disabled product type for today and for tomorrow as a pickup shipment.
    // The items are mutated in place before they reach the schedule pipeline, where
    // isPickupAllowed reads both flags.
    fun loadDisabledProductTypes() {
        val disposable = getDisabledProductTypeUseCase
            .buildSingle()
            .subscribe(
                { disableProductType ->
                    disableProductType.forEach {
                        it.disabledToday =
                            ScheduleUtils.isProductDisabled(
                                isTodaySchedule = true,
                                disabledProductType = it,
                                shipmentType = ShipmentType.PICKUP.value
                            )
                        it.disabledTomorrow =
                            ScheduleUtils.isProductDisabled(
                                isTodaySchedule = false,
                                disabledProductType = it,
                                shipmentType = ShipmentType.PICKUP.value
                            )
                    }
                    disabledProductTypeEmitter.onNext(disableProductType)
                },
                {
                    disabledProductTypeEmitter.onError(it)
                }
            )
        addDisposable(disposable)
    }

    fun isUserLogged(): Boolean {
        return isUserLoggedUseCase.isUserLoggedBlocking()
    }

    // The origin is split on commas without trimming: "North, West" gives SUB_ADMIN "North" and
    // ADMIN " West". With no comma, both equal the whole string.
    fun loadOriginRoutes(origin: String) {
        val params = mapOf(
            "KEYWORD" to origin,
            "SUB_ADMIN" to origin.split(",").first(),
            "ADMIN" to origin.split(",").last()
        )

        val disposable = getOriginSearchRoutesUseCase.execute(params)
            .subscribe(
                { routes ->
                    if (routes.isEmpty()) {
                        // An empty route list and a failed query both fail the reasons zip through
                        // isScheduleAvailableEmitter rather than yielding false.
                        isScheduleAvailableEmitter.onError(
                            Throwable("Origin route not found")
                        )
                    } else {
                        // Only the first route is used.
                        this.originRouteId = routes.first().id.toInt()
                        loadDynamicPickupSchedule()
                    }
                },
                {
                    isScheduleAvailableEmitter.onError(Throwable("Origin route not found"))
                }
            )
        addDisposable(disposable)
    }

    // The route and product type are set on the use case before buildSingle builds the query. The
    // product type is SAMEDAY only when the constructor shipment has a same-day package, otherwise
    // null.
    fun loadDynamicPickupSchedule() {
        getDynamicPickupScheduleUseCase.setRoute(originRouteId.toLong(), findSameDayProductType())
        val disposable = getDynamicPickupScheduleUseCase.buildSingle()
            .subscribe(
                {

                    // A day flagged disabled yields an empty list. Both days are computed from
                    // Date(), the device clock, not from the server time.
                    val todaySchedule = if (it.isDisabledToday) emptyList() else
                        ScheduleUtils.getDaySchedule(
                            date = Date(), dynamicPickupSchedule = it,
                            isTomorrowSchedule = false
                        )
                    todayScheduleEmitter.onNext(todaySchedule)

                    val tomorrowSchedule = if (it.isDisabledTomorrow) emptyList() else
                        ScheduleUtils.getDaySchedule(
                            date = Date(), dynamicPickupSchedule = it,
                            isTomorrowSchedule = true
                        )
                    tomorrowScheduleEmitter.onNext(tomorrowSchedule)
                },
                {
                    // Errors go only to the today emitter, which is enough to fail the schedule
                    // zip and, through it, the reason list.
                    todayScheduleEmitter.onError(it)
                }
            )
        addDisposable(disposable)
    }

    fun setEditShipmentAfterPayment(it: Boolean) {
        editShipmentAfterPayment = it
    }

    // When the flag is on, the schedule comes from the origin's route; when it is off, it comes
    // from the static pickup schedule.
    fun loadScheduleState(origin: String) {
        val disposable = getDynamicPickupScheduleStateUseCase
            .buildSingle()
            .subscribe(
                { state ->
                    isRouteAvailable = state
                    if (state) {
                        loadOriginRoutes(origin)
                    } else {
                        loadPickupSchedule()
                    }
                },
                {
                    isRouteAvailable = false
                    // This error reaches the reasons zip directly and ends the reason list in
                    // ERROR.
                    isScheduleAvailableEmitter.onError(it)
                }
            )

        addDisposable(disposable)
    }

    fun isEditShipmentAfterPayment(): Boolean {
        return editShipmentAfterPayment
    }

    fun getLastStatusCourier(): String {
        return lastStatusCourier
    }

    fun getOriginRouteId(): Int {
        return originRouteId
    }

    // Only the flag is kept; the emitter carries Unit so the reasons zip just waits for the
    // answer.
    fun loadOutstandingPayment() {
        val disposable = getOutstandingPaymentUseCase
            .buildSingle()
            .subscribe(
                {
                    val outstandingPayment = it.find { item ->
                        item.statusId == PaymentStatus.UNPAID
                                || item.statusId == PaymentStatus.PENDING
                                || item.statusId == PaymentStatus.ADJUSTED
                    }
                    hasOutstandingPayment = outstandingPayment != null
                    outStandingPaymentEmitter.onNext(Unit)
                },
                {
                    outStandingPaymentEmitter.onError(it)
                }
            )
        addDisposable(disposable)
    }

    // Reads the constructor shipment, not the fetched detailPackages, so it reflects the packages
    // the screen was opened with.
    fun findSameDayProductType(): TariffProductType? {
        return if (shipment.detailPackage?.map { it.productType }
                ?.any { it == TariffProductType.SAMEDAY } == true)
            TariffProductType.SAMEDAY else null
    }

    fun getPageType(): PickupCancellationPageType {
        return pickupCancellationPageType
    }

    // Takes the six values of the schedule pipeline plus whether tomorrow's list is non-empty, and
    // decides whether any pickup slot is left.
    fun isPickupAllowed(
        disabledProductType: List<DisabledProductType>,
        timeLimit: BossPackTimeLimit,
        todaySchedule: List<PickupSchedule>,
        tomorrowSchedule: List<PickupSchedule>,
        dateTimeNow: DateTimeNow,
        pickupScheduleBuffer: Int,
        tomorrowScheduleAvailable: Boolean
    ): Boolean {
        // A day counts as blocked when any package's product type has a matching disabled entry
        // flagged for that day. Types with no entry block nothing.
        val isTodayError = detailPackages.any {
            disabledProductType.find { disabledProduct ->
                disabledProduct.productType == it.productType
            }?.disabledToday == true
        }
        val isTomorrowError = detailPackages.any {
            disabledProductType.find { disabledProduct ->
                disabledProduct.productType == it.productType
            }?.disabledTomorrow == true
        }

        // When both days are blocked, no slot is possible, so the schedules are not consulted.
        if (isTodayError && isTomorrowError) {
            return false
        }
        // BOSSPACK takes precedence over ONEPACK. Its cut-off is the configured limit only while
        // that limit is active, and none otherwise. ONEPACK without BOSSPACK gets
        // DEFAULT_CUT_OFF_TIME, and any other mix has no cut-off.
        val cutOffTime = when {
            detailPackages.any { it.productType == TariffProductType.BOSSPACK } -> {
                if (timeLimit.isTimeLimitActive) timeLimit.timeLimit else null
            }

            detailPackages.any { it.productType == TariffProductType.ONEPACK } -> {
                DEFAULT_CUT_OFF_TIME
            }

            else -> null
        }
        // Only the first component of findNextSchedule's result is used, as the answer to whether
        // today still has a slot given buffer, server time and cut-off.
        val (todayAvailable) = ScheduleUtils.findNextSchedule(
            scheduleBuffer = pickupScheduleBuffer,
            date = dateTimeNow.serverTime,
            todaySchedule = todaySchedule,
            tomorrowSchedule = tomorrowSchedule,
            timeLimit = cutOffTime
        )
        // True when today still has a slot, or tomorrow is not blocked and has entries. With
        // todayAvailable false, isTomorrowError false and tomorrowScheduleAvailable true, this is
        // false || !(false || false) = true; with tomorrow blocked it becomes false.
        return todayAvailable || !(isTomorrowError || !tomorrowScheduleAvailable)
    }

    fun getCancellationReasonsResult(): LiveData<StatusResult<List<PickupCancellationReason>>> {
        return cancellationReasonsResult
    }

    // Sets LOADING, subscribes the reasons zip, then starts the schedule pipeline.
    // loadCancellationOptions must precede the four loads after it, because they push into
    // emitters it assigns.
    fun loadInitialData() {
        cancellationReasonsResult.setValue(StatusResult(Status.LOADING))
        // Emits the reasons that fit the shipment type once every initial request has answered
        val disposable = Observable.zip(
            Observable.create<Boolean> { shipmentDetailEmitter = it },
            Observable.create<List<PickupCancellationReason>> { pickupCancellationReasonEmitter = it },
            Observable.create<Boolean> { editShipmentAfterPaymentStateEmitter = it },
            Observable.create<RescheduleAndEditCancellationReasonId> { getCancellationReasonIdEmitter = it },
            Observable.create<Unit> { outStandingPaymentEmitter = it },
            Observable.create<Boolean> { isScheduleAvailableEmitter = it }
        ) { _, cancellationReasons, _, rescheduleSecondaryReasonsId, _, isScheduleAvailable ->
            this.cancellationReasons = rescheduleSecondaryReasonsId
            // A false value only marks the shipment as not reschedulable; the reasons are still
            // delivered.
            this.isCancellable = isScheduleAvailable
            // Reasons are kept by the flag matching the shipment type; PICKUP and any type not
            // listed use isPickup.
            cancellationReasons.filter {
                when (shipment.shipmentType) {
                    ShipmentType.DROPOFF -> it.isDropOff
                    ShipmentType.PICKUP_COD -> it.isPickupCod
                    ShipmentType.DROPOFF_COD -> it.isDropOffCod
                    ShipmentType.PICKUP_FAVORITE -> it.isPickupFavorite
                    ShipmentType.DROPOFF_FAVORITE -> it.isDropOffFavorite
                    else -> it.isPickup
                }
            }
        }.subscribe({
            cancellationReasonsResult.setValue(
                StatusResult(
                    Status.SUCCESS,
                    it
                )
            )
        }) {
            // Any source error, including a failed schedule decision, ends here, so the screen
            // gets no reasons at all.
            cancellationReasonsResult.setValue(StatusResult(Status.ERROR, it))
        }

        addDisposable(disposable)
        loadCancellationOptions()
        loadDisabledProductTypes()
        loadBossPackTimeLimit()
        loadDateTimeNow()
        loadPickupScheduleBuffer()
    }

    // The static schedule has no per-day split, so the same list is sent as both today's and
    // tomorrow's schedule.
    fun loadPickupSchedule() {
        val disposable = getPickupScheduleUseCase.execute()
            .subscribe(
                {
                    todayScheduleEmitter.onNext(it)
                    tomorrowScheduleEmitter.onNext(it)
                },
                {
                    todayScheduleEmitter.onError(it)
                }
            )
        addDisposable(disposable)
    }

    fun loadPickupScheduleBuffer() {
        val disposable = getPickupScheduleBufferUseCase.buildSingle()
            .subscribe(
                {
                    pickupScheduleBufferEmitter.onNext(it)
                },
                {
                    pickupScheduleBufferEmitter.onError(it)
                }
            )
        addDisposable(disposable)
    }

    // Takes the group id as a parameter, apart from the constructor's cancelledGroupId, and
    // reports to editShipmentDetailResult.
    fun reorderCancelledShipment(cancelledGroupId: String) {
        editShipmentDetailResult.setValue(StatusResult(Status.LOADING))

        val disposable = getReorderCancelledShipmentUseCase.execute(
            mapOf("GROUP_ID" to cancelledGroupId)
        )
            .subscribe(
                {
                    editShipmentDetailResult.setValue(
                        StatusResult(Status.SUCCESS, it)
                    )
                },
                {
                    editShipmentDetailResult.setValue(StatusResult(Status.ERROR, it))
                }
            )
        addDisposable(disposable)
    }

    fun getEditShipmentDetailResult(): LiveData<StatusResult<EditShipmentDetail>> {
        return editShipmentDetailResult
    }

    // The zip waits until all six sources have emitted once. When both schedules are empty, the
    // result is false without calling isPickupAllowed. The Boolean goes into
    // isScheduleAvailableEmitter, the last source of the reasons zip.
    fun loadCancellationOptions() {
        // Decides whether a pickup can still be scheduled once all schedule data has arrived
        val disposable = Observable.zip(
            Observable.create<List<DisabledProductType>> {
                disabledProductTypeEmitter = it
            },
            Observable.create<BossPackTimeLimit> {
                bossPackTimeLimitEmitter = it
            },
            Observable.create<List<PickupSchedule>> {
                todayScheduleEmitter = it
            },
            Observable.create<List<PickupSchedule>> {
                tomorrowScheduleEmitter = it
            },
            Observable.create<DateTimeNow> {
                dateTimeNowEmitter = it
            },
            Observable.create<Int> {
                pickupScheduleBufferEmitter = it
            },
        ) { disabledProductType, bossPackTimeLimit, todaySchedules, tomorrowSchedules, dateTimeNow, pickupBufferSchedule ->
            if (todaySchedules.isEmpty() && tomorrowSchedules.isEmpty()) false
            else isPickupAllowed(
                disabledProductType = disabledProductType,
                timeLimit = bossPackTimeLimit,
                todaySchedule = todaySchedules,
                tomorrowSchedule = tomorrowSchedules,
                dateTimeNow = dateTimeNow,
                pickupScheduleBuffer = pickupBufferSchedule,
                tomorrowScheduleAvailable = tomorrowSchedules.isNotEmpty()
            )
        }.subscribe(
            {
                isScheduleAvailableEmitter.onNext(it)
            },
            {
                isScheduleAvailableEmitter.onError(it)
            }
        )
        addDisposable(disposable)
    }

    // A failure is replaced by empty reschedule and edit lists, so this query alone can't fail the
    // reason list. In that case isReasonIdSelected returns false for every id.
    fun loadRescheduleReasonId() {
        val disposable = getRescheduleAndCancellationReasonIdUseCase
            .buildSingle()
            .subscribe(
                {
                    getCancellationReasonIdEmitter.onNext(it)
                },
                {
                    getCancellationReasonIdEmitter.onNext(
                        RescheduleAndEditCancellationReasonId(emptyList(), emptyList())
                    )
                }
            )
        addDisposable(disposable)
    }

    fun getShipment(): Shipment {
        return shipment
    }

    fun getTimeLeft(): String? {
        return timeLeft
    }

    fun hasOutstandingPayment(): Boolean {
        return hasOutstandingPayment
    }

    // isEdit picks the edit list, otherwise the reschedule list; a null holder or an id not in the
    // list gives false.
    fun isReasonIdSelected(id: String, isEdit: Boolean): Boolean {
        val cancellationIds = cancellationReasons

        if (isEdit) {
            if (cancellationIds?.edit?.contains(id) == true) {
                return true
            }
        } else {
            if (cancellationIds?.reschedule?.contains(
                    id
                ) == true
            ) {
                return true
            }
        }

        return false
    }

    fun isCancellable(): Boolean {
        return isCancellable
    }

    // Same flow as cancelShipment, but adds GROUP_ID and goes through the group cancel use case.
    fun cancelCodShipment(
        reasonId: String,
        note: String,
        shipmentId: List<String>,
        groupId: String
    ) {
        cancelShipmentResult.setValue(StatusResult(Status.LOADING))

        val params = mapOf(
            "GROUP_ID" to groupId,
            "SHIPMENT_ID" to shipmentId,
            "REASON_ID" to reasonId,
            "NOTE" to note
        )
        val disposable = cancelCodShipmentUseCase.execute(params)
            .subscribe(
                {
                    cancelShipmentResult.setValue(StatusResult(Status.SUCCESS, data = it))
                },
                {
                    cancelShipmentResult.setValue(StatusResult(Status.ERROR, throwable = it))
                }
            )

        addDisposable(disposable)
    }

    // Feeds the time limit that isPickupAllowed uses as the BOSSPACK cut-off.
    fun loadBossPackTimeLimit() {
        val disposable = getBossPackTimeLimitUseCase.buildSingle()
            .subscribe(
                {
                    bossPackTimeLimitEmitter.onNext(it)
                },
                {
                    bossPackTimeLimitEmitter.onError(it)
                }
            )
        addDisposable(disposable)
    }

    // SHIPMENT_ID carries the group id when one was given and falls back to the shipment id.
    // Results go to cancelPickupResult, which carries no data on success.
    fun cancelPickup(reasonId: String, note: String) {
        cancelPickupResult.setValue(StatusResult(Status.LOADING))

        val params = mapOf(
            "SHIPMENT_ID" to (cancelledGroupId ?: cancelledShipmentId),
            "REASON_ID" to reasonId,
            "NOTE" to note
        )
        val disposable = cancelPickupUseCase.execute(params)
            .subscribe(
                {
                    cancelPickupResult.setValue(StatusResult(status = Status.SUCCESS))
                },
                {
                    cancelPickupResult.setValue(StatusResult(status = Status.ERROR, throwable = it))
                }
            )

        addDisposable(disposable)
    }

    fun getCancelPickupResult(): LiveData<StatusResult<Unit>> {
        return cancelPickupResult
    }



    companion object {
        /**
         * Cut-off used when a ONEPACK package is present and no BOSSPACK package is; passed to
         * findNextSchedule as a time string.
         */
        private const val DEFAULT_CUT_OFF_TIME = "14:00"
    }
}
