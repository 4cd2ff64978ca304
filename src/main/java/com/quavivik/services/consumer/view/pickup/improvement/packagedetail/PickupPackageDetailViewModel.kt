/*
 * Loads and publishes the configuration, history and pricing data that a package-detail screen
 * needs for either a pickup or a drop-off shipment, and submits consignee form links.
 * applyLoadState builds a two-level barrier out of RxJava zips. Three group zips each wait for one
 * signal from nine per-resource emitters, and a top-level zip in loadInitialData waits for all
 * three groups. When they have all signalled it posts SUCCESS to loadingStatus; it posts ERROR as
 * soon as any emitter fails. Each per-resource loader subscribes to one use case, writes the
 * result into a LiveData exposed through a getter, and signals its emitter once, while data the
 * caller already holds is skipped by signalling its emitter at once. The emitters are lateinit
 * fields assigned during subscription, so the loaders work only after applyLoadState or
 * loadInitialData has run.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.DropShipInfo
import com.quavivik.services.consumer.data.config.entity.GoodsValueAmount
import com.quavivik.services.consumer.data.config.entity.ProductRecommendationInfo
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkRequest
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkResponse
import com.quavivik.services.consumer.data.shipment.entity.EditConsigneeFormResponseRequest
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.config.entity.JumboPackConfiguration
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.config.entity.WordingCodToggle
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItem
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.content.DisabledProductType
import app.content.DynamicPickupSchedule
import app.content.FlatRateCategory
import app.content.FlatRateMessage
import app.content.InfoDfodFreeCreateShipment
import app.content.JumboPackNeedToKnow
import app.content.LinkFormCashbackTNC
import app.content.NeedToKnow
import app.content.PickupSchedule
import app.content.Subscription
import app.content.WeightBaseProductRecommendation
import app.content.CodValue
import app.content.ConsigneeFormProductInfo
import app.content.BossPackTimeLimit
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase as SetTourShownUseCase
import app.config.CodValueUseCase
import app.config.GetDropOffPoints
import app.config.GetCodNeedToKnow
import app.config.CodPreferenceResetUseCase
import app.config.DropShipInfoFetcher
import app.config.GoodsValueAmountUseCase
import app.config.ConfigListQuery
import app.config.GetPickupScheduleUseCase
import app.config.GetPickupScheduleBufferUseCase as ThresholdQuery
import app.config.GetFlatRateCategories
import app.config.GetFlatRateMessage
import app.config.WordingCodToggleFetcher
import app.config.ProductTypesUseCase
import app.config.ProductRecommendationInfoListFetcher
import app.config.ConfigBooleanUseCase
import app.config.GetBossPackTimeLimitUseCase
import app.config.TariffProductTypesUseCase
import app.config.LinkFormCashbackTNCUseCase
import app.config.EnabledFlagFetcher
import app.config.GetDfodFeePercentageUseCase
import app.config.TypedConfigQuery
import app.config.JumboPackNeedToKnowUseCase
import app.config.SubscriptionUseCase
import app.config.ConsigneeFormProductInfoUseCase
import app.config.JumboPackConfigUseCase
import app.config.GetInfoDfodFreeCreateShipmentUseCase
import account2.GetSubscriptionMeCachedUseCase
import shipment.usecase.SearchPageUseCase
import shipment.usecase.GetShipmentCategories
import shipment.usecase.CreateFormLinkUseCase
import shipment.usecase.EditConsigneeFormUseCase
import shipment.usecase.CreateFormLinkUseCase2
import shipment.usecase.ServerTimeUseCase
import shipment.usecase.PotentialPointUseCase
import shipment.usecase.DropShipperListUseCase
import shipment.usecase.RouteTariffUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult

/**
 * isDropOff is fixed for the whole ViewModel and selects the flow the loaders serve: it picks
 * between the two goods-value use cases, is sent with the COD need-to-know request, and decides
 * which shipment type the disabled-product filter matches.
 */
class PickupPackageDetailViewModel constructor(
    private val isDropOff: Boolean,
    private val getListPackageDataUseCase: SearchPageUseCase,
    private val getFavoriteShipmentCategoryUseCase: GetShipmentCategories,
    private val getCodValueUseCase: CodValueUseCase,
    private val getCodNeedToKnowUseCase: GetDropOffPoints,
    private val getShouldShowCodNeedToKnowUseCase: GetCodNeedToKnow,
    private val setShouldShowCodNeedToKnowFalse: CodPreferenceResetUseCase,
    private val getDropShipperHistoryUseCase: DropShipperListUseCase,
    private val getDropShipInfoUseCase: DropShipInfoFetcher,
    private val getGoodsValueAmountUseCase: GoodsValueAmountUseCase,
    private val getDropOffGoodsValueAmountUseCase: GoodsValueAmountUseCase,
    private val getDisabledProductTypeUseCase: ConfigListQuery,
    private val getPickupScheduleUseCase: GetPickupScheduleUseCase,
    private val getPickupScheduleBufferUseCase: ThresholdQuery,
    private val getDateTimeNowUseCase: ServerTimeUseCase,
    private val getPotentialPointUseCase: PotentialPointUseCase,
    private val getFlatRateCategoryUseCase: GetFlatRateCategories,
    private val getFlatRateMessageUseCase: GetFlatRateMessage,
    private val getWordingCodToggleUseCase: WordingCodToggleFetcher,
    private val getProductTypeUseCase: ProductTypesUseCase,
    private val getProductRecommendationInfoUseCase: ProductRecommendationInfoListFetcher,
    private val getIsBossPackActiveUseCase: ConfigBooleanUseCase,
    private val getBossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase,
    private val getProductTypeRecommendationOrderUseCase: TariffProductTypesUseCase,
    private val createFormLinkUseCase: CreateFormLinkUseCase2,
    private val editConsigneeFormUseCase: CreateFormLinkUseCase,
    private val editConsigneeFormResponseUseCase: EditConsigneeFormUseCase,
    private val getLinkFormCashbackTNCUseCase: LinkFormCashbackTNCUseCase,
    private val getDynamicPickupScheduleStateUseCase: EnabledFlagFetcher,
    private val getDynamicPickupScheduleUseCase: RouteTariffUseCase,
    private val getDfodFeePercentageUseCase: GetDfodFeePercentageUseCase,
    private val getWeightBaseProductRecommendationUseCase: TypedConfigQuery,
    private val getJumboPackNeedToKnowUseCase: JumboPackNeedToKnowUseCase,
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: SetTourShownUseCase,
    private val getConsigneeFormProductInfoUseCase: ConsigneeFormProductInfoUseCase,
    private val getJumboPackConfigurationUseCase: JumboPackConfigUseCase,
    private val getInfoDfodFreeCreateShipmentUseCase: GetInfoDfodFreeCreateShipmentUseCase,
    private val getSubscriptionUseCase: SubscriptionUseCase,
    private val getSubscriptionMeUseCase: GetSubscriptionMeCachedUseCase,
) : BaseViewModel() {

    // Per-resource completion signals. Each one is assigned when its group zip
    // (observeListEmitters, observePickupEmitters or observeProductEmitters) subscribes to the
    // matching Observable.create source, and each loader then calls onNext on success or onError
    // on failure. Because they are lateinit, touching one before its group zip has been subscribed
    // throws UninitializedPropertyAccessException, which is why applyLoadState starts with
    // loadInitialData.
    private lateinit var listPackageEmitter: ObservableEmitter<Boolean>
    private lateinit var commoditySuggestionEmitter: ObservableEmitter<Boolean>
    private lateinit var codValueEmitter: ObservableEmitter<Boolean>
    private lateinit var goodsValueAmountEmitter: ObservableEmitter<Boolean>
    private lateinit var codNeedToKnowEmitter: ObservableEmitter<Boolean>
    private lateinit var shouldShowCodNeedToKnowEmitter: ObservableEmitter<Boolean>
    private lateinit var dropShipperHistoryEmitter: ObservableEmitter<Boolean>
    private lateinit var dropShipInfoEmitter: ObservableEmitter<Boolean>
    private lateinit var disableProductTypeEmitter: ObservableEmitter<Boolean>
    private lateinit var pickupScheduleEmitter: ObservableEmitter<Boolean>
    private lateinit var pickupScheduleBufferEmitter: ObservableEmitter<Boolean>
    private lateinit var dateTimeNowEmitter: ObservableEmitter<Boolean>
    private lateinit var flatRateCategoryEmitter: ObservableEmitter<Boolean>
    private lateinit var flatRateMessageEmitter: ObservableEmitter<Boolean>
    private lateinit var wordingCodToggleEmitter: ObservableEmitter<Boolean>
    private lateinit var productTypeEmitter: ObservableEmitter<Boolean>
    private lateinit var recommendationInfoEmitter: ObservableEmitter<Boolean>
    private lateinit var productTypeRecommendationOrderEmitter: ObservableEmitter<Boolean>
    private lateinit var linkFormCashbackTNCEmitter: ObservableEmitter<Boolean>
    private lateinit var dynamicPickupScheduleStateObserver: ObservableEmitter<Boolean>
    private lateinit var dfodFeePercentageEmitter: ObservableEmitter<Boolean>
    private lateinit var weightBaseProductRecommendationEmitter: ObservableEmitter<Boolean>
    private lateinit var shouldShowJumboPackNeedToKnowEmitter: ObservableEmitter<Boolean>
    private lateinit var consigneeFormProductInfoEmitter: ObservableEmitter<Boolean>
    private lateinit var jumboPackConfigurationEmitter: ObservableEmitter<Boolean>
    private lateinit var infoDfodFreeEmitter: ObservableEmitter<Boolean>
    private lateinit var subscriptionEmitter: ObservableEmitter<Boolean>

    // Group-level signals feeding the top-level zip in loadInitialData: firstObserver receives the
    // list group's outcome, secondObserver the pickup group's and thirdObserver the product
    // group's.
    private lateinit var firstObserver: ObservableEmitter<Boolean>
    private lateinit var secondObserver: ObservableEmitter<Boolean>
    private lateinit var thirdObserver: ObservableEmitter<Boolean>

    // Backing holders for the screen state; each is written by its loader or submit method and
    // handed out as read-only LiveData by its getter. They are written through .value, which
    // LiveData allows only on the main thread, so the use cases' results have to arrive there.
    private val listPackageData = SingleLiveEvent<List<PackageData>>()
    private val shipmentCategories = SingleLiveEvent<List<ShipmentCategoryItem>>()
    private val codValue = SingleLiveEvent<CodValue>()
    private val goodsValueAmount = SingleLiveEvent<GoodsValueAmount>()
    private val loadingStatus = SingleLiveEvent<StatusResult<Unit>>()
    private val codNeedToKnow = SingleLiveEvent<List<NeedToKnow>>()
    private val shouldShowCodNeedToKnow = SingleLiveEvent<Boolean>()
    private val dropShipperData = SingleLiveEvent<DropShipperData>()
    private val dropShipInfo = SingleLiveEvent<DropShipInfo>()
    private val filteredPackages = SingleLiveEvent<List<DisabledProductType>>()
    private val pickupSchedules = SingleLiveEvent<List<PickupSchedule>>()
    private val pickupScheduleBuffer = SingleLiveEvent<Int>()
    private val dateTimeNow = MutableLiveData<DateTimeNow>()
    // Written only by getParcelPoint and not part of the loading barrier.
    private val tariffRate = MutableLiveData<Double>()
    private val flatRateCategories = SingleLiveEvent<List<FlatRateCategory>>()
    private val flatRateMessage = SingleLiveEvent<FlatRateMessage>()
    private val wordingCodToggle = SingleLiveEvent<WordingCodToggle>()
    private val productTypes = SingleLiveEvent<List<ProductType>>()
    private val recommendationInfo = SingleLiveEvent<List<ProductRecommendationInfo>>()
    private val isBossPackActive = SingleLiveEvent<Boolean>()
    private val productTypeRecommendationOrder = SingleLiveEvent<List<TariffProductType>>()
    private val bossPackTimeLimit = SingleLiveEvent<BossPackTimeLimit>()
    private val createFormLinkResult = SingleLiveEvent<StatusResult<CreateFormLinkResponse>>()
    private val editConsigneeFormStatus = SingleLiveEvent<StatusResult<Unit>>()
    private val linkFormCashbackTnc = SingleLiveEvent<LinkFormCashbackTNC>()
    private val dynamicPickupScheduleEnabled = SingleLiveEvent<Boolean>()
    private val dynamicPickupScheduleState = SingleLiveEvent<DynamicPickupSchedule>()
    private val dfodFeePercentage = SingleLiveEvent<Int>()
    private val weightBaseProductRecommendation = SingleLiveEvent<WeightBaseProductRecommendation>()
    private val jumboPackNeedToKnow = SingleLiveEvent<JumboPackNeedToKnow>()
    private val shouldShowJumboPackNeedToKnow = SingleLiveEvent<Boolean>()
    private val consigneeFormProductInfo = SingleLiveEvent<ConsigneeFormProductInfo>()
    private val jumboPackConfiguration = SingleLiveEvent<JumboPackConfiguration>()
    private val infoDfodFree = SingleLiveEvent<InfoDfodFreeCreateShipment>()
    // Pairs the subscription config with the user's subscription state; loadSubscription sets it
    // to null when either request fails, so observers must handle null.
    private val subscription = MutableLiveData<Pair<Subscription, SubscriptionMe>>()

    // Posts LOADING and subscribes the top-level zip, which captures firstObserver, secondObserver
    // and thirdObserver, then builds the three group zips. The zipper discards the values, so only
    // the arrival of one signal per group matters. Calling this again reassigns every emitter to
    // fresh sources and registers new disposables, while the earlier subscriptions remain
    // registered through addDisposable.
    fun loadInitialData() {
        loadingStatus.value = StatusResult(Status.LOADING)
        Observable.zip(
            Observable.create<Boolean> {
                firstObserver = it
            },
            Observable.create<Boolean> {
                secondObserver = it
            },
            Observable.create<Boolean> {
                thirdObserver = it
            },
            { _, _, _ ->
            }
        ).subscribe(
            {
                // Reached only after all 27 per-resource emitters have signalled through their
                // three groups.
                loadingStatus.value = StatusResult(Status.SUCCESS)
            },
            {
                // The first failing loader ends its group and then this zip, so a single failed
                // request puts the whole screen into ERROR with that throwable.
                loadingStatus.value = StatusResult(Status.ERROR, it)
            }
        )
            .also {
                addDisposable(it)
            }

        // These must run after the zip above is subscribed, because their callbacks forward to
        // firstObserver, secondObserver and thirdObserver, which are assigned only by that
        // subscription.
        observeListEmitters()
        observePickupEmitters()
        observeProductEmitters()
    }

    // Pickup group: waits for one signal from each of its nine emitters. dateTimeNowEmitter is
    // among them and is always fed, because applyLoadState calls loadDateTimeNow last.
    // jumboPackConfigurationEmitter is also among them; its false value counts the same as true
    // because the zipper ignores values. Completion or failure is forwarded to secondObserver.
    fun observePickupEmitters() {
        Observable.zip(
            Observable.create<Boolean> {
                pickupScheduleEmitter = it
            },
            Observable.create<Boolean> {
                pickupScheduleBufferEmitter = it
            },
            Observable.create<Boolean> {
                disableProductTypeEmitter = it
            },
            Observable.create<Boolean> {
                dateTimeNowEmitter = it
            },
            Observable.create<Boolean> {
                flatRateCategoryEmitter = it
            },
            Observable.create<Boolean> {
                flatRateMessageEmitter = it
            },
            Observable.create<Boolean> {
                wordingCodToggleEmitter = it
            },
            Observable.create<Boolean> {
                productTypeEmitter = it
            },
            Observable.create<Boolean> {
                jumboPackConfigurationEmitter = it
            },
            { _, _, _, _, _, _, _, _, _ ->
            }
        ).subscribe(
            {
                secondObserver.onNext(true)
            },
            {
                secondObserver.onError(it)
            }
        )
            .also {
                addDisposable(it)
            }
    }

    // Exposes the disabled product types already narrowed to the current shipment type by
    // loadDisabledProductTypes.
    fun getFilteredPackages(): LiveData<List<DisabledProductType>> {
        return filteredPackages
    }

    // List group: covers the package list, commodity suggestions, COD value and need-to-know data,
    // drop-shipper history and info, goods value and subscription, then forwards to firstObserver.
    // loadSubscription never calls onError, so the subscription slot can only contribute a
    // completion.
    fun observeListEmitters() {
        Observable.zip(
            Observable.create<Boolean> {
                listPackageEmitter = it
            },
            Observable.create<Boolean> {
                commoditySuggestionEmitter = it
            },
            Observable.create<Boolean> {
                codValueEmitter = it
            },
            Observable.create<Boolean> {
                codNeedToKnowEmitter = it
            },
            Observable.create<Boolean> {
                shouldShowCodNeedToKnowEmitter = it
            },
            Observable.create<Boolean> {
                dropShipperHistoryEmitter = it
            },
            Observable.create<Boolean> {
                dropShipInfoEmitter = it
            },
            Observable.create<Boolean> {
                goodsValueAmountEmitter = it
            },
            Observable.create<Boolean> {
                subscriptionEmitter = it
            },
            { _, _, _, _, _, _, _, _, _ ->
            }
        ).subscribe(
            {
                firstObserver.onNext(true)
            },
            {
                firstObserver.onError(it)
            }
        )
            .also {
                addDisposable(it)
            }
    }

    // Product group: waits on the recommendation, cashback terms, dynamic pickup, DFOD fee,
    // weight-based recommendation, jumbo-pack tour, consignee-form info and DFOD-free info
    // emitters, then forwards to thirdObserver. The jumbo-pack tour slot and the dynamic pickup
    // slot may be filled by a chained second request rather than by the first one.
    fun observeProductEmitters() {
        Observable.zip(
            Observable.create<Boolean> {
                recommendationInfoEmitter = it
            },
            Observable.create<Boolean> {
                productTypeRecommendationOrderEmitter = it
            },
            Observable.create<Boolean> {
                linkFormCashbackTNCEmitter = it
            },
            Observable.create<Boolean> {
                dynamicPickupScheduleStateObserver = it
            },
            Observable.create<Boolean> {
                dfodFeePercentageEmitter = it
            },
            Observable.create<Boolean> {
                weightBaseProductRecommendationEmitter = it
            },
            Observable.create<Boolean> {
                shouldShowJumboPackNeedToKnowEmitter = it
            },
            Observable.create<Boolean> {
                consigneeFormProductInfoEmitter = it
            },
            Observable.create<Boolean> {
                infoDfodFreeEmitter = it
            },
            { _, _, _, _, _, _, _, _, _ ->
            }
        ).subscribe(
            {
                thirdObserver.onNext(true)
            },
            {
                thirdObserver.onError(it)
            }
        )
            .also {
                addDisposable(it)
            }
    }

    // Entry point for the screen: rebuilds the barrier through loadInitialData, then for each
    // resource either fetches it or signals its emitter straight away, so each of the 27 slots
    // gets one signal. A true ...IsNull flag means fetch and false means the caller already holds
    // the value, but shouldGetConsigneeFormProductInfo and jumboPackConfigurationIsNonNull fetch
    // when true. For example, with every IsNull flag false except codValueIsNull and both fetch
    // flags false, only the COD value and server-time requests run, and SUCCESS follows once both
    // return.
    fun applyLoadState(
        listPackageIsNull: Boolean,
        commoditySuggestionIsNull: Boolean,
        codValueIsNull: Boolean,
        codNeedToKnowIsNull: Boolean,
        shouldShowCodNeedToKnowIsNull: Boolean,
        dropShipperHistoryIsNull: Boolean,
        dropShipInfoIsNull: Boolean,
        goodsValueAmountIsNull: Boolean,
        isGuestMode: Boolean,
        disableProductTypeIsNull: Boolean,
        pickupScheduleIsNull: Boolean,
        pickupScheduleBufferIsNull: Boolean,
        flatRateCategoryIsNull: Boolean,
        flatRateMessageIsNull: Boolean,
        wordingCodToggleIsNull: Boolean,
        productTypeIsNull: Boolean,
        productTypeRecommendationOrderIsNull: Boolean,
        recommendationInfoIsNull: Boolean,
        linkFormCashbackTNCIsNull: Boolean,
        dynamicPickupScheduleStateIsNull: Boolean,
        originRouteId: Long = 0,
        dfodFeePercentageIsNull: Boolean,
        weightBaseProductRecommendationIsNull: Boolean,
        shouldShowJumboPackNeedToKnowIsNull: Boolean = false,
        shouldGetConsigneeFormProductInfo: Boolean,
        jumboPackConfigurationIsNonNull: Boolean = false,
        infoDfodFreeIsNull: Boolean = false,
        isSubscriptionIsNull: Boolean = false,
    ) {
        loadInitialData()
        // Guest mode skips the package list, commodity suggestions and drop-shipper history even
        // when they are missing, and signals their emitters instead so the barrier is not held
        // open.
        if (listPackageIsNull && !isGuestMode) loadListPackages() else {
            listPackageEmitter.onNext(true)
        }
        if (commoditySuggestionIsNull && !isGuestMode) {
            loadCommoditySuggestions()
        } else {
            commoditySuggestionEmitter.onNext(true)
        }
        if (codValueIsNull) loadCodValue() else codValueEmitter.onNext(true)

        if (codNeedToKnowIsNull) loadCodNeedToKnow() else {
            codNeedToKnowEmitter.onNext(true)
        }
        if (shouldShowCodNeedToKnowIsNull) loadShouldShowCodNeedToKnow() else {
            shouldShowCodNeedToKnowEmitter.onNext(true)
        }
        if (dropShipperHistoryIsNull && !isGuestMode) loadDropShipperHistory() else {
            dropShipperHistoryEmitter.onNext(true)
        }
        if (dropShipInfoIsNull) loadDropShipInfo() else dropShipInfoEmitter.onNext(true)

        if (goodsValueAmountIsNull) loadGoodsValueAmount() else {
            goodsValueAmountEmitter.onNext(true)
        }
        if (disableProductTypeIsNull) loadDisabledProductTypes() else {
            disableProductTypeEmitter.onNext(true)
        }
        if (pickupScheduleIsNull) loadPickupSchedule() else pickupScheduleEmitter.onNext(true)

        if (pickupScheduleBufferIsNull) loadPickupScheduleBuffer() else {
            pickupScheduleBufferEmitter.onNext(true)
        }
        if (flatRateCategoryIsNull) loadFlatRateCategories() else {
            flatRateCategoryEmitter.onNext(true)
        }
        if (flatRateMessageIsNull) loadFlatRateMessage() else flatRateMessageEmitter.onNext(true)

        if (wordingCodToggleIsNull) loadWordingCodToggle() else {
            wordingCodToggleEmitter.onNext(true)
        }
        if (productTypeIsNull) loadProductTypes() else productTypeEmitter.onNext(true)

        if (productTypeRecommendationOrderIsNull) loadProductTypeRecommendationOrder() else {
            productTypeRecommendationOrderEmitter.onNext(true)
        }
        if (recommendationInfoIsNull) loadRecommendationInfo() else {
            recommendationInfoEmitter.onNext(true)
        }
        if (linkFormCashbackTNCIsNull) loadLinkFormCashbackTnc() else {
            linkFormCashbackTNCEmitter.onNext(true)
        }
        // originRouteId defaults to 0 and is used only when the dynamic pickup schedule actually
        // has to be fetched.
        if (dynamicPickupScheduleStateIsNull) loadDynamicPickupState(originRouteId) else {
            dynamicPickupScheduleStateObserver.onNext(true)
        }
        if (dfodFeePercentageIsNull) loadDfodFeePercentage() else dfodFeePercentageEmitter.onNext(true)

        if (weightBaseProductRecommendationIsNull) loadWeightBaseProductRecommendation() else {
            weightBaseProductRecommendationEmitter.onNext(true)
        }
        // The jumbo-pack slot is signalled either by checkJumboPackTour or by the
        // loadJumboPackNeedToKnow call it chains, never by both.
        if (shouldShowJumboPackNeedToKnowIsNull) checkJumboPackTour() else {
            shouldShowJumboPackNeedToKnowEmitter.onNext(true)
        }
        if (shouldGetConsigneeFormProductInfo) loadConsigneeFormProductInfo() else {
            consigneeFormProductInfoEmitter.onNext(true)
        }
        // Unlike the neighbouring IsNull flags, a true value here triggers the fetch.
        if (jumboPackConfigurationIsNonNull) loadJumboPackConfiguration() else {
            jumboPackConfigurationEmitter.onNext(false)
        }
        if (infoDfodFreeIsNull) loadInfoDfodFree() else {
            infoDfodFreeEmitter.onNext(true)
        }
        if (isSubscriptionIsNull) loadSubscription() else subscriptionEmitter.onNext(true)

        // Server time is fetched on every call whatever the flags say, because dateTimeNowEmitter
        // has no skip branch; the pickup group cannot complete without this response.
        loadDateTimeNow()
    }

    fun getPackageData(): LiveData<List<PackageData>> {
        return listPackageData
    }

    fun getShipmentCategories(): LiveData<List<ShipmentCategoryItem>> {
        return shipmentCategories
    }

    fun getCodValue(): LiveData<CodValue> {
        return codValue
    }

    fun getGoodsValueAmount(): LiveData<GoodsValueAmount> {
        return goodsValueAmount
    }

    fun getLoadingStatus(): LiveData<StatusResult<Unit>> {
        return loadingStatus
    }

    fun getCodNeedToKnow(): LiveData<List<NeedToKnow>> {
        return codNeedToKnow
    }

    fun getShouldShowCodNeedToKnow(): LiveData<Boolean> {
        return shouldShowCodNeedToKnow
    }

    fun getDropShipperData(): LiveData<DropShipperData> {
        return dropShipperData
    }

    fun getDropShipInfo(): LiveData<DropShipInfo> {
        return dropShipInfo
    }

    fun getPickupSchedules(): LiveData<List<PickupSchedule>> {
        return pickupSchedules
    }

    fun getPickupScheduleBuffer(): LiveData<Int> {
        return pickupScheduleBuffer
    }

    fun getDateTimeNow(): LiveData<DateTimeNow> {
        return dateTimeNow
    }

    fun getTariffRate(): LiveData<Double> {
        return tariffRate
    }

    fun getFlatRateCategories(): LiveData<List<FlatRateCategory>> {
        return flatRateCategories
    }

    fun getFlatRateMessage(): LiveData<FlatRateMessage> {
        return flatRateMessage
    }

    fun getWordingCodToggle(): LiveData<WordingCodToggle> {
        return wordingCodToggle
    }

    fun getProductTypes(): LiveData<List<ProductType>> {
        return productTypes
    }

    fun getRecommendationInfo(): LiveData<List<ProductRecommendationInfo>> {
        return recommendationInfo
    }

    fun getIsBossPackActive(): LiveData<Boolean> {
        return isBossPackActive
    }

    fun getTariffProductTypes(): LiveData<List<TariffProductType>> {
        return productTypeRecommendationOrder
    }

    fun getBossPackTimeLimit(): LiveData<BossPackTimeLimit> {
        return bossPackTimeLimit
    }

    fun getCreateFormLinkResult(): LiveData<StatusResult<CreateFormLinkResponse>> {
        return createFormLinkResult
    }

    fun getEditConsigneeFormStatus(): LiveData<StatusResult<Unit>> {
        return editConsigneeFormStatus
    }

    fun getLinkFormCashbackTnc(): LiveData<LinkFormCashbackTNC> {
        return linkFormCashbackTnc
    }

    fun getDynamicPickupEnabled(): LiveData<Boolean> {
        return dynamicPickupScheduleEnabled
    }

    fun getDynamicPickupScheduleState(): LiveData<DynamicPickupSchedule> {
        return dynamicPickupScheduleState
    }

    fun getDfodFeePercentage(): LiveData<Int> {
        return dfodFeePercentage
    }

    fun getWeightBaseProductRecommendation(): LiveData<WeightBaseProductRecommendation> {
        return weightBaseProductRecommendation
    }

    fun getJumboPackNeedToKnow(): LiveData<JumboPackNeedToKnow> {
        return jumboPackNeedToKnow
    }

    fun getShouldShowJumboPackNeedToKnow(): LiveData<Boolean> {
        return shouldShowJumboPackNeedToKnow
    }

    fun getConsigneeFormProductInfo(): LiveData<ConsigneeFormProductInfo> {
        return consigneeFormProductInfo
    }

    fun getJumboPackConfiguration(): LiveData<JumboPackConfiguration> {
        return jumboPackConfiguration
    }

    fun getInfoDfodFree(): LiveData<InfoDfodFreeCreateShipment> {
        return infoDfodFree
    }

    fun getSubscription(): LiveData<Pair<Subscription, SubscriptionMe>> {
        return subscription
    }

    // Requests page 1 with a limit of 3. The emitter is signalled before listPackageData is
    // written, so when this is the last pending load, SUCCESS reaches loadingStatus before the
    // list value is set.
    fun loadListPackages() {
        getListPackageDataUseCase.execute(
            mapOf(
                "PAGE" to 1,
                "LIMIT" to 3
            )
        )
            .subscribe(
                {
                    listPackageEmitter.onNext(true)
                    listPackageData.value = it.listData
                },
                {
                    listPackageEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    fun loadCommoditySuggestions() {
        getFavoriteShipmentCategoryUseCase.execute()
            .subscribe(
                {
                    commoditySuggestionEmitter.onNext(true)
                    shipmentCategories.value = it
                },
                {
                    commoditySuggestionEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Same pattern as the other loaders: signal first, then publish the COD value; failure fails
    // the list group.
    fun loadCodValue() {
        getCodValueUseCase.execute()
            .subscribe(
                {
                    codValueEmitter.onNext(true)
                    codValue.value = it
                },
                {
                    codValueEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Publishes the flag returned by getShouldShowCodNeedToKnowUseCase;
    // setShouldShowCodNeedToKnowFalse is the only other writer of shouldShowCodNeedToKnow.
    fun loadShouldShowCodNeedToKnow() {
        getShouldShowCodNeedToKnowUseCase.execute()
            .subscribe(
                {
                    shouldShowCodNeedToKnowEmitter.onNext(true)
                    shouldShowCodNeedToKnow.value = it
                },
                {
                    shouldShowCodNeedToKnowEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // The request carries isDropOff under IS_DROP_OFF, so one ViewModel instance always asks with
    // the same value.
    fun loadCodNeedToKnow() {
        getCodNeedToKnowUseCase.execute(
            mapOf(
                "IS_DROP_OFF" to isDropOff
            )
        )
            .subscribe(
                {
                    codNeedToKnowEmitter.onNext(true)
                    codNeedToKnow.value = it
                },
                {
                    codNeedToKnowEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Sets the local flag to false from the safeSubscribe callback of the reset use case. It
    // touches no loading emitter, so it can run at any time after loading without affecting
    // loadingStatus.
    fun setShouldShowCodNeedToKnowFalse() {
        setShouldShowCodNeedToKnowFalse.execute()
            .safeSubscribe {
                shouldShowCodNeedToKnow.value = false
            }
            .also {
                addDisposable(it)
            }
    }

    // Asks for 3 drop-shipper entries under PER_PAGE.
    fun loadDropShipperHistory() {
        getDropShipperHistoryUseCase.execute(
            mapOf(
                "PER_PAGE" to 3
            )
        )
            .subscribe(
                {
                    dropShipperHistoryEmitter.onNext(true)
                    dropShipperData.value = it
                },
                {
                    dropShipperHistoryEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    fun loadDropShipInfo() {
        getDropShipInfoUseCase.execute()
            .subscribe(
                {
                    dropShipInfoEmitter.onNext(true)
                    dropShipInfo.value = it
                },
                {
                    dropShipInfoEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Both goods-value use cases share one type, and isDropOff alone picks the instance, so both
    // must be supplied even though each ViewModel uses only one.
    fun loadGoodsValueAmount() {
        val execute =
            if (isDropOff) getDropOffGoodsValueAmountUseCase.execute() else getGoodsValueAmountUseCase.execute()
        execute
            .subscribe(
                {
                    goodsValueAmountEmitter.onNext(true)
                    goodsValueAmount.value = it
                },
                {
                    goodsValueAmountEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Example: an entry whose disabledShipmentType is [PICKUP] is kept in the pickup flow and
    // dropped in the drop-off flow, and an entry with an empty list is dropped in both, since any
    // on an empty list is false. The filtered list is published before the emitter fires.
    fun loadDisabledProductTypes() {
        getDisabledProductTypeUseCase.execute()
            .subscribe(
                { ldp ->
                    // Keep only the product types disabled for the current shipment type
                    val filtered = ldp.filter {
                        it.disabledShipmentType.any {
                                shipment ->
                            (if (isDropOff) shipment == ShipmentType.DROPOFF else shipment == ShipmentType.PICKUP)
                        }
                    }
                    this.filteredPackages.value = filtered
                    disableProductTypeEmitter.onNext(true)
                },
                {
                    disableProductTypeEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Signals before publishing, like loadListPackages; a failure fails the pickup group.
    fun loadPickupSchedule() {
        getPickupScheduleUseCase.execute()
            .subscribe(
                {
                    pickupScheduleEmitter.onNext(true)
                    pickupSchedules.value = it
                },
                {
                    pickupScheduleEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // The buffer is published as an Int exactly as the use case returns it, with no conversion
    // here.
    fun loadPickupScheduleBuffer() {
        getPickupScheduleBufferUseCase.execute()
            .subscribe(
                {
                    pickupScheduleBufferEmitter.onNext(true)
                    pickupScheduleBuffer.value = it
                },
                {
                    pickupScheduleBufferEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Publishes before signalling, so dateTimeNow already holds the server time when the pickup
    // group completes.
    fun loadDateTimeNow() {
        getDateTimeNowUseCase.execute()
            .subscribe(
                {
                    dateTimeNow.value = it
                    dateTimeNowEmitter.onNext(true)
                },
                {
                    dateTimeNowEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Sends the tariff's rate and surcharge fields, the shipment type and the phone number to the
    // potential-point use case and writes the Double result to tariffRate. A null productType is
    // sent as a null PRODUCT_TYPE value rather than omitted. This call is independent of the
    // loading barrier and touches no emitter.
    fun getParcelPoint(
        tariff: Tariff,
        shipmentType: ShipmentType,
        phoneNumber: String,
    ) {
        val params = mapOf(
            "PRODUCT_TYPE" to tariff.productType?.value,
            "SHIPMENT_TYPE" to shipmentType.value,
            "PUBLISH_RATE" to tariff.publishRate,
            "FORWARD_RATE" to tariff.forwardRate,
            "SHIPPING_SURCHARGE" to tariff.shippingSurcharge,
            "COMMODITY_SURCHARGE" to tariff.commoditySurcharge,
            "HEAVY_WEIGHT_SURCHARGE" to tariff.heavyWeightSurcharge,
            "PHONE_NUMBER" to phoneNumber,
        )

        getPotentialPointUseCase.execute(params).safeSubscribe { response ->
            this.tariffRate.value = response
        }.also {
            addDisposable(it)
        }
    }

    // Signals before publishing the categories; failure fails the pickup group.
    fun loadFlatRateCategories() {
        getFlatRateCategoryUseCase.execute()
            .subscribe(
                {
                    flatRateCategoryEmitter.onNext(true)
                    flatRateCategories.value = it
                },
                {
                    flatRateCategoryEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    fun loadFlatRateMessage() {
        getFlatRateMessageUseCase.execute()
            .subscribe(
                {
                    flatRateMessageEmitter.onNext(true)
                    flatRateMessage.value = it
                },
                {
                    flatRateMessageEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Publishes before signalling, unlike the flat-rate loaders above.
    fun loadWordingCodToggle() {
        getWordingCodToggleUseCase.execute()
            .subscribe(
                {
                    wordingCodToggle.value = it
                    wordingCodToggleEmitter.onNext(true)
                },
                {
                    wordingCodToggleEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Signals before publishing the product types; failure fails the pickup group.
    fun loadProductTypes() {
        getProductTypeUseCase.execute()
            .subscribe(
                {
                    productTypeEmitter.onNext(true)
                    productTypes.value = it
                },
                {
                    productTypeEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Signals before publishing; failure fails the product group.
    fun loadRecommendationInfo() {
        getProductRecommendationInfoUseCase.execute()
            .subscribe(
                {
                    recommendationInfoEmitter.onNext(true)
                    recommendationInfo.value = it
                },
                {
                    recommendationInfoEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    fun loadLinkFormCashbackTnc() {
        getLinkFormCashbackTNCUseCase.execute()
            .subscribe(
                {
                    linkFormCashbackTNCEmitter.onNext(true)
                    linkFormCashbackTnc.value = it
                },
                {
                    linkFormCashbackTNCEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Two-step load: the feature flag is published first. If it is on, the schedule for
    // originRouteId is fetched and loadDynamicPickupSchedule signals the emitter; if it is off, a
    // default-constructed DynamicPickupSchedule is published and the emitter is signalled here. A
    // failure in either step fails the product group.
    fun loadDynamicPickupState(originRouteId: Long) {
         getDynamicPickupScheduleStateUseCase.execute()
            .subscribe(
                {
                    dynamicPickupScheduleEnabled.value = it
                    if (it) {
                        loadDynamicPickupSchedule(originRouteId)
                    } else {
                        dynamicPickupScheduleState.value =
                            DynamicPickupSchedule()
                            dynamicPickupScheduleStateObserver.onNext(true)
                    }
                },
                {
                    dynamicPickupScheduleStateObserver.onError(it)
                }
            )
             .also {
                 addDisposable(it)
             }
    }

    // setRoute must come before execute, because the route reaches the use case as state on it
    // rather than as an execute argument.
    fun loadDynamicPickupSchedule(originRouteId: Long) {
        getDynamicPickupScheduleUseCase.setRoute(originRouteId)
        getDynamicPickupScheduleUseCase.execute()
            .subscribe(
                {
                    dynamicPickupScheduleState.value = it
                    dynamicPickupScheduleStateObserver.onNext(true)
                },
                {
                    dynamicPickupScheduleStateObserver.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Publishes the percentage before signalling the product group.
    fun loadDfodFeePercentage() {
        getDfodFeePercentageUseCase.execute()
            .subscribe(
                {
                    dfodFeePercentage.value = it
                    dfodFeePercentageEmitter.onNext(true)
                },
                {
                    dfodFeePercentageEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Publishes before signalling the product group.
    fun loadWeightBaseProductRecommendation() {
        getWeightBaseProductRecommendationUseCase.execute()
            .subscribe(
                {
                    weightBaseProductRecommendation.value = it
                    weightBaseProductRecommendationEmitter.onNext(true)
                },
                {
                    weightBaseProductRecommendationEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Runs only when applyLoadState gets shouldGetConsigneeFormProductInfo = true.
    fun loadConsigneeFormProductInfo() {
        getConsigneeFormProductInfoUseCase.execute()
            .subscribe(
                {
                    consigneeFormProductInfo.value = it
                    consigneeFormProductInfoEmitter.onNext(true)
                },
                {
                    consigneeFormProductInfoEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // The result is the tour-shown flag for KEY_SHOULD_SHOW_JUMBOPACK_NEED_TO_KNOW, and the
    // need-to-know flag is its negation. When the tour has not been shown, the content is loaded
    // and that loader signals the emitter; otherwise it is signalled here. The key string must
    // match the one in setShouldShowJumboPackNeedToKnowFalse.
    fun checkJumboPackTour() {
        hasTourBeenShownUseCase.execute(
            mapOf(
                "KEY_OF_TOUR" to "KEY_SHOULD_SHOW_JUMBOPACK_NEED_TO_KNOW"
            )
        )
            .subscribe(
                {
                    shouldShowJumboPackNeedToKnow.value = !it
                    if (!it) {
                        loadJumboPackNeedToKnow()
                    } else {
                        shouldShowJumboPackNeedToKnowEmitter.onNext(true)
                    }
                },
                {
                    shouldShowJumboPackNeedToKnowEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Completes the jumbo-pack slot of the product group on behalf of checkJumboPackTour, on
    // success or failure.
    fun loadJumboPackNeedToKnow() {
        getJumboPackNeedToKnowUseCase.execute()
            .subscribe(
                {
                    jumboPackNeedToKnow.value = it
                    shouldShowJumboPackNeedToKnowEmitter.onNext(true)
                },
                {
                    shouldShowJumboPackNeedToKnowEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Runs only when applyLoadState gets jumboPackConfigurationIsNonNull = true; otherwise the
    // slot is filled with false.
    fun loadJumboPackConfiguration() {
        getJumboPackConfigurationUseCase.execute()
            .subscribe(
                {
                    jumboPackConfigurationEmitter.onNext(true)
                    jumboPackConfiguration.value = it
                },
                {
                    jumboPackConfigurationEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Marks the tour as shown under the same key that checkJumboPackTour reads, then hides the
    // need-to-know content locally; no loading emitter is involved.
    fun setShouldShowJumboPackNeedToKnowFalse() {
        setTourShownUseCase.execute(
            mapOf(
                "KEY_OF_TOUR" to "KEY_SHOULD_SHOW_JUMBOPACK_NEED_TO_KNOW"
            )
        )
            .safeSubscribe {
                shouldShowJumboPackNeedToKnow.value = false
            }
            .also {
                addDisposable(it)
            }
    }

    // Needs all three config results: if any one fails, nothing is published and the product group
    // fails. The zipper writes bossPackTimeLimit directly, while the active flag and the filtered
    // order are published in the success callback.
    fun loadProductTypeRecommendationOrder() {
        Single.zip(
            getIsBossPackActiveUseCase.execute(),
            getProductTypeRecommendationOrderUseCase.execute(),
            getBossPackTimeLimitUseCase.execute(),
            { isBossPackActive, productTypeRecommendationOrder, timeLimit ->
                this.bossPackTimeLimit.value = timeLimit
                Pair(
                    isBossPackActive,
                    productTypeRecommendationOrder.filter {
                        // With an order of [ONEPACK, BOSSPACK, other], an active boss pack yields
                        // [BOSSPACK, other] and an inactive one yields [ONEPACK, other]; all other
                        // types pass through in their original order.
                        if (isBossPackActive) {
                            it != TariffProductType.ONEPACK
                        } else {
                            it != TariffProductType.BOSSPACK
                        }
                    }
                )
            }
        ).subscribe(
            {
                // Both values are set before the emitter fires, so they are in place when the
                // product group completes.
                isBossPackActive.value = it.first
                productTypeRecommendationOrder.value = it.second
                productTypeRecommendationOrderEmitter.onNext(true)
            },
            {
                productTypeRecommendationOrderEmitter.onError(it)
            }
        ).also {
            addDisposable(it)
        }
    }

    // Signals before publishing; failure fails the product group.
    fun loadInfoDfodFree() {
        getInfoDfodFreeCreateShipmentUseCase.execute()
            .subscribe(
                {
                    infoDfodFreeEmitter.onNext(true)
                    infoDfodFree.value = it
                },
                {
                    infoDfodFreeEmitter.onError(it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Both subscription requests must succeed for a pair to be published. On failure the emitter
    // still gets onNext instead of onError and subscription is set to null, so a subscription
    // error never turns loadingStatus into ERROR.
    fun loadSubscription() {
        Single.zip(
            getSubscriptionUseCase.execute(),
            getSubscriptionMeUseCase.execute(),
            { subscription, subscriptionMe ->
                Pair(subscription, subscriptionMe)
            }
        ).subscribe(
            {
                subscriptionEmitter.onNext(true)
                subscription.value = it
            },
            {
                subscriptionEmitter.onNext(true)
                subscription.value = null
            }
        ).also {
            addDisposable(it)
        }
    }

    // Posts LOADING before the request so observers of createFormLinkResult can show progress; the
    // result replaces it with SUCCESS carrying the response, or with ERROR carrying the throwable.
    fun submitCreateFormLink(createFormLinkRequest: CreateFormLinkRequest) {
        createFormLinkResult.value = StatusResult(Status.LOADING)
        createFormLinkUseCase.execute(mapOf("CREATE_FORM_LINK_REQUEST" to createFormLinkRequest))
            .subscribe(
                {
                    createFormLinkResult.value = StatusResult(Status.SUCCESS, it)
                },
                {
                    createFormLinkResult.value = StatusResult(Status.ERROR, it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    // Edits the existing form link through editConsigneeFormUseCase using the item's
    // consigneeFormId, and reports into createFormLinkResult, the same holder as
    // submitCreateFormLink, so one observer handles both. No LOADING value is posted first.
    fun submitEditConsigneeForm(
        createFormLinkRequest: CreateFormLinkRequest,
        consigneeFormItem: ConsigneeFormItem
    ) {
        editConsigneeFormUseCase.execute(
            mapOf(
                "CREATE_FORM_LINK_REQUEST" to createFormLinkRequest,
                "CONSIGNEE_ID" to consigneeFormItem.consigneeFormId
            )
        )
            .subscribe(
                {
                    // The response is built locally from the existing form link; a null link
                    // becomes an empty string.
                    createFormLinkResult.value = StatusResult(
                        Status.SUCCESS,
                        CreateFormLinkResponse(
                            consigneeFormItem.formLink.orEmpty(),
                            true,
                            ""
                        )
                    )
                },
                {
                    createFormLinkResult.value = StatusResult(Status.ERROR, it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    fun submitEditConsigneeFormResponse(
        createFormLinkRequest: CreateFormLinkRequest,
        editConsigneeFormResponseRequest: EditConsigneeFormResponseRequest,
        consigneeFormItemRequest: ConsigneeFormItemRequest
    ) {
        // Both ids are required; if either is null the method returns without posting any status
        // to editConsigneeFormStatus.
        val consigneeId = consigneeFormItemRequest.consigneeFormId ?: return
        val consigneeFormResponseId = consigneeFormItemRequest.consigneeFormResponseId ?: return
        // Subscribes to the response edit and the form-link edit together; SUCCESS is posted only
        // when both succeed, and the first error posts ERROR. The response edit is keyed by
        // consigneeFormResponseId and the link edit by consigneeFormId, both under CONSIGNEE_ID.
        Single.zip(
            editConsigneeFormResponseUseCase.execute(
                mapOf(
                    "EDIT_CONSIGNEE_FORM_RESPONSE_REQUEST" to editConsigneeFormResponseRequest,
                    "CONSIGNEE_ID" to consigneeFormResponseId
                )
            ),
            editConsigneeFormUseCase.execute(
                mapOf(
                    "CREATE_FORM_LINK_REQUEST" to createFormLinkRequest,
                    "CONSIGNEE_ID" to consigneeId
                )
            ),
            { t1, _ -> t1 }
        )
            .subscribe(
                {
                    editConsigneeFormStatus.value = StatusResult(Status.SUCCESS)
                },
                {
                    editConsigneeFormStatus.value = StatusResult(Status.ERROR, it)
                }
            )
            .also {
                addDisposable(it)
            }
    }

    companion object
}
