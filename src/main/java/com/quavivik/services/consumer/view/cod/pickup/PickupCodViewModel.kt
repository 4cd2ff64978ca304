/*
 * Runs the cash-on-delivery pickup screen on top of BaseShipmentViewModel. It adds COD config
 * loading, a minimum COD amount rule, a distance check on the origin pin and a shipment submission
 * in two parts. onInitialLoad starts async loads, and as each Single succeeds it fills LiveData
 * (COD value, terms) or plain fields (distance limit, landmark length). onCreateShipment first
 * calls loadPickupResult to set up a zipped pair of Singles, then saves the confirmed origin place
 * and creates the shipment in parallel, finishing each half through its emitter. shipmentPiaData
 * goes to LOADING, then to SUCCESS only when both halves succeed, or to ERROR as soon as either
 * fails.
 */
package com.quavivik.services.consumer.view.cod.pickup

import app.insider.tracking.TrackingView
import android.location.Geocoder
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditions
import app.content.CodValue
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseShipmentViewModel
import com.quavivik.services.consumer.view.common.extensions.nullIfBlank
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import app.tariff.usecase.GetTariffListUseCase
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import place.usecase.GetAllPlaces
import place.usecase.SavePlace as SavePlaceUseCase
import app.format.LatLngUtils
import androidx.lifecycle.MutableLiveData
import app.usecase.routes.RouteCatalogQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.GetRejectDestinationRouteUseCase
import app.ui3.StatusResult as Resource
import app.config.TariffProductTypeUseCase
import app.config.AddressFiltersUseCase
import app.config.GetBossPackTimeLimitUseCase
import app.config.GetCodTermsAndConditions
import app.config.CodValueUseCase
import app.config.VisibilityConfigQuery
import app.config.DropShipInfoFetcher
import app.config.GetInsurancePercentageUseCase
import app.config.ConfigBooleanUseCase
import app.config.GetJagoPackStatusUseCase
import app.config.DoubleConfigQuery
import app.config.IntegerConfigFetcher
import app.config.ConfigFlagUseCase
import app.config.GetPickupScheduleBufferUseCase
import app.config.GetPickupScheduleUseCase
import app.config.ProductTypesUseCase
import app.config.ConfigDataUseCase
import app.config.GetSimilarityMinPercentageUseCase
import account2.GetAccountUseCase
import app.home.preference.RemoveDraftUseCase
import app.home.preference.GetDraftShipmentUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.SaveDraftShipmentUseCase as SaveDraftShipmentDataUseCase
import app.home.preference.RemoveTourUseCase as SetTourShownUseCase
import io.reactivex.Single
import io.reactivex.SingleEmitter
import shipment.usecase.CompareShipmentUseCase
import shipment.usecase.CreateNewShipmentUseCase as CreateNewCodShipmentUseCase
import shipment.usecase.EditShipmentUseCase
import shipment.usecase.ServerTimeUseCase
import shipment.usecase.DropShipperListUseCase
import shipment.usecase.EditShipmentDetailUseCase
import shipment.usecase.SearchPageUseCase
import shipment.usecase.SearchShipmentsRequest
import shipment.usecase.GetShipmentsUseCase
import shipment.usecase.ReorderDetailUseCase
import shipment.usecase.CreateDropShipper as SaveDropShipUseCase
import shipment.usecase.SavePickUpData as SavePickUpDataUseCase

/**
 * Most constructor arguments are passed straight to the base class; only those marked private val
 * are kept here. getMaxDistanceDeviationUseCase is both kept and passed on as placeUseCase.
 * editShipmentId and editShipmentIds reach the base class as groupId and shipmentIds.
 */
class PickupCodViewModel(
    geocoder: Geocoder,
    tourKey: String,
    shipmentType: ShipmentType,
    getAccountUseCase: GetAccountUseCase,
    getDestinationRoutesUseCase: RouteCatalogQuery,
    getDateTimeNowUseCase: ServerTimeUseCase,
    hasTourBeenShownUseCase: GetTourFlagUseCase,
    setTourShownUseCase: SetTourShownUseCase,
    getOngoingShipmentsUseCase: GetShipmentsUseCase,
    getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    isUserLoggedUseCase: IsUserLoggedUseCase,
    checkTariffUseCase: GetTariffListUseCase,
    getProductTypeUseCase: ProductTypesUseCase,
    getInsurancePercentageUseCase: GetInsurancePercentageUseCase,
    private val getCodValueUseCase: CodValueUseCase,
    getShipmentNeedToKnowUseCase: ConfigDataUseCase,
    private val createNewCodShipmentUseCase: CreateNewCodShipmentUseCase,
    private val getCodTermsAndConditionsUseCase: GetCodTermsAndConditions,
    getJagoPackStatusUseCase: GetJagoPackStatusUseCase,
    getOriginSearchRoutesUseCase: RouteByAreaQuery,
    getReorderDetailUseCase: ReorderDetailUseCase,
    getConfirmedShipmentPlacesUseCase: GetAllPlaces,
    private val getMaxDistanceDeviationUseCase: DoubleConfigQuery,
    getOriginRoutesUseCase: RouteByShipmentTypeQuery,
    getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase,
    private val savePlaceUseCase: SavePlaceUseCase,
    getAddressFiltersUseCase: AddressFiltersUseCase,
    private val getMinCharForLandmarkUseCase: IntegerConfigFetcher,
    getListReceiverDataUseCase: SearchShipmentsRequest,
    getListPackageDataUseCase: SearchPageUseCase,
    private val insiderTracker: TrackingView,
    savePickUpDataUseCase: SavePickUpDataUseCase,
    private val getRejectDestinationRouteUseCase: GetRejectDestinationRouteUseCase,
    getMultiplePickupStatusUseCase: ConfigFlagUseCase,
    getActiveProductTypeUseCase: TariffProductTypeUseCase,
    saveDraftShipmentDataUseCase: SaveDraftShipmentDataUseCase,
    getDraftShipmentDataUseCase: GetDraftShipmentUseCase,
    deleteDraftShipmentDataUseCase: RemoveDraftUseCase,
    getDropShipInfoUseCase: DropShipInfoFetcher,
    saveDropShipUseCase: SaveDropShipUseCase,
    getDropShipperHistoryUseCase: DropShipperListUseCase,
    getPickupScheduleBufferUseCase: GetPickupScheduleBufferUseCase,
    getCurrentTimeScheduleStateUseCase: VisibilityConfigQuery,
    getEditShipmentDetailUseCase: EditShipmentDetailUseCase,
    editShipmentUseCase: EditShipmentUseCase,
    editShipmentId: String?,
    editShipmentIds: List<String>,
    compareShipmentUseCase: CompareShipmentUseCase,
    getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase,
    getPickupScheduleUseCase: GetPickupScheduleUseCase,
    getIsBossPackActiveUseCase: ConfigBooleanUseCase,
    getBossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase
) : BaseShipmentViewModel(
    geocoder = geocoder,
    tourKey = tourKey,
    shipmentType = shipmentType,
    getAccountUseCase = getAccountUseCase,
    getDestinationRoutesUseCase = getDestinationRoutesUseCase,
    getDateTimeNowUseCase = getDateTimeNowUseCase,
    hasTourBeenShownUseCase = hasTourBeenShownUseCase,
    setTourShownUseCase = setTourShownUseCase,
    getOngoingShipmentsUseCase = getOngoingShipmentsUseCase,
    getOutstandingPaymentUseCase = getOutstandingPaymentUseCase,
    isUserLoggedUseCase = isUserLoggedUseCase,
    checkTariffUseCase = checkTariffUseCase,
    getProductTypeUseCase = getProductTypeUseCase,
    getInsurancePercentageUseCase = getInsurancePercentageUseCase,
    getShipmentNeedToKnowUseCase = getShipmentNeedToKnowUseCase,
    getJagoPackStatusUseCase = getJagoPackStatusUseCase,
    getOriginSearchRoutesUseCase = getOriginSearchRoutesUseCase,
    getReorderDetailUseCase = getReorderDetailUseCase,
    locationHelper = getConfirmedShipmentPlacesUseCase,
    placeUseCase = getMaxDistanceDeviationUseCase,
    getOriginRoutesUseCase = getOriginRoutesUseCase,
    getSimilarityMinPercentageUseCase = getSimilarityMinPercentageUseCase,
    getAddressFiltersUseCase = getAddressFiltersUseCase,
    getListReceiverDataUseCase = getListReceiverDataUseCase,
    getListPackageDataUseCase = getListPackageDataUseCase,
    savePickUpDataUseCase = savePickUpDataUseCase,
    getMultiplePickupStatusUseCase = getMultiplePickupStatusUseCase,
    getActiveProductTypeUseCase = getActiveProductTypeUseCase,
    saveDraftShipmentDataUseCase = saveDraftShipmentDataUseCase,
    getDraftShipmentDataUseCase = getDraftShipmentDataUseCase,
    deleteDraftShipmentDataUseCase = deleteDraftShipmentDataUseCase,
    getDropShipInfoUseCase = getDropShipInfoUseCase,
    saveDropShipUseCase = saveDropShipUseCase,
    getDropShipperHistoryUseCase = getDropShipperHistoryUseCase,
    getCurrentTimeScheduleStateUseCase = getCurrentTimeScheduleStateUseCase,
    getPickupScheduleBufferUseCase = getPickupScheduleBufferUseCase,
    getEditShipmentDetailUseCase = getEditShipmentDetailUseCase,
    editShipmentUseCase = editShipmentUseCase,
    groupId = editShipmentId,
    shipmentIds = editShipmentIds,
    compareShipmentUseCase = compareShipmentUseCase,
    getMasterPaymentMethodUseCase = getMasterPaymentMethodUseCase,
    getPickupScheduleUseCase = getPickupScheduleUseCase,
    getIsBossPackActiveUseCase = getIsBossPackActiveUseCase,
    getBossPackTimeLimitUseCase = getBossPackTimeLimitUseCase,
) {

    // Written only by loadCodValue and exposed read-only through codValueData.
    private val codValueMutable: MutableLiveData<CodValue> = MutableLiveData()
    // Written only by loadCodTermsAndConditions and exposed read-only through
    // termsAndConditionsData.
    private val termsAndConditionsMutable: MutableLiveData<CodTermsAndConditions> = MutableLiveData()
    // A limit in meters, because isWithinMaxDistance multiplies kilometers by 1000 before
    // comparing. The value 100.0 stays in force until loadMaxDistanceDeviation succeeds.
    private var maxDistanceDeviation: Double = 100.0
    // Set by the sender screen when the flow was opened from the COD menu; it picks the event names.
    var isCodEnabled = false

    // The flag is read on each call, so the value it holds at call time counts, not its value at
    // construction.
    override fun isCodEntry(): Boolean = isCodEnabled

    // Null until the Single in loadCodValue has succeeded.
    override fun getCodValueConfig(): CodValue? {
        return codValueData.value
    }

    // Returns the package's COD amount, but when validateMinValue is true and the amount is below
    // the configured minimum, it returns the minimum instead. With minValue 10000, an amount of
    // 5000 gives 10000 when validating and 5000 when not, and 15000 gives 15000 either way. Before
    // the config loads the minimum is 0, so a non-negative amount passes through unchanged.
    override fun getCodValue(item: ShipmentData, validateMinValue: Boolean): Long {
        var minValue = codValueData.value?.minValue ?: 0L
        val value = item.packageData.codValue
        if (value >= minValue || validateMinValue.not()) {
            minValue = value
        }
        return minValue
    }

    // Assigned only by the lambdas in loadPickupResult, which onCreateShipment runs again for each
    // attempt so every attempt gets fresh emitters.
    private lateinit var postPickupCreatedEmitter: SingleEmitter<ShipmentPIA>
    // Both emitters are lateinit, so reading either before loadPickupResult has subscribed would
    // throw. onCreateShipment avoids this by calling loadPickupResult as its first step.
    private lateinit var postPlaceSavedEmitter: SingleEmitter<Unit>

    // super.onInitialize runs first. loadPickupResult must have run before any onCreateShipment,
    // because it sets both emitters.
    override fun onInitialLoad() {
        super.onInitialize()
        loadMinCharForLandmark()
        // These loads are independent async requests; each one writes its own target whenever it
        // succeeds, so their completion order does not matter.
        loadCodValue()
        loadCodTermsAndConditions()
        // Sets up a first emitter pair. Each onCreateShipment call sets up a new pair, and after
        // that the fields point at the newest one.
        loadPickupResult()
        loadMaxDistanceDeviation()
    }

    // Because of nullIfBlank, a blank address counts as missing and falls through to the next
    // source. If all three sources are missing, the method returns without making a request.
    fun onDataChanged() {
        // The reorder sender address wins, then the origin route, then the COD return address of an edited shipment.
        val rejectedCode = getReorderDetailLiveData().value?.data?.sender?.address?.nullIfBlank()
            ?: getOriginRouteLiveData().value?.code
            ?: getEditShipmentDetailLiveData().value?.data?.returnDetail?.address?.nullIfBlank()
            ?: return
        // The chosen code is sent under the key LC, and the returned routes replace the inherited
        // originSearchRoutesData.
        addDisposable(
            getRejectDestinationRouteUseCase.execute(mapOf("LC" to rejectedCode))
                .subscribeOnSuccess { result ->
                    originSearchRoutesData.setValue(result)
                }
        )
    }

    fun trackShipments() {
        // Sends one tracking event for each entry in shipments, each tagged through withOrigin
        // with the origin route's tariff API element. When no origin route is loaded, orEmpty
        // supplies the fallback.
        shipments.forEach { shipment ->
            insiderTracker.showEvent(shipment.withOrigin(getOriginRouteLiveData().value?.tariffApiElement.orEmpty()))
        }
    }

    // These are read-only views of the backing MutableLiveData. Both are initialized during
    // construction, so they are set before any method here can run.
    val codValueData: LiveData<CodValue> = codValueMutable
    val termsAndConditionsData: LiveData<CodTermsAndConditions> = termsAndConditionsMutable

    // Each success replaces termsAndConditionsData, and each call sends a new request.
    fun loadCodTermsAndConditions() {
        addDisposable(
            getCodTermsAndConditionsUseCase.execute()
                .subscribeOnSuccess { codTermsAndConditions ->
                    termsAndConditionsMutable.setValue(codTermsAndConditions)
                }
        )
    }

    // Each success replaces codValueData, which getCodValue and getCodValueConfig read.
    fun loadCodValue() {
        addDisposable(
            getCodValueUseCase.execute()
                .subscribeOnSuccess { codValue ->
                    codValueMutable.setValue(codValue)
                }
        )
    }

    // Only a success changes the limit, so until one arrives isWithinMaxDistance keeps using the
    // previous value.
    fun loadMaxDistanceDeviation() {
        addDisposable(
            getMaxDistanceDeviationUseCase.execute()
                .subscribeOnSuccess { maxDistance ->
                    maxDistanceDeviation = maxDistance
                }
        )
    }

    // The loaded value is stored as maxAddressLength.
    fun loadMinCharForLandmark() {
        addDisposable(
            getMinCharForLandmarkUseCase.execute()
                .subscribeOnSuccess { length ->
                    maxAddressLength = length
                }
        )
    }

    // Publishes the created shipment only once both the shipment is created and the origin place is saved.
    fun loadPickupResult() {
        // On subscribe, Single.zip subscribes to both Single.create sources, and each lambda runs
        // then and stores its emitter in a field. The combiner keeps only the ShipmentPIA. If
        // either emitter reports an error, the error path fires instead and the other half's
        // result is dropped.
        addDisposable(
            Single.zip(
                Single.create<ShipmentPIA> { emitter -> postPickupCreatedEmitter = emitter },
                Single.create<Unit> { emitter -> postPlaceSavedEmitter = emitter },
            ) { result: ShipmentPIA, _: Unit ->
                result
            }.subscribe(
                { result: ShipmentPIA ->
                    shipmentPiaData.setValue(Resource(Status.SUCCESS, result))
                },
                { error: Throwable ->
                    shipmentPiaData.setValue(Resource(Status.ERROR, error))
                }
            )
        )
    }

    // Each call builds a fresh zip, so a retry after an error gets emitters that have not yet
    // completed. An emitter that has already completed cannot emit again.
    override fun onCreateShipment(createNewShipmentRequest: CreateNewShipmentRequest) {
        loadPickupResult()
        shipmentPiaData.setValue(Resource(Status.LOADING))
        // The copy sent for saving is flagged confirmShipment = true; copy returns a new object,
        // so the place held in the LiveData is left as it was.
        val place = getOriginPlaceLiveData().value?.data?.copy(confirmShipment = true)
        if (place != null) {
            addDisposable(
                savePlaceUseCase.execute(
                    mapOf("PLACE" to place)
                ).subscribe(
                    { postPlaceSavedEmitter.onSuccess(Unit) },
                    { error -> postPlaceSavedEmitter.onError(error) }
                )
            )
        } else {
            // With no origin place there is nothing to save, so this half of the zip succeeds at
            // once and the result waits only on shipment creation.
            postPlaceSavedEmitter.onSuccess(Unit)
        }
        // Runs in parallel with the place save, and the zip accepts either completion order.
        addDisposable(
            createNewCodShipmentUseCase.execute(
                mapOf("CREATE_NEW_SHIPMENT_REQUEST" to createNewShipmentRequest)
            ).subscribe(
                { result ->
                    saveSuggestionData()
                    // Suggestion and drop-ship data are saved before the emitter fires, so both
                    // saves still run if the place save fails and the screen then gets ERROR.
                    saveDropShipData()
                    postPickupCreatedEmitter.onSuccess(result)
                    // Tracking runs after the result is handed to the zip, whatever the outcome of
                    // the place save.
                    trackShipments()
                },
                { error -> postPickupCreatedEmitter.onError(error) }
            )
        )
    }

    // True means the current pin lies close enough to the last origin place. With no origin place
    // it returns true. With no originLatLng the distance counts as 0.0, which is below the default
    // 100.0. For example, 0.08 km becomes 80 m, under 100, so the result is true; 0.12 km becomes
    // 120 m, so it is false. A distance equal to the limit also gives false.
    fun isWithinMaxDistance(): Boolean {
        val lastOriginPlace = originPlace ?: return true
        // These coordinates come from originPlace, even though the variable is named as a
        // destination.
        val lastDestination = LatLng(lastOriginPlace.latitude, lastOriginPlace.longitude)
        val maxDistanceInMeter = originLatLng?.let { LatLngUtils.distanceKm(it, lastDestination) * 1000 }

        return (maxDistanceInMeter ?: 0.0) < maxDistanceDeviation
    }
}
