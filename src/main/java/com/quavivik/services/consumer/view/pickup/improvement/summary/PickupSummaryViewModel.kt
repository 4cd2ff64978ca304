/*
 * Drives a shipment summary screen for either pickup or drop-off. It loads configuration,
 * schedules, product types, tariffs, payment methods and subscription data through injected use
 * cases and publishes each result on its own LiveData for the screen to observe. Most summary
 * loads are joined by zip gates built from Observable.create sources, whose emitters are kept in
 * lateinit fields: each loader publishes its value and then signals its emitter. Three inner gates
 * feed one outer gate, which settles the loading state. loadSummaryData must run before any gated
 * loader, because only building the gates assigns the emitters, while creating, editing and saving
 * shipments run on demand and report through separate LiveData.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import app.domain.voucher.GuestCreateShipmentNeeds
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.shipment.entity.CreateGuestShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.SavePickUpDataRequest
import com.quavivik.services.consumer.data.shipment.entity.SavePickUpDataRequest.SavePackageDataRequest
import com.quavivik.services.consumer.data.shipment.entity.SavePickUpDataRequest.SaveReceiverDataRequest
import com.quavivik.services.consumer.data.tariff.entity.BulkCheckTariffRequest
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.shipment.entity.PickupPosData
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp as subscribeIgnoringCompletion
import com.quavivik.services.consumer.view.common.extensions.subscribeIgnoringResult
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeOnComplete
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodGroup
import app.config.AddPickupBoosterModalUseCase
import app.config.DoubleQuery
import app.config.GetAutoAssignPosInfoUseCase
import app.config.BooleanFlagQuery
import app.config.GetBossPackTimeLimitUseCase
import app.config.GetCodSummaryMessageUseCase
import app.config.GetDfodFeePercentageUseCase
import app.config.ConfigListQuery
import app.config.EnabledFlagFetcher
import app.config.GetFlatRateCategories
import app.config.GetFlatRateMessage
import app.config.ConfigBooleanUseCase
import app.config.GetIsPickupAvailable
import app.config.PickupBoosterAmountUseCase
import app.config.PickupPointQuery
import app.config.FallbackListConfigQuery
import app.config.GetPickupScheduleBufferUseCase
import app.config.GetPickupScheduleUseCase
import app.config.TariffProductTypesUseCase
import app.config.ProductTypesUseCase
import app.config.ConfigDataUseCase
import app.config.SubscriptionUseCase
import app.config.BooleanConfigUseCase
import app.config.GetSummaryProductInfoUseCase
import app.config.DeliveryConfigQuery
import app.config.TypedConfigQuery
import app.content.AddPickupBoosterModal
import app.content.AutoAssignPosInfo
import app.content.BossPackTimeLimit
import app.content.DisabledProductType
import app.content.DynamicPickupSchedule
import app.content.FlatRateCategory
import app.content.FlatRateMessage
import app.content.PickupBoosterAmount
import app.content.PickupBoosterEntryPoint
import app.content.WalkThroughItem as PickupBoosterWalkThrough
import app.content.PickupSchedule
import app.content.ShipmentNeedToKnowLists as ShipmentNeedToKnow
import app.content.Subscription
import app.content.SummaryProductInfo
import app.content.WarningPromoWeekend
import app.content.WeightBaseProductRecommendation
import app.util.groupPaymentMethods
import app.util.orZero
import app.master.usecase.GetMasterPaymentMethodsUseCase
import place.usecase.SavePlace as SavePlaceUseCase
import app.home.preference.HasNeedToKnowDialogShownUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetPopUpBannerUseCase as SetNeedToKnowDialogShownUseCase
import app.home.preference.RemoveTourUseCase as SetTourShownUseCase
import app.usecase.routes.RouteByShipmentTypeQuery
import shipment.usecase.CreateShipmentRequest as CreateDropOffV3UseCase
import shipment.usecase.GuestShipmentCreateUseCase as CreateGuestShipmentDropoffUseCase
import shipment.usecase.GuestShipmentRegisterUseCase as CreateGuestShipmentPickupUseCase
import shipment.usecase.CreateNewShipmentUseCase as CreatePickupImprovementUseCase
import shipment.usecase.EditShipmentUseCase
import shipment.usecase.ServerTimeUseCase
import shipment.usecase.RouteTariffUseCase
import shipment.usecase.EditShipmentDetailUseCase
import shipment.usecase.QuataVoUseCase
import shipment.usecase.PickupPositionByLatLng
import shipment.usecase.CreateDropShipper as SaveDropShipUseCase
import shipment.usecase.SavePickUpData as SavePickUpDataUseCase
import app.ui3.StatusResult as Resource
import app.ui3.SingleLiveEvent
import account2.GetActiveSubscriptionUseCase
import account2.GetSubscriptionMeUseCase
import app.tariff.usecase.CheckBulkTariffUseCase
/**
 * The flag isPickup picks the shipment type for origin routes, for the disabled product type
 * filter and for the guest create call, and its negation goes into every tariff request line.
 * Every other dependency is a use case whose execute result is subscribed here and handed to
 * addDisposable, so the base class holds the subscriptions.
 */
class PickupSummaryViewModel(
    private val getDateTimeNowUseCase: ServerTimeUseCase,
    private val getPickupScheduleUseCase: GetPickupScheduleUseCase,
    private val getPickupScheduleBufferUseCase: GetPickupScheduleBufferUseCase,
    private val getProductTypeUseCase: ProductTypesUseCase,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val createPickupImprovementUseCase: CreatePickupImprovementUseCase,
    private val savePickUpDataUseCase: SavePickUpDataUseCase,
    private val bulkCheckTariffUseCase: CheckBulkTariffUseCase,
    private val saveDropShipUseCase: SaveDropShipUseCase,
    private val getShipmentNeedToKnowUseCase: ConfigDataUseCase,
    private val createDropOffV3UseCase: CreateDropOffV3UseCase,
    private val getEditShipmentDetailUseCase: EditShipmentDetailUseCase,
    private val editShipmentUseCase: EditShipmentUseCase,
    private val hasNeedToKnowDialogShownUseCase: HasNeedToKnowDialogShownUseCase,
    private val setNeedToKnowDialogShownUseCase: SetNeedToKnowDialogShownUseCase,
    private val getBossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase,
    private val getIsBossPackActiveUseCase: ConfigBooleanUseCase,
    private val getProductTypeRecommendationOrderUseCase: TariffProductTypesUseCase,
    private val getCodSummaryMessageUseCase: GetCodSummaryMessageUseCase,
    private val getSummaryProductInfoUseCase: GetSummaryProductInfoUseCase,
    private val getDisabledProductTypeUseCase: ConfigListQuery,
    private val getFlatRateCategoryUseCase: GetFlatRateCategories,
    private val getFlatRateMessageUseCase: GetFlatRateMessage,
    private val getOriginRoutesUseCase: RouteByShipmentTypeQuery,
    private val isPickup: Boolean,
    private val getDynamicPickupScheduleStateUseCase: EnabledFlagFetcher,
    private val getDynamicPickupScheduleUseCase: RouteTariffUseCase,
    private val getDfodFeePercentageUseCase: GetDfodFeePercentageUseCase,
    private val getQuataVoUseCase: QuataVoUseCase,
    private val getWeightBaseProductRecommendationUseCase: TypedConfigQuery,
    private val getPickupPosUseCase: PickupPositionByLatLng,
    private val getAutoAssignPosStatusUseCase: BooleanFlagQuery,
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: SetTourShownUseCase,
    private val getAutoAssignQuataVoRadiusUseCase: DoubleQuery,
    private val getAutoAssignPosInfoUseCase: GetAutoAssignPosInfoUseCase,
    private val savePlaceUseCase: SavePlaceUseCase,
    private val getWarningPromoWeekendUseCase: DeliveryConfigQuery,
    private val getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase,
    private val createGuestShipmentDropoffUseCase: CreateGuestShipmentDropoffUseCase,
    private val createGuestShipmentPickupUseCase: CreateGuestShipmentPickupUseCase,
    private val getIsPickupBoosterActiveUseCase: GetIsPickupAvailable,
    private val getPickupBoosterEntryPointUseCase: PickupPointQuery,
    private val getPickupBoosterWalkThroughUseCase: FallbackListConfigQuery,
    private val getPickupBoosterAmountUseCase: PickupBoosterAmountUseCase,
    private val getAddPickupBoosterModalUseCase: AddPickupBoosterModalUseCase,
    private val getSuggestPickupBoosterUseCase: BooleanConfigUseCase,
    private val getSubscriptionActiveUseCase: GetActiveSubscriptionUseCase,
    private val getSubscriptionMeUseCase: GetSubscriptionMeUseCase,
    private val getSubscriptionUseCase: SubscriptionUseCase
) : BaseViewModel() {

    // Each emitter is assigned only when its Observable.create source is subscribed by one of the
    // zips built in createPickupSummaryEmitterObservable, the three load*DataNeeds methods or
    // loadTariffPaymentMethods. As with any lateinit property, reading one before that throws
    // UninitializedPropertyAccessException. Building the gates again reassigns every emitter, so
    // later signals reach only the newest gates.
    private lateinit var weekendWarningPromoEmitter: ObservableEmitter<Boolean>
    private lateinit var balanceAndPointMethodEmitter: ObservableEmitter<List<MasterPaymentMethod>>
    private lateinit var masterPaymentMethodEmitter: ObservableEmitter<List<PaymentMethodGroup>>
    private lateinit var isPickupBoosterActiveEmitter: ObservableEmitter<Boolean>
    private lateinit var pickupBoosterEntryPointEmitter: ObservableEmitter<Boolean>
    private lateinit var pickupBoosterWalkThroughEmitter: ObservableEmitter<Boolean>
    // These three feed the outer gate. Each gets true once its inner gate has seen one value from
    // every source, or an error as soon as any of those sources fails.
    private lateinit var firstDataNeedsEmitter: ObservableEmitter<Boolean>
    private lateinit var secondDataNeedsEmitter: ObservableEmitter<Boolean>
    private lateinit var thirdDataNeedsEmitter: ObservableEmitter<Boolean>
    // Unlike the Boolean signals, this emitter and the two payment-method emitters carry data,
    // which the zip in loadTariffPaymentMethods combines into one GuestCreateShipmentNeeds.
    private lateinit var bulkCheckTariffEmitter: ObservableEmitter<BulkCheckTariff>
    private lateinit var pickupScheduleEmitter: ObservableEmitter<Boolean>
    private lateinit var pickupScheduleBufferEmitter: ObservableEmitter<Boolean>
    private lateinit var productTypeEmitter: ObservableEmitter<Boolean>
    private lateinit var shipmentNeedToKnowEmitter: ObservableEmitter<Boolean>
    private lateinit var needToKnowStateEmitter: ObservableEmitter<Boolean>
    private lateinit var bossPackTimeLimitEmitter: ObservableEmitter<Boolean>
    private lateinit var productTypeRecommendationOrderEmitter: ObservableEmitter<Boolean>
    private lateinit var codSummaryMessageEmitter: ObservableEmitter<Boolean>
    private lateinit var summaryProductInfoEmitter: ObservableEmitter<Boolean>
    private lateinit var disabledProductTypeEmitter: ObservableEmitter<Boolean>
    private lateinit var flatRateCategoryEmitter: ObservableEmitter<Boolean>
    private lateinit var flatRateMessageEmitter: ObservableEmitter<Boolean>
    private lateinit var dynamicPickupScheduleStateObserver: ObservableEmitter<Boolean>
    private lateinit var dfodFeePercentageEmitter: ObservableEmitter<Boolean>
    private lateinit var weightBaseRecommendationOrderEmitter: ObservableEmitter<Boolean>
    private lateinit var autoAssignPosStatusEmitter: ObservableEmitter<Boolean>
    private lateinit var autoAssignQuataVoRadiusEmitter: ObservableEmitter<Boolean>
    private lateinit var autoAssignPosInfoEmitter: ObservableEmitter<Boolean>

    // Server time. It goes back to LOADING on each loadDateTimeNow call and then to SUCCESS or
    // ERROR.
    private val dateTimeNowLiveData = MutableLiveData<Resource<DateTimeNow>>()
    private val pickupScheduleLiveData = SingleLiveEvent<List<PickupSchedule>>()
    private val pickupScheduleBufferLiveData = SingleLiveEvent<Int>()
    // Overall state of the summary load. It is LOADING while the gates are built, then SUCCESS or
    // ERROR from the outer gate, from the origin-route or edit-detail follow-ups, or from a
    // successful edit.
    private val loadingStateLiveData = SingleLiveEvent<Resource<Unit>>()
    private val productTypeLiveData = SingleLiveEvent<List<ProductType>>()
    private val isUserLoggedLiveData = MutableLiveData<Boolean>()
    private val shipmentPiaLiveData = SingleLiveEvent<Resource<ShipmentPIA>>()
    private val bulkCheckTariffLiveData = MutableLiveData<Resource<BulkCheckTariff>>()
    private val shipmentNeedToKnowLiveData = SingleLiveEvent<ShipmentNeedToKnow>()
    private val editShipmentDetailLiveData = SingleLiveEvent<Resource<EditShipmentDetail>>()
    private val needToKnowStateLiveData = SingleLiveEvent<Boolean>()
    private val bossPackTimeLimitLiveData = SingleLiveEvent<BossPackTimeLimit>()
    private val isBossPackActiveLiveData = SingleLiveEvent<Boolean>()
    private val productTypeRecommendationOrderLiveData = SingleLiveEvent<List<TariffProductType>>()
    private val codSummaryMessageLiveData = SingleLiveEvent<String>()
    private val summaryProductInfoLiveData = SingleLiveEvent<List<SummaryProductInfo>>()
    private val disabledProductTypeLiveData = SingleLiveEvent<List<DisabledProductType>>()
    private val flatRateCategoryLiveData = SingleLiveEvent<List<FlatRateCategory>>()
    private val flatRateMessageLiveData = SingleLiveEvent<FlatRateMessage>()
    private val originRoutesLiveData = SingleLiveEvent<Resource<List<Route>>>()
    private val isDynamicPickupScheduleActiveLiveData = SingleLiveEvent<Boolean>()
    // The Boolean tells observers whether this schedule was requested for edit data, as passed to
    // loadDynamicPickupSchedule.
    private val dynamicPickupScheduleStateLiveData =
        SingleLiveEvent<Pair<DynamicPickupSchedule, Boolean>>()
    private val dfodFeePercentageLiveData = SingleLiveEvent<Int>()
    private val dynamicPickupScheduleLiveData =
        SingleLiveEvent<Resource<Pair<DynamicPickupSchedule, DateTimeNow>>>()
    private val quataVoLiveData = SingleLiveEvent<Resource<List<PosData>>>()
    private val weightBaseRecommendationLiveData = SingleLiveEvent<WeightBaseProductRecommendation>()
    private val pickupPosLiveData = SingleLiveEvent<List<PickupPosData>>()
    private val autoAssignPosStatusLiveData = SingleLiveEvent<Boolean>()
    private val isPickupBoosterActiveLiveData = SingleLiveEvent<Boolean>()
    private val pickupBoosterEntryPointLiveData = SingleLiveEvent<PickupBoosterEntryPoint>()
    private val pickupBoosterWalkThroughLiveData = SingleLiveEvent<List<PickupBoosterWalkThrough>>()
    private val autoAssignPosLiveData = SingleLiveEvent<Boolean>()
    private val shouldShowPickupBoosterWalkThroughLiveData = SingleLiveEvent<Boolean>()
    private val autoAssignQuataVoRadiusLiveData = SingleLiveEvent<Double>()
    private val autoAssignPosInfoLiveData = SingleLiveEvent<AutoAssignPosInfo>()
    private val warningPromoWeekendLiveData = SingleLiveEvent<WarningPromoWeekend>()
    // Holds whatever the screen last passed to setPaymentMethodType, including null; no method
    // here reads it back.
    private val tariffPaymentMethodLiveData =
        MutableLiveData<Triple<Boolean, PaymentMethodType, String>>()
    private val tariffAndPaymentMethodsLiveData = MutableLiveData<Resource<GuestCreateShipmentNeeds>>()
    private val guestShipmentCreatedLiveData = SingleLiveEvent<Resource<GuestShipmentCreated>>()
    private val pickupBoosterAmountLiveData = MutableLiveData<PickupBoosterAmount>()
    private val addPickupBoosterModalLiveData = MutableLiveData<AddPickupBoosterModal>()
    private val suggestPickupBoosterLiveData = MutableLiveData<Boolean>()
    // Becomes null when any of the three subscription requests fails, and getTariffPrice then
    // sends no subscription data.
    private val subscriptionDataLiveData =
        MutableLiveData<Triple<Subscription, SubscriptionActive, SubscriptionMe>>()

    // Runs after the base class hook and starts five requests that are outside the summary gates,
    // so their results arrive independently of the loading state.
    override fun onLoadFinished() {
        super.onLoadFinished()
        getIsUserLoggedIn()
        requestPickupBoosterAmount()
        requestAddPickupBoosterModal()
        requestSuggestPickupBooster()
        loadSubscriptionState()
    }

    // Publishes the logged-in flag as returned; only success is handled here.
    fun getIsUserLoggedIn() {
        addDisposable(
            isUserLoggedUseCase
                .execute()
                .subscribeOnSuccess {
                    isUserLoggedLiveData.value = it
                }
        )
    }

    // Not gated. The amount is published on a plain MutableLiveData, so an observer that attaches
    // later still receives the last value.
    fun requestPickupBoosterAmount() {
        addDisposable(
            getPickupBoosterAmountUseCase
                .execute()
                .subscribeOnSuccess {
                    pickupBoosterAmountLiveData.value = it
                }
        )
    }

    fun requestAddPickupBoosterModal() {
        addDisposable(
            getAddPickupBoosterModalUseCase
                .execute()
                .subscribeOnSuccess {
                    addPickupBoosterModalLiveData.value = it
                }
        )
    }

    fun requestSuggestPickupBooster() {
        addDisposable(
            getSuggestPickupBoosterUseCase
                .execute()
                .subscribeOnSuccess {
                    suggestPickupBoosterLiveData.value = it
                }
        )
    }

    // Queries the tour flag use case with the pickup booster tour key and publishes its result
    // unchanged. getShouldShowWalkThrough exposes that result.
    fun getShouldShowPickupBoosterWalkThrough() {
        addDisposable(
            hasTourBeenShownUseCase
                .execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_PICKUP_BOOSTER_BEEN_SHOWN"))
                .subscribeOnSuccess {
                    shouldShowPickupBoosterWalkThroughLiveData.value = it
                }
        )
    }

    // Single.zip waits for all three requests and emits one Triple. If any of them fails, the
    // Triple is dropped and the LiveData is cleared to null instead of keeping an older value.
    // getTariffPrice reads the third element, so a tariff check made before this succeeds carries
    // no subscription data.
    fun loadSubscriptionState() {
        addDisposable(
            Single
                .zip(
                    getSubscriptionUseCase.execute(),
                    getSubscriptionActiveUseCase.execute(),
                    getSubscriptionMeUseCase.execute()
                ) { subscription: Subscription, subscriptionActive: SubscriptionActive,
                    subscriptionMe: SubscriptionMe ->
                    Triple(subscription, subscriptionActive, subscriptionMe)
                }
                .subscribe(
                    { subscriptionDataLiveData.value = it },
                    { subscriptionDataLiveData.value = null }
                )
        )
    }

    // The location is stored on the injected use case before execute, so the use case keeps the
    // latest location across calls. A failure publishes an empty list, and observers cannot tell
    // it apart from a location with no positions.
    fun loadPickupPos(latLng: LatLng) {
        addDisposable(
            getPickupPosUseCase
                .apply { setLatLng(latLng) }
                .execute()
                .subscribe(
                    { pickupPosLiveData.value = it.data },
                    { pickupPosLiveData.value = emptyList() }
                )
        )
    }

    // Unlike loadPickupPos, an empty result is published as ERROR carrying EmptyListException, so
    // observers handle "nothing found" the same way as a failed request. Only a non-empty list
    // gives SUCCESS.
    fun loadQuataVo(latLng: LatLng) {
        addDisposable(
            getQuataVoUseCase
                .apply { updateSearch(latLng, 1, 15, true) }
                .execute()
                .subscribe(
                    { pos ->
                        if (pos.data.isEmpty()) {
                            quataVoLiveData.value = Resource(Status.ERROR, EmptyListException())
                        } else {
                            quataVoLiveData.value = Resource(Status.SUCCESS, pos.data)
                        }
                    },
                    { quataVoLiveData.value = Resource(Status.ERROR, it) }
                )
        )
    }

    // Entry point for the summary load. Each IsNull flag tells whether the screen lacks that
    // value: true requests it, false signals its emitter at once. Each of the 22 gated sources is
    // therefore signalled once per call, either when its request ends or immediately. For example,
    // pickupScheduleIsNull = false skips the request and sends true straight to
    // pickupScheduleEmitter. The last seven flags default to false, so callers that omit them
    // never reload those values. originRouteId defaults to 0L.
    fun loadSummaryData(
        pickupScheduleIsNull: Boolean,
        pickupScheduleBufferIsNull: Boolean,
        productTypeIsNull: Boolean,
        shipmentNeedToKnowIsNull: Boolean,
        editShipmentDetailIsNull: Boolean,
        groupId: String?,
        needToKnowStateIsNull: Boolean,
        isBossPackTimeLimitIsNull: Boolean,
        isProductTypeRecommendationOrderIsNull: Boolean,
        codSummaryMessageIsNull: Boolean,
        isSummaryProductInfoIsNull: Boolean,
        disabledProductTypeIsNull: Boolean,
        flatRateCategoryIsNull: Boolean,
        flatRateMessageIsNull: Boolean,
        isConsigneeFormProcess: Boolean,
        isDynamicPickupScheduleStateIsNull: Boolean,
        originRouteId: Long = 0L,
        isDfodFeePercentageIsNull: Boolean,
        weightBaseRecommendationOrderIsNull: Boolean,
        isAutoAssignPosStatusNull: Boolean = false,
        autoAssignQuataVoRadiusIsNull: Boolean = false,
        autoAssignPosInfoIsNull: Boolean = false,
        weekendWarningPromoIsNull: Boolean = false,
        isPickupBoosterActiveIsNull: Boolean = false,
        isPickupBoosterEntryPointNull: Boolean = false,
        isPickupBoosterWalkThroughNull: Boolean = false
    ) {
        // Must come first: building the zips is what assigns every emitter that the branches below
        // call onNext on.
        createPickupSummaryEmitterObservable(groupId, editShipmentDetailIsNull, isConsigneeFormProcess)
        // Each value that is already present only signals its emitter instead of being requested again.
        if (pickupScheduleIsNull) {
            loadPickupSchedule()
        } else {
            pickupScheduleEmitter.onNext(true)
        }
        if (pickupScheduleBufferIsNull) {
            loadPickupScheduleBuffer()
        } else {
            pickupScheduleBufferEmitter.onNext(true)
        }
        if (productTypeIsNull) {
            loadProductType()
        } else {
            productTypeEmitter.onNext(true)
        }
        if (shipmentNeedToKnowIsNull) {
            loadShipmentNeedToKnow()
        } else {
            shipmentNeedToKnowEmitter.onNext(true)
        }
        if (needToKnowStateIsNull) {
            loadNeedToKnowState()
        } else {
            needToKnowStateEmitter.onNext(true)
        }
        if (isBossPackTimeLimitIsNull) {
            loadBossPackTimeLimit()
        } else {
            bossPackTimeLimitEmitter.onNext(true)
        }
        if (isProductTypeRecommendationOrderIsNull) {
            loadProductTypeRecommendationOrder()
        } else {
            productTypeRecommendationOrderEmitter.onNext(true)
        }
        if (codSummaryMessageIsNull) {
            loadCodSummaryMessage()
        } else {
            codSummaryMessageEmitter.onNext(true)
        }
        if (isSummaryProductInfoIsNull) {
            loadSummaryProductInfo()
        } else {
            summaryProductInfoEmitter.onNext(true)
        }
        if (disabledProductTypeIsNull) {
            loadDisabledProductType()
        } else {
            disabledProductTypeEmitter.onNext(true)
        }
        if (flatRateCategoryIsNull) {
            loadFlatRateCategory()
        } else {
            flatRateCategoryEmitter.onNext(true)
        }
        if (flatRateMessageIsNull) {
            loadFlatRateMessage()
        } else {
            flatRateMessageEmitter.onNext(true)
        }
        if (isDynamicPickupScheduleStateIsNull) {
            // The route, group id and consignee flag are passed on so that the state check can
            // decide whether to fetch the schedule before it signals its gate source.
            loadDynamicPickupScheduleState(originRouteId, groupId, isConsigneeFormProcess)
        } else {
            dynamicPickupScheduleStateObserver.onNext(true)
        }
        if (isDfodFeePercentageIsNull) {
            loadDfodFeePercentage()
        } else {
            dfodFeePercentageEmitter.onNext(true)
        }
        if (weightBaseRecommendationOrderIsNull) {
            loadWeightBaseRecommendation()
        } else {
            weightBaseRecommendationOrderEmitter.onNext(true)
        }
        if (isAutoAssignPosStatusNull) {
            loadAutoAssignPosStatus()
        } else {
            autoAssignPosStatusEmitter.onNext(true)
        }
        if (autoAssignQuataVoRadiusIsNull) {
            loadAutoAssignQuataVoRadius()
        } else {
            autoAssignQuataVoRadiusEmitter.onNext(true)
        }
        if (autoAssignPosInfoIsNull) {
            loadAutoAssignPosInfo()
        } else {
            autoAssignPosInfoEmitter.onNext(true)
        }
        if (weekendWarningPromoIsNull) {
            loadWarningPromoWeekend()
        } else {
            weekendWarningPromoEmitter.onNext(true)
        }
        if (isPickupBoosterActiveIsNull) {
            loadPickupBoosterActive()
        } else {
            isPickupBoosterActiveEmitter.onNext(true)
        }
        if (isPickupBoosterEntryPointNull) {
            loadPickupBoosterEntryPoint()
        } else {
            pickupBoosterEntryPointEmitter.onNext(true)
        }
        if (isPickupBoosterWalkThroughNull) {
            loadPickupBoosterWalkThrough()
        } else {
            pickupBoosterWalkThroughEmitter.onNext(true)
        }
    }

    // Builds the outer gate from three Observable.create sources, then the inner gates and the
    // tariff gate. The outer zip fires once per full round of the inner gates, and its follow-up
    // depends on the mode. The consignee form loads origin routes. An edit without a held detail
    // loads the time and then the detail. An edit with a held detail finishes at once. A new
    // shipment finishes and then loads the time.
    private fun createPickupSummaryEmitterObservable(
        groupId: String?,
        editShipmentDetailIsNull: Boolean,
        isConsigneeFormProcess: Boolean
    ) {
        // Set before any request starts, so observers see LOADING even when every value is already
        // held. In that case the gate completes synchronously inside loadSummaryData.
        loadingStateLiveData.value = Resource(Status.LOADING)
        // Continues once all three groups of requests have finished.
        addDisposable(
            Observable
                .zip(
                    Observable.create<Boolean> { firstDataNeedsEmitter = it },
                    Observable.create<Boolean> { secondDataNeedsEmitter = it },
                    Observable.create<Boolean> { thirdDataNeedsEmitter = it }
                ) { _: Boolean, _: Boolean, _: Boolean -> }
                .subscribe(
                    {
                        // In the consignee form, loadOriginRoutes sets the final loading state, so
                        // it is not set here.
                        if (isConsigneeFormProcess) {
                            loadOriginRoutes()
                        } else {
                            groupId?.let {
                                // A group id means an existing shipment is being edited. When its
                                // detail is not yet held, the time is fetched first and the detail
                                // only after the time succeeds; loadEditShipmentDetail then sets
                                // the loading state. If the time request fails, the detail is not
                                // requested and the state stays LOADING.
                                if (editShipmentDetailIsNull) {
                                    loadDateTimeNow { loadEditShipmentDetail(it) }
                                } else {
                                    // The edit detail is already held, so the load ends without
                                    // refreshing the server time.
                                    loadingStateLiveData.value = Resource(Status.SUCCESS)
                                }
                            } ?: run {
                                // New shipment: SUCCESS is published before the server time is
                                // requested, so the time arrives later on its own LiveData.
                                loadingStateLiveData.value = Resource(Status.SUCCESS)
                                loadDateTimeNow()
                            }
                        }
                    },
                    {
                        // Any inner gate error lands here. Zip stops at the first error, so later
                        // signals from the same round no longer change the state.
                        loadingStateLiveData.value = Resource(Status.ERROR)
                    }
                )
        )
        // Order matters: the outer zip is subscribed above, so firstDataNeedsEmitter and the other
        // two exist before any inner gate can fire.
        loadFirstDataNeeds()
        loadSecondDataNeeds()
        loadThirdDataNeeds()
        // Also builds the tariff and payment-method gate, which getTariffPrice and
        // loadMasterPaymentMethod feed later.
        loadTariffPaymentMethods()
    }

    // Inner gate for nine values, all taken from the screen's first group of needs. The combiner
    // ignores the values; only one item per source matters. The gate then signals the outer gate
    // once, or forwards the first error.
    fun loadFirstDataNeeds() {
        addDisposable(
            Observable
                .zip(
                    Observable.create<Boolean> { pickupScheduleEmitter = it },
                    Observable.create<Boolean> { pickupScheduleBufferEmitter = it },
                    Observable.create<Boolean> { productTypeEmitter = it },
                    Observable.create<Boolean> { shipmentNeedToKnowEmitter = it },
                    Observable.create<Boolean> { needToKnowStateEmitter = it },
                    Observable.create<Boolean> { bossPackTimeLimitEmitter = it },
                    Observable.create<Boolean> { productTypeRecommendationOrderEmitter = it },
                    Observable.create<Boolean> { codSummaryMessageEmitter = it },
                    Observable.create<Boolean> { autoAssignPosInfoEmitter = it }
                ) { _: Boolean, _: Boolean, _: Boolean, _: Boolean, _: Boolean, _: Boolean, _: Boolean,
                    _: Boolean, _: Boolean -> }
                .subscribe(
                    { firstDataNeedsEmitter.onNext(true) },
                    { firstDataNeedsEmitter.onError(it) }
                )
        )
    }

    // Inner gate for eight values. Its dynamic pickup schedule source is signalled by
    // loadDynamicPickupScheduleState, or by loadDynamicPickupSchedule when the schedule itself has
    // to be fetched first.
    fun loadSecondDataNeeds() {
        addDisposable(
            Observable
                .zip(
                    Observable.create<Boolean> { disabledProductTypeEmitter = it },
                    Observable.create<Boolean> { summaryProductInfoEmitter = it },
                    Observable.create<Boolean> { dynamicPickupScheduleStateObserver = it },
                    Observable.create<Boolean> { flatRateCategoryEmitter = it },
                    Observable.create<Boolean> { flatRateMessageEmitter = it },
                    Observable.create<Boolean> { dfodFeePercentageEmitter = it },
                    Observable.create<Boolean> { weightBaseRecommendationOrderEmitter = it },
                    Observable.create<Boolean> { autoAssignPosStatusEmitter = it }
                ) { _: Boolean, _: Boolean, _: Boolean, _: Boolean, _: Boolean, _: Boolean, _: Boolean,
                    _: Boolean -> }
                .subscribe(
                    { secondDataNeedsEmitter.onNext(true) },
                    { secondDataNeedsEmitter.onError(it) }
                )
        )
    }

    // Inner gate for five values: the weekend promo warning, the auto-assign radius and three
    // pickup booster settings.
    fun loadThirdDataNeeds() {
        addDisposable(
            Observable
                .zip(
                    Observable.create<Boolean> { weekendWarningPromoEmitter = it },
                    Observable.create<Boolean> { autoAssignQuataVoRadiusEmitter = it },
                    Observable.create<Boolean> { isPickupBoosterActiveEmitter = it },
                    Observable.create<Boolean> { pickupBoosterEntryPointEmitter = it },
                    Observable.create<Boolean> { pickupBoosterWalkThroughEmitter = it }
                ) { _: Boolean, _: Boolean, _: Boolean, _: Boolean, _: Boolean -> }
                .subscribe(
                    { thirdDataNeedsEmitter.onNext(true) },
                    { thirdDataNeedsEmitter.onError(it) }
                )
        )
    }

    // Pairs a tariff result with both payment-method lists from loadMasterPaymentMethod. If any
    // tariff item carries an error, the combiner throws with the first such item's message, so the
    // whole result becomes ERROR even when the other items were priced. Example: items A (no
    // error) and B (error "x") publish ERROR with message "x". Any error, whether from the tariff,
    // the payment methods or this check, ends the zip. After that, later tariff checks no longer
    // reach tariffAndPaymentMethodsLiveData until the gates are rebuilt.
    fun loadTariffPaymentMethods() {
        addDisposable(
            Observable
                .zip(
                    Observable.create<BulkCheckTariff> { bulkCheckTariffEmitter = it },
                    Observable.create<List<MasterPaymentMethod>> { balanceAndPointMethodEmitter = it },
                    Observable.create<List<PaymentMethodGroup>> { masterPaymentMethodEmitter = it }
                ) { bulkCheckTariff: BulkCheckTariff, balanceAndPointMethod: List<MasterPaymentMethod>,
                    masterPaymentMethod: List<PaymentMethodGroup> ->
                    val errorTariff = bulkCheckTariff.tariffItems.firstOrNull { it.error != null }
                    if (errorTariff != null) {
                        throw Throwable(errorTariff.error?.message)
                    }
                    GuestCreateShipmentNeeds(bulkCheckTariff, balanceAndPointMethod, masterPaymentMethod)
                }
                .subscribe(
                    { tariffAndPaymentMethodsLiveData.value = Resource(Status.SUCCESS, it) },
                    { tariffAndPaymentMethodsLiveData.value = Resource(Status.ERROR, it) }
                )
        )
    }

    // Publishes the list and then signals the gate. On failure only the gate learns of it, and the
    // LiveData keeps its previous value; the outer gate turns that failure into an ERROR loading
    // state.
    fun loadPickupSchedule() {
        addDisposable(
            getPickupScheduleUseCase
                .execute()
                .subscribe(
                    { list ->
                        pickupScheduleLiveData.value = list
                        pickupScheduleEmitter.onNext(true)
                    },
                    { throwable ->
                        pickupScheduleEmitter.onError(throwable)
                    }
                )
        )
    }

    // Same pattern for the buffer value, which belongs to the first gate.
    fun loadPickupScheduleBuffer() {
        addDisposable(
            getPickupScheduleBufferUseCase
                .execute()
                .subscribe(
                    { buffer ->
                        pickupScheduleBufferLiveData.value = buffer
                        pickupScheduleBufferEmitter.onNext(true)
                    },
                    { throwable ->
                        pickupScheduleBufferEmitter.onError(throwable)
                    }
                )
        )
    }

    // Here the gate is signalled before the LiveData is set, the reverse of most loaders.
    // loadBossPackTimeLimit and loadSummaryProductInfo use the same order.
    fun loadProductType() {
        addDisposable(
            getProductTypeUseCase
                .execute()
                .subscribe(
                    { productType ->
                        productTypeEmitter.onNext(true)
                        productTypeLiveData.value = productType
                    },
                    { throwable ->
                        productTypeEmitter.onError(throwable)
                    }
                )
        )
    }

    // Fetches the schedule for a route and publishes it with isFromEditShipmentData. A failure
    // still publishes a default DynamicPickupSchedule, so observers always get a value.
    // triggerByResume keeps a reload from sending a second value or error into the gate source.
    // isFromConsigneeForm also refreshes the server time, but only after success.
    fun loadDynamicPickupSchedule(
        originRouteId: Long,
        isFromEditShipmentData: Boolean = false,
        triggerByResume: Boolean = false,
        isFromConsigneeForm: Boolean = false
    ) {
        addDisposable(
            getDynamicPickupScheduleUseCase
                .apply { setRoute(originRouteId) }
                .execute()
                .subscribe(
                    { schedule ->
                        dynamicPickupScheduleStateLiveData.value = Pair(schedule, isFromEditShipmentData)
                        if (!triggerByResume) {
                            dynamicPickupScheduleStateObserver.onNext(true)
                        }
                        if (isFromConsigneeForm) {
                            loadDateTimeNow()
                        }
                    },
                    { e ->
                        dynamicPickupScheduleStateLiveData.value =
                            Pair(DynamicPickupSchedule(), isFromEditShipmentData)
                        if (!triggerByResume) {
                            dynamicPickupScheduleStateObserver.onError(e)
                        }
                    }
                )
        )
    }

    // Publishes whether the dynamic schedule is active. Only a new shipment (no group id) outside
    // the consignee form, with the flag on, fetches the schedule, and that fetch then signals the
    // gate. Every other case signals at once. Example: flag true with groupId "g1" signals
    // immediately and fetches nothing.
    fun loadDynamicPickupScheduleState(
        originRouteId: Long,
        groupId: String?,
        isConsigneeFormProcess: Boolean
    ) {
        addDisposable(
            getDynamicPickupScheduleStateUseCase
                .execute()
                .subscribe(
                    {
                        isDynamicPickupScheduleActiveLiveData.value = it
                        if (it && groupId == null && !isConsigneeFormProcess) {
                            loadDynamicPickupSchedule(originRouteId)
                        } else {
                            dynamicPickupScheduleStateObserver.onNext(true)
                        }
                    },
                    { e ->
                        dynamicPickupScheduleStateObserver.onError(e)
                    }
                )
        )
    }

    // Fetches the route schedule and the server time together. Single.zip publishes the pair only
    // when both succeed; otherwise it publishes ERROR with the failure. This load is not tied to
    // any gate.
    fun loadPickupScheduleWithBuffer(
        originRouteId: Long,
        buffer: Int
    ) {
        addDisposable(
            Single
                .zip(
                    getDynamicPickupScheduleUseCase
                        .apply { setRoute(originRouteId) }
                        .execute(),
                    getDateTimeNowUseCase
                        .execute()
                ) { schedule: DynamicPickupSchedule, now: DateTimeNow -> Pair(schedule, now) }
                .subscribe(
                    { dynamicPickupScheduleLiveData.value = Resource(Status.SUCCESS, it) },
                    { dynamicPickupScheduleLiveData.value = Resource(Status.ERROR, it) }
                )
        )
    }

    // Sets LOADING before the request. The callback runs only on success, so work chained on it,
    // such as the edit-detail load, does not run after a failed time request.
    fun loadDateTimeNow(callback: (() -> Unit)? = null) {
        dateTimeNowLiveData.value = Resource(Status.LOADING)
        addDisposable(
            getDateTimeNowUseCase
                .execute()
                .subscribe(
                    { now ->
                        dateTimeNowLiveData.value = Resource(Status.SUCCESS, now)
                        callback?.invoke()
                    },
                    { e ->
                        dateTimeNowLiveData.value = Resource(Status.ERROR, e)
                    }
                )
        )
    }

    // Third-gate loader. It publishes first and then signals; an error reaches only the gate, and
    // the LiveData keeps its last value.
    fun loadPickupBoosterEntryPoint() {
        addDisposable(
            getPickupBoosterEntryPointUseCase
                .execute()
                .subscribe(
                    {
                        pickupBoosterEntryPointLiveData.value = it
                        pickupBoosterEntryPointEmitter.onNext(true)
                    },
                    { pickupBoosterEntryPointEmitter.onError(it) }
                )
        )
    }

    // Third-gate loader for the walk-through items; an empty list still counts as a value and
    // signals the gate.
    fun loadPickupBoosterWalkThrough() {
        addDisposable(
            getPickupBoosterWalkThroughUseCase
                .execute()
                .subscribe(
                    { list ->
                        pickupBoosterWalkThroughLiveData.value = list
                        pickupBoosterWalkThroughEmitter.onNext(true)
                    },
                    { e ->
                        pickupBoosterWalkThroughEmitter.onError(e)
                    }
                )
        )
    }

    // Second-gate loader. The percentage is published as the Int the use case returns, with no
    // conversion here.
    fun loadDfodFeePercentage() {
        addDisposable(
            getDfodFeePercentageUseCase
                .execute()
                .subscribe(
                    {
                        dfodFeePercentageLiveData.value = it
                        dfodFeePercentageEmitter.onNext(true)
                    },
                    { dfodFeePercentageEmitter.onError(it) }
                )
        )
    }

    // Second-gate loader. Its emitter name refers to the recommendation order, but the value
    // published is the weight-based recommendation.
    fun loadWeightBaseRecommendation() {
        addDisposable(
            getWeightBaseProductRecommendationUseCase
                .execute()
                .subscribe(
                    {
                        weightBaseRecommendationLiveData.value = it
                        weightBaseRecommendationOrderEmitter.onNext(true)
                    },
                    { weightBaseRecommendationOrderEmitter.onError(it) }
                )
        )
    }

    // Second-gate loader. It fills autoAssignPosStatusLiveData, not autoAssignPosLiveData.
    fun loadAutoAssignPosStatus() {
        addDisposable(
            getAutoAssignPosStatusUseCase
                .execute()
                .subscribe(
                    {
                        autoAssignPosStatusLiveData.value = it
                        autoAssignPosStatusEmitter.onNext(true)
                    },
                    { autoAssignPosStatusEmitter.onError(it) }
                )
        )
    }

    // Third-gate loader for the pickup booster active flag.
    fun loadPickupBoosterActive() {
        addDisposable(
            getIsPickupBoosterActiveUseCase
                .execute()
                .subscribe(
                    {
                        isPickupBoosterActiveLiveData.value = it
                        isPickupBoosterActiveEmitter.onNext(true)
                    },
                    { isPickupBoosterActiveEmitter.onError(it) }
                )
        )
    }

    // First-gate loader; like loadProductType, it signals the gate before it publishes.
    fun loadBossPackTimeLimit() {
        addDisposable(
            getBossPackTimeLimitUseCase
                .execute()
                .subscribe(
                    {
                        bossPackTimeLimitEmitter.onNext(true)
                        bossPackTimeLimitLiveData.value = it
                    },
                    { bossPackTimeLimitEmitter.onError(it) }
                )
        )
    }

    // First-gate loader; the message is published as the String the use case returns.
    fun loadCodSummaryMessage() {
        addDisposable(
            getCodSummaryMessageUseCase
                .execute()
                .subscribe(
                    {
                        codSummaryMessageLiveData.value = it
                        codSummaryMessageEmitter.onNext(true)
                    },
                    { codSummaryMessageEmitter.onError(it) }
                )
        )
    }

    // First-gate loader. setNeedToKnowState later sets the same LiveData to true once the dialog
    // is marked shown.
    fun loadNeedToKnowState() {
        addDisposable(
            hasNeedToKnowDialogShownUseCase
                .execute()
                .subscribe(
                    {
                        needToKnowStateLiveData.value = it
                        needToKnowStateEmitter.onNext(true)
                    },
                    { needToKnowStateEmitter.onError(it) }
                )
        )
    }

    // Third-gate loader for the weekend promo warning.
    fun loadWarningPromoWeekend() {
        addDisposable(
            getWarningPromoWeekendUseCase
                .execute()
                .subscribe(
                    {
                        warningPromoWeekendLiveData.value = it
                        weekendWarningPromoEmitter.onNext(true)
                    },
                    { weekendWarningPromoEmitter.onError(it) }
                )
        )
    }

    // Second-gate loader; it signals before it publishes, as loadProductType does.
    fun loadSummaryProductInfo() {
        addDisposable(
            getSummaryProductInfoUseCase
                .execute()
                .subscribe(
                    {
                        summaryProductInfoEmitter.onNext(true)
                        summaryProductInfoLiveData.value = it
                    },
                    { summaryProductInfoEmitter.onError(it) }
                )
        )
    }

    // What SetEditGroupAction calls: the edit detail of that group, as the summary gate loads it.
    internal fun setEditGroupId(groupId: String) = loadEditShipmentDetail(groupId)

    // Loads the edit detail for a group. On success it publishes the detail, marks the load done
    // and refreshes the server time; on failure both the detail and the loading state carry the
    // error. It runs from the outer gate's edit path and through setEditGroupId.
    private fun loadEditShipmentDetail(groupId: String) {
        addDisposable(
            getEditShipmentDetailUseCase
                .execute(mapOf("GROUP_ID" to groupId, "SHIPMENT_ID" to String()))
                .subscribe(
                    {
                        editShipmentDetailLiveData.value = Resource(Status.SUCCESS, it)
                        loadingStateLiveData.value = Resource(Status.SUCCESS)
                        loadDateTimeNow()
                    },
                    {
                        editShipmentDetailLiveData.value = Resource(Status.ERROR, it)
                        loadingStateLiveData.value = Resource(Status.ERROR, it)
                    }
                )
        )
    }

    // Must run after the gates are built, since it feeds balanceAndPointMethodEmitter and
    // masterPaymentMethodEmitter. The pair from groupPaymentMethods sends its second element to
    // the balance-and-point source and its first to the grouped source. An error fails both
    // sources and so ends the tariff and payment-method zip.
    fun loadMasterPaymentMethod() {
        addDisposable(
            withRetry(getMasterPaymentMethodUseCase.execute())
                .groupPaymentMethods()
                .subscribe(
                    { pair ->
                        balanceAndPointMethodEmitter.onNext(pair.second)
                        masterPaymentMethodEmitter.onNext(pair.first)
                    },
                    {
                        balanceAndPointMethodEmitter.onError(it)
                        masterPaymentMethodEmitter.onError(it)
                    }
                )
        )
    }

    // Used by the consignee form once the outer gate fires. It sets LOADING on its own LiveData,
    // then sets the overall loading state too, so its result decides whether the summary load ends
    // in SUCCESS or ERROR.
    fun loadOriginRoutes() {
        originRoutesLiveData.value = Resource(Status.LOADING)
        addDisposable(
            getOriginRoutesUseCase
                .execute(
                    mapOf(
                        "SHIPMENT_TYPE" to
                            if (isPickup) ShipmentType.PICKUP else ShipmentType.DROPOFF
                    )
                )
                .subscribe(
                    {
                        originRoutesLiveData.value = Resource(Status.SUCCESS, it)
                        loadingStateLiveData.value = Resource(Status.SUCCESS)
                    },
                    {
                        originRoutesLiveData.value = Resource(Status.ERROR, it)
                        loadingStateLiveData.value = Resource(Status.ERROR, it)
                    }
                )
        )
    }

    // Second-gate loader for the flat rate categories.
    fun loadFlatRateCategory() {
        addDisposable(
            getFlatRateCategoryUseCase
                .execute()
                .subscribe(
                    {
                        flatRateCategoryLiveData.value = it
                        flatRateCategoryEmitter.onNext(true)
                    },
                    { flatRateCategoryEmitter.onError(it) }
                )
        )
    }

    // Third-gate loader. The radius is published as the Double the use case returns.
    fun loadAutoAssignQuataVoRadius() {
        addDisposable(
            getAutoAssignQuataVoRadiusUseCase
                .execute()
                .subscribe(
                    {
                        autoAssignQuataVoRadiusLiveData.value = it
                        autoAssignQuataVoRadiusEmitter.onNext(true)
                    },
                    { autoAssignQuataVoRadiusEmitter.onError(it) }
                )
        )
    }

    // First-gate loader, although its settings relate to the auto-assign values loaded in the
    // other gates.
    fun loadAutoAssignPosInfo() {
        addDisposable(
            getAutoAssignPosInfoUseCase
                .execute()
                .subscribe(
                    {
                        autoAssignPosInfoLiveData.value = it
                        autoAssignPosInfoEmitter.onNext(true)
                    },
                    { autoAssignPosInfoEmitter.onError(it) }
                )
        )
    }

    // Second-gate loader for the flat rate message.
    fun loadFlatRateMessage() {
        addDisposable(
            getFlatRateMessageUseCase
                .execute()
                .subscribe(
                    {
                        flatRateMessageLiveData.value = it
                        flatRateMessageEmitter.onNext(true)
                    },
                    { flatRateMessageEmitter.onError(it) }
                )
        )
    }

    // First-gate loader for the need-to-know lists shown on the summary.
    fun loadShipmentNeedToKnow() {
        addDisposable(
            getShipmentNeedToKnowUseCase
                .execute()
                .subscribe(
                    {
                        shipmentNeedToKnowLiveData.value = it
                        shipmentNeedToKnowEmitter.onNext(true)
                    },
                    { shipmentNeedToKnowEmitter.onError(it) }
                )
        )
    }

    // Keeps only the entries whose disabledShipmentType contains this model's shipment type.
    // Example: with isPickup true, an entry disabled for [DROPOFF] is dropped and one disabled for
    // [PICKUP, DROPOFF] is kept. An empty result still signals the gate.
    fun loadDisabledProductType() {
        addDisposable(
            getDisabledProductTypeUseCase
                .execute()
                .subscribe(
                    { ldp ->
                        disabledProductTypeLiveData.value = ldp.filter { disabledProductType ->
                            disabledProductType.disabledShipmentType.any { shipmentType ->
                                shipmentType == if (isPickup) ShipmentType.PICKUP else ShipmentType.DROPOFF
                            }
                        }
                        disabledProductTypeEmitter.onNext(true)
                    },
                    { disabledProductTypeEmitter.onError(it) }
                )
        )
    }

    // Both requests must succeed, because Single.zip fails on either error. The first filter keeps
    // one of ONEPACK and BOSSPACK according to the boss pack flag, and the publish step also
    // removes JUMBOPACK. Example: [ONEPACK, BOSSPACK, JUMBOPACK] becomes [BOSSPACK] when the flag
    // is true and [ONEPACK] when it is false.
    fun loadProductTypeRecommendationOrder() {
        addDisposable(
            Single
                .zip(
                    getIsBossPackActiveUseCase
                        .execute(),
                    getProductTypeRecommendationOrderUseCase
                        .execute()
                ) { isBossPackActive: Boolean, productTypeRecommendationOrder: List<TariffProductType> ->
                    Pair(
                        isBossPackActive,
                        productTypeRecommendationOrder.filter { type ->
                            if (isBossPackActive) {
                                type != TariffProductType.ONEPACK
                            } else {
                                type != TariffProductType.BOSSPACK
                            }
                        }
                    )
                }
                .subscribe(
                    {
                        // The flag is published before the filtered list, so an observer of the
                        // list can already read the matching flag.
                        isBossPackActiveLiveData.value = it.first
                        productTypeRecommendationOrderLiveData.value =
                            it.second.filter { type -> type != TariffProductType.JUMBOPACK }
                        productTypeRecommendationOrderEmitter.onNext(true)
                    },
                    { productTypeRecommendationOrderEmitter.onError(it) }
                )
        )
    }

    // Sends a save request only if at least one shipment has isSaveOrSuggestionEnabled, yet the
    // request is built from every shipment in the list. Only completion is handled, with an empty
    // block.
    fun saveSuggestionData(shipmentData: List<ShipmentData>) {
        val isAnyShipmentDataHaveSuggestion =
            shipmentData.firstOrNull { it.isSaveOrSuggestionEnabled() }
        // firstOrNull serves only as an existence check here; any one match is enough.
        if (isAnyShipmentDataHaveSuggestion != null) {
            val bodySuggestionSuggestion =
                mapOf("SAVE_PICK_UP_DATA_REQUEST" to buildSavePickUpDataRequest(shipmentData))
            addDisposable(
                savePickUpDataUseCase
                    .execute(bodySuggestionSuggestion)
                    .subscribeOnComplete {}
            )
        }
    }

    fun getTariffPrice(
        shipmentData: List<ShipmentData>,
        origin: String,
        setInsuranceToTrue: Boolean,
        phoneNumber: String
    ) {
        bulkCheckTariffLiveData.value = Resource(Status.LOADING)
        // Shipments are numbered from 1 in the tariff request.
        val multiShipmentData = shipmentData.mapIndexed { index, dataItem ->
            dataItem.toCheckTariffRequest(
                origin,
                index + 1,
                !isPickup,
                setInsuranceToTrue = setInsuranceToTrue,
                subscriptionMe = getSubscriptionData().value?.third
            )
        }
        addDisposable(
            bulkCheckTariffUseCase
                .execute(
                    mapOf(
                        "BULK_CHECK_TARIFF_REQUEST" to
                            BulkCheckTariffRequest(
                                true,
                                phoneNumber,
                                multiShipmentData
                            )
                    )
                ).subscribe(
                    {
                        bulkCheckTariffLiveData.value = Resource(Status.SUCCESS, it)
                        // Zip pairs values by position. This tariff is combined only with the next
                        // unpaired payment-method emission, so a repeated tariff check yields a
                        // new GuestCreateShipmentNeeds only after loadMasterPaymentMethod emits again.
                        bulkCheckTariffEmitter.onNext(it)
                    },
                    {
                        // The error also ends the tariff and payment-method zip, so
                        // tariffAndPaymentMethodsLiveData shows this error too.
                        bulkCheckTariffLiveData.value = Resource(Status.ERROR, it)
                        bulkCheckTariffEmitter.onError(it)
                    }
                )
        )
    }

    // Sends the edit request with EDIT_SHIPMENT_AFTER_PAYMENT set to false. On success it
    // publishes the result and also sets the overall loading state to SUCCESS, which the create
    // calls do not do. A failure reaches only shipmentPiaLiveData.
    fun editShipment(requestEditShipment: EditShipmentRequest) {
        shipmentPiaLiveData.value = Resource(Status.LOADING)
        val bodyRequest = mapOf(
            "EDIT_SHIPMENT_REQUEST" to requestEditShipment,
            "EDIT_SHIPMENT_AFTER_PAYMENT" to false
        )
        addDisposable(
            editShipmentUseCase
                .execute(bodyRequest)
                .subscribe(
                    {
                        shipmentPiaLiveData.value = Resource(Status.SUCCESS, it)
                        loadingStateLiveData.value = Resource(Status.SUCCESS)
                    },
                    { shipmentPiaLiveData.value = Resource(Status.ERROR, it) }
                )
        )
    }

    // Guest drop-off creation; LOADING, then SUCCESS or ERROR on guestShipmentCreatedLiveData. It
    // is shared with createGuestShipmentPickup, so an observer cannot tell which of the two
    // produced a result.
    fun createGuestShipmentDropoff(requestShipment: CreateGuestShipmentRequest) {
        guestShipmentCreatedLiveData.value = Resource(Status.LOADING)
        addDisposable(
            createGuestShipmentDropoffUseCase
                .execute(
                    mapOf(
                        "CREATE_NEW_SHIPMENT_REQUEST" to requestShipment
                    )
                )
                .subscribe(
                    { guestShipmentCreatedLiveData.value = Resource(Status.SUCCESS, it) },
                    { guestShipmentCreatedLiveData.value = Resource(Status.ERROR, it) }
                )
        )
    }

    /**
     * Sends the guest request as a pickup or a drop-off, as this view model was built for.
     */
    fun createGuestShipment(requestShipment: CreateGuestShipmentRequest) {
        if (isPickup) {
            createGuestShipmentPickup(requestShipment)
        } else {
            createGuestShipmentDropoff(requestShipment)
        }
    }

    // Same flow as createGuestShipmentDropoff, but through the pickup guest use case, and it
    // publishes on the same LiveData.
    fun createGuestShipmentPickup(requestShipment: CreateGuestShipmentRequest) {
        guestShipmentCreatedLiveData.value = Resource(Status.LOADING)
        addDisposable(
            createGuestShipmentPickupUseCase
                .execute(
                    mapOf(
                        "CREATE_NEW_SHIPMENT_REQUEST" to requestShipment
                    )
                )
                .subscribe(
                    { guestShipmentCreatedLiveData.value = Resource(Status.SUCCESS, it) },
                    { guestShipmentCreatedLiveData.value = Resource(Status.ERROR, it) }
                )
        )
    }

    // On success it saves suggestion data and the drop shipper details of shipments marked
    // isDropShipper, then publishes SUCCESS. Those saves run as separate subscriptions, and their
    // outcome does not change shipmentPiaLiveData. The save steps run only after the shipment was
    // created.
    fun createPickupImprovement(
        requestShipment: CreateNewShipmentRequest,
        shipmentData: List<ShipmentData>
    ) {
        shipmentPiaLiveData.value = Resource(Status.LOADING)
        addDisposable(
            createPickupImprovementUseCase
                .execute(
                    mapOf(
                        "CREATE_NEW_SHIPMENT_REQUEST" to requestShipment
                    )
                ).subscribe(
                    {
                        saveSuggestionData(shipmentData)
                        val dropShipmentData = shipmentData.filter { data -> data.packageData.isDropShipper }
                        saveDropShipperData(dropShipmentData)
                        shipmentPiaLiveData.value = Resource(Status.SUCCESS, it)
                    },
                    { shipmentPiaLiveData.value = Resource(Status.ERROR, it) }
                )
        )
    }

    // Same follow-up as createPickupImprovement, through the drop-off use case, and it reports on
    // the same shipmentPiaLiveData.
    fun createDropOffShipment(
        requestShipment: CreateNewShipmentRequest,
        shipmentData: List<ShipmentData>
    ) {
        shipmentPiaLiveData.value = Resource(Status.LOADING)
        addDisposable(
            createDropOffV3UseCase
                .execute(
                    mapOf(
                        "CREATE_NEW_SHIPMENT_REQUEST" to requestShipment
                    )
                ).subscribe(
                    {
                        saveSuggestionData(shipmentData)
                        val dropShipmentData = shipmentData.filter { data -> data.packageData.isDropShipper }
                        saveDropShipperData(dropShipmentData)
                        shipmentPiaLiveData.value = Resource(Status.SUCCESS, it)
                    },
                    { shipmentPiaLiveData.value = Resource(Status.ERROR, it) }
                )
        )
    }

    // Sets the need-to-know flag to true only after the use case completes, so the screen sees the
    // change only once it is stored.
    fun setNeedToKnowState() {
        addDisposable(
            setNeedToKnowDialogShownUseCase
                .execute()
                .subscribeOnComplete {
                    needToKnowStateLiveData.value = true
                }
        )
    }

    // Passes the given key under KEY_OF_TOUR. Unlike the other calls here, its subscription is not
    // handed to addDisposable.
    fun setTourShown(key: String) {
        setTourShownUseCase
            .execute(mapOf("KEY_OF_TOUR" to key))
            .subscribeIgnoringCompletion()
    }

    // Saves the place and ignores the result; nothing is published.
    fun saveSelectedPlace(place: Place) {
        addDisposable(
            savePlaceUseCase
                .execute(mapOf("PLACE" to place))
                .subscribeIgnoringResult()
        )
    }

    // Stores the selection as given. A null clears the LiveData value.
    fun setPaymentMethodType(
        paymentMethodType: Triple<Boolean, PaymentMethodType, String>?
    ) {
        tariffPaymentMethodLiveData.value = paymentMethodType
    }

    // Sends one save request per shipment that has both isSaveDropShipper and isDropShipper, each
    // with its name, phone and drop shipper id. Callers already filter on isDropShipper, so the
    // isSaveDropShipper check is what decides here.
    private fun saveDropShipperData(shipmentData: List<ShipmentData>) {
        shipmentData.forEach { shipment ->
            if (shipment.packageData.isSaveDropShipper && shipment.packageData.isDropShipper) {
                val b = mapOf(
                    "NAME" to shipment.packageData.dropShipperName,
                    "PHONE_NUMBER" to shipment.packageData.dropShipperPhone,
                    "DROP_SHIPPER_ID" to shipment.packageData.dropShipperId
                )
                addDisposable(
                    saveDropShipUseCase
                        .execute(b)
                        .subscribeOnComplete {}
                )
            }
        }
    }

    // Collects receiver and package save requests from every shipment and skips the null ones. The
    // two lists can therefore differ in length, and neither is tied by index to a shipment.
    private fun buildSavePickUpDataRequest(shipmentData: List<ShipmentData>):
        SavePickUpDataRequest {
            val listReceiverData = mutableListOf<SaveReceiverDataRequest>()
            val listPackageData = mutableListOf<SavePackageDataRequest>()
            shipmentData.forEach {
                it.getSaveReceiverDataRequest()?.let { data -> listReceiverData.add(data) }
                it.getSavePackageDataRequest()?.let { data -> listPackageData.add(data) }
            }
            return SavePickUpDataRequest(
                listPackageData,
                listReceiverData
            )
        }

    // Reads the last tariff result. If there is no value, no data or no totalEstimation, orZero
    // gives 0.0. Example: before any getTariffPrice call the LiveData is empty and this returns
    // 0.0.
    fun getTariffPriceTotal(): Double {
        return getBulkCheckTariff().value?.data?.totalEstimation?.toDouble().orZero()
    }

    fun getShouldShowWalkThrough(): LiveData<Boolean> {
        return shouldShowPickupBoosterWalkThroughLiveData
    }

    // Also read by getTariffPrice. Its value is null after a failed loadSubscriptionState.
    fun getSubscriptionData(): LiveData<Triple<Subscription, SubscriptionActive, SubscriptionMe>> {
        return subscriptionDataLiveData
    }

    fun getSuggestPickupBooster(): LiveData<Boolean> {
        return suggestPickupBoosterLiveData
    }

    fun getAutoAssignPosStatus(): LiveData<Boolean> {
        return autoAssignPosStatusLiveData
    }

    fun getIsUserLoggedState(): LiveData<Boolean> {
        return isUserLoggedLiveData
    }

    fun getBossPackTimeLimit(): LiveData<BossPackTimeLimit> {
        return bossPackTimeLimitLiveData
    }

    // Also read by getTariffPriceTotal. It holds the raw tariff result, even when tariff items
    // carry errors.
    fun getBulkCheckTariff(): LiveData<Resource<BulkCheckTariff>> {
        return bulkCheckTariffLiveData
    }

    fun getQuataVo(): LiveData<Resource<List<PosData>>> {
        return quataVoLiveData
    }

    fun getSummaryProductInfo(): LiveData<List<SummaryProductInfo>> {
        return summaryProductInfoLiveData
    }

    fun getNeedToKnowState(): LiveData<Boolean> {
        return needToKnowStateLiveData
    }

    fun getWarningPromoWeekend(): LiveData<WarningPromoWeekend> {
        return warningPromoWeekendLiveData
    }

    fun getCodSummaryMessage(): LiveData<String> {
        return codSummaryMessageLiveData
    }

    fun getOriginRoutes(): LiveData<Resource<List<Route>>> {
        return originRoutesLiveData
    }

    fun getShipmentPia(): LiveData<Resource<ShipmentPIA>> {
        return shipmentPiaLiveData
    }

    // Observers should treat ERROR as a failed summary load. It can also turn SUCCESS after a
    // successful editShipment.
    fun getLoadingState(): LiveData<Resource<Unit>> {
        return loadingStateLiveData
    }

    fun getPickupBoosterAmount(): LiveData<PickupBoosterAmount> {
        return pickupBoosterAmountLiveData
    }

    fun getWeightBaseRecommendation(): LiveData<WeightBaseProductRecommendation> {
        return weightBaseRecommendationLiveData
    }

    fun getDateTimeNow(): LiveData<Resource<DateTimeNow>> {
        return dateTimeNowLiveData
    }

    fun getPickupBoosterEntryPoint(): LiveData<PickupBoosterEntryPoint> {
        return pickupBoosterEntryPointLiveData
    }

    fun getPickupBoosterWalkThrough(): LiveData<List<PickupBoosterWalkThrough>> {
        return pickupBoosterWalkThroughLiveData
    }

    fun getIsBossPackActive(): LiveData<Boolean> {
        return isBossPackActiveLiveData
    }

    fun getIsPickupBoosterActive(): LiveData<Boolean> {
        return isPickupBoosterActiveLiveData
    }

    fun getDisabledProductType(): LiveData<List<DisabledProductType>> {
        return disabledProductTypeLiveData
    }

    fun getPickupPos(): LiveData<List<PickupPosData>> {
        return pickupPosLiveData
    }

    // The Pair's second element is the isFromEditShipmentData flag the schedule was requested
    // with.
    fun getDynamicPickupScheduleState(): LiveData<Pair<DynamicPickupSchedule, Boolean>> {
        return dynamicPickupScheduleStateLiveData
    }

    fun getDfodFeePercentage(): LiveData<Int> {
        return dfodFeePercentageLiveData
    }

    fun getPickupScheduleBuffer(): LiveData<Int> {
        return pickupScheduleBufferLiveData
    }

    fun getIsDynamicPickupScheduleActive(): LiveData<Boolean> {
        return isDynamicPickupScheduleActiveLiveData
    }

    fun getPickupSchedule(): LiveData<List<PickupSchedule>> {
        return pickupScheduleLiveData
    }

    // Fed only by loadPickupScheduleWithBuffer, separately from
    // dynamicPickupScheduleStateLiveData.
    fun getDynamicPickupSchedule(): LiveData<Resource<Pair<DynamicPickupSchedule, DateTimeNow>>> {
        return dynamicPickupScheduleLiveData
    }

    fun getTariffPaymentMethod(): LiveData<Triple<Boolean, PaymentMethodType, String>> {
        return tariffPaymentMethodLiveData
    }

    fun getProductType(): LiveData<List<ProductType>> {
        return productTypeLiveData
    }

    fun getEditShipmentDetail(): LiveData<Resource<EditShipmentDetail>> {
        return editShipmentDetailLiveData
    }

    fun getAddPickupBoosterModal(): LiveData<AddPickupBoosterModal> {
        return addPickupBoosterModalLiveData
    }

    fun getAutoAssignQuataVoRadius(): LiveData<Double> {
        return autoAssignQuataVoRadiusLiveData
    }

    fun getProductTypeRecommendationOrder(): LiveData<List<TariffProductType>> {
        return productTypeRecommendationOrderLiveData
    }

    fun getFlatRateCategory(): LiveData<List<FlatRateCategory>> {
        return flatRateCategoryLiveData
    }

    fun getFlatRateMessage(): LiveData<FlatRateMessage> {
        return flatRateMessageLiveData
    }

    fun getShipmentNeedToKnow(): LiveData<ShipmentNeedToKnow> {
        return shipmentNeedToKnowLiveData
    }

    // Fed only by the zip in loadTariffPaymentMethods. After its first error it stays on that
    // error until the gates are rebuilt.
    fun getTariffAndPaymentMethods(): LiveData<Resource<GuestCreateShipmentNeeds>> {
        return tariffAndPaymentMethodsLiveData
    }

    fun getAutoAssignPos(): LiveData<Boolean> {
        return autoAssignPosLiveData
    }

    fun getAutoAssignPosInfo(): LiveData<AutoAssignPosInfo> {
        return autoAssignPosInfoLiveData
    }

    // Shared result of both guest create calls.
    fun getGuestShipmentCreated(): LiveData<Resource<GuestShipmentCreated>> {
        return guestShipmentCreatedLiveData
    }

    companion object
}
