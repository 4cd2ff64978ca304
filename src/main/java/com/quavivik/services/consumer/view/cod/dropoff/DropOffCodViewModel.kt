/*
 * Backs a cash-on-delivery drop-off shipment form, building on BaseShipmentViewModel and handing
 * it nearly every dependency. On initial load it runs the base initialization, then starts three
 * requests: the COD value config, the COD terms and the origin route list. Each request's result
 * lands in its own LiveData. The loaded COD config sets the minimum that getCodValue may round a
 * package's amount up to. Shipment creation publishes LOADING on shipmentPiaData, then either
 * SUCCESS or ERROR. On success it first saves suggestion and drop-ship data and afterwards sends
 * one tracking event per shipment.
 */
package com.quavivik.services.consumer.view.cod.dropoff

import app.insider.tracking.TrackingView
import android.location.Geocoder
import androidx.lifecycle.LiveData
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditions
import app.content.CodValue
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseShipmentViewModel
import com.quavivik.services.consumer.view.common.extensions.sanitize
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import app.ui3.StatusResult as Resource
import app.payment.usecase.GetAllPaymentsUseCase
import androidx.lifecycle.MutableLiveData
import app.usecase.routes.RouteCatalogQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteByAreaQuery
import app.usecase.routes.GetRejectDestinationRouteUseCase
import app.config.TariffProductTypeUseCase
import app.config.AddressFiltersUseCase
import app.config.GetBossPackTimeLimitUseCase
import app.config.GetCodTermsAndConditions
import app.config.CodValueUseCase
import app.config.VisibilityConfigQuery
import app.config.DropShipInfoFetcher
import app.config.GetInsurancePercentageUseCase
import app.config.GetJagoPackStatusUseCase
import app.config.ConfigFlagUseCase
import app.config.GetPickupScheduleBufferUseCase
import app.config.GetPickupScheduleUseCase
import app.config.ProductTypesUseCase
import app.config.ConfigDataUseCase
import app.config.GetSimilarityMinPercentageUseCase
import app.config.ConfigBooleanUseCase
import account2.GetAccountUseCase
import app.home.preference.RemoveDraftUseCase
import app.home.preference.GetDraftShipmentUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.SaveDraftShipmentUseCase as SaveDraftShipmentDataUseCase
import app.home.preference.RemoveTourUseCase as SetTourShownUseCase
import shipment.usecase.CompareShipmentUseCase
import shipment.usecase.CreateShipmentRequest as CreateNewCodShipmentUseCase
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
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.tariff.usecase.GetTariffListUseCase
/**
 * Only five of the constructor parameters are kept as private properties here; all others go
 * straight to the base constructor, and two base arguments are passed as null.
 */
class DropOffCodViewModel(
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
    private val getOriginRoutesUseCase: RouteByShipmentTypeQuery,

    getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase,
    getAddressFiltersUseCase: AddressFiltersUseCase,
    getListReceiverDataUseCase: SearchShipmentsRequest,
    getListPackageDataUseCase: SearchPageUseCase,
    private val insiderTracker: TrackingView,
    savePickUpDataUseCase: SavePickUpDataUseCase,
    private val getRejectDestinationRouteUseCase: GetRejectDestinationRouteUseCase,
    getMultiplePickupStatusUseCase: ConfigFlagUseCase,
    activeProductTypeUseCase: TariffProductTypeUseCase,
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
    isBossPackActiveUseCase:  ConfigBooleanUseCase,
    getBossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase
) : BaseShipmentViewModel(
    geocoder,
    tourKey,
    shipmentType,
    getAccountUseCase,
    getDestinationRoutesUseCase,
    getDateTimeNowUseCase,
    hasTourBeenShownUseCase,
    setTourShownUseCase,
    getOngoingShipmentsUseCase,
    getOutstandingPaymentUseCase,
    isUserLoggedUseCase,
    checkTariffUseCase,
    getProductTypeUseCase,
    getInsurancePercentageUseCase,
    getShipmentNeedToKnowUseCase,
    getJagoPackStatusUseCase,
    getOriginSearchRoutesUseCase,
    getReorderDetailUseCase,
    null,
    null,
    getOriginRoutesUseCase,
    getSimilarityMinPercentageUseCase,
    getAddressFiltersUseCase,
    getListReceiverDataUseCase,
    getListPackageDataUseCase,
    savePickUpDataUseCase,
    getMultiplePickupStatusUseCase,
    activeProductTypeUseCase,
    saveDraftShipmentDataUseCase,
    getDraftShipmentDataUseCase,
    deleteDraftShipmentDataUseCase,
    getDropShipInfoUseCase,
    saveDropShipUseCase,
    getDropShipperHistoryUseCase,
    getCurrentTimeScheduleStateUseCase,
    getPickupScheduleBufferUseCase,
    getEditShipmentDetailUseCase,
    editShipmentUseCase,
    editShipmentId,
    editShipmentIds,
    compareShipmentUseCase,
    getMasterPaymentMethodUseCase,
    getPickupScheduleUseCase,
    isBossPackActiveUseCase,
    getBossPackTimeLimitUseCase
) {

    // Written only by getCodValue(). Until that request delivers, its value is null, so
    // getCodValue(item, …) uses a minimum of 0 and getCodValueConfig() returns null.
    private val codValueLiveData = MutableLiveData<CodValue>()
    // Written only by getCodTermsAndConditions() and exposed read-only through
    // getCodTermsAndConditionsData().
    private val codTermsAndConditionsLiveData = MutableLiveData<CodTermsAndConditions>()
    // Set by the sender screen when the flow was opened from the COD menu; it picks the event names.
    var isCodEnabled = false

    // Reports false until the caller sets isCodEnabled, so the default flow is not treated as a
    // COD entry.
    override fun isCodEntry(): Boolean = isCodEnabled

    // The base onInitialize runs first; the three requests after it are separate subscriptions, so
    // their results can arrive in any order.
    override fun onInitialLoad() {
        super.onInitialize()
        getCodValue()
        getCodTermsAndConditions()
        getListOriginRoute()
    }

    // Returns the package's COD amount. If codValueData has not loaded yet, minValue is 0, so
    // nothing is raised. With minValue 2 and amount 1, it returns 2 when roundToMinWeight is true
    // and 1 when it is false.
    override fun getCodValue(item: ShipmentData, roundToMinWeight: Boolean): Long {
        // A missing value at any step of the chain falls back to 0, so an unloaded config never
        // raises an amount.
        val minValue = getCodValueData().value?.minValue ?: 0L
        val shipmentValue = item.packageData.codValue

        // Raised to the configured minimum only when requested
        return if (shipmentValue < minValue && roundToMinWeight) {
            minValue
        } else {
            // The comparison is strict, so an amount equal to the minimum is returned unchanged.
            shipmentValue
        }
    }

    // Gives the raw config, which is null before getCodValue() has delivered.
    override fun getCodValueConfig(): CodValue? = getCodValueData().value

    fun getCodTermsAndConditions() {
        // Only a success handler is passed to subscribeSingle here; codTermsAndConditionsLiveData
        // changes only when a result arrives.
        addDisposable(
            getCodTermsAndConditionsUseCase.execute().subscribeSingle { data -> codTermsAndConditionsLiveData.setValue(data) }
        )
    }

    // Each call starts a new request; if it is called twice, whichever result arrives last stays
    // in codValueLiveData.
    fun getCodValue() {
        addDisposable(
            getCodValueUseCase.execute().subscribeSingle { data -> codValueLiveData.setValue(data) }
        )
    }

    // Returned as LiveData rather than MutableLiveData, so observers cannot write the config.
    fun getCodValueData(): LiveData<CodValue> = codValueLiveData

    // The origin is taken from the first value present: the reorder address, then the selected
    // origin route code, then the COD return address of the shipment being edited. If none is set,
    // no request is sent. The result is emitted into originSearchRoutesData, so it reaches
    // observers of origin search results.
    fun getDestinationRejectRoute() {
        // The `?: return` at the end leaves the whole method, not just the map builder. For
        // example, with no reorder detail but a selected origin route, that route's code is sent
        // even if the edited shipment has a return address.
        val origin = mapOf(
            "LC" to (getReorderDetailLiveData().value?.data?.sender?.address?.sanitize() ?: getOriginRouteLiveData().value?.code ?: getEditShipmentDetailLiveData().value?.data?.returnDetail?.address?.sanitize() ?: return)
        )

        // The result overwrites originSearchRoutesData, which the base class also fills, so origin
        // search observers receive reject routes through the same channel.
        addDisposable(
            getRejectDestinationRouteUseCase.execute(origin).subscribeSingle { originSearchRoutesData.setValue(it) }
        )
    }

    fun getListOriginRoute() {
        // The request is keyed by the constructor's shipmentType, and its result replaces
        // originRoutesData.
        addDisposable(
            getOriginRoutesUseCase.execute(mapOf("SHIPMENT_TYPE" to shipmentType)).subscribeSingle { originRoutesData.setValue(it) }
        )
    }

    // Suggestion and drop-ship data are saved before SUCCESS is published, so observers reacting
    // to success run after those saves were started. Tracking follows the state change.
    private fun onShipmentPiaSuccess(pia: ShipmentPIA) {
        saveSuggestionData()
        saveDropShipData()
        shipmentPiaData.setValue(Resource(Status.SUCCESS, pia))
        trackShipments()
    }

    // A failed create only publishes the error; nothing is saved and no tracking event is sent.
    private fun onShipmentPiaError(error: Throwable) {
        shipmentPiaData.setValue(Resource(Status.ERROR, error))
    }

    // Sends one event per entry in the base shipments list. The origin is the tariffApiElement of
    // the selected origin route, or empty when no route is selected.
    fun trackShipments() {
        shipments.forEach {
            insiderTracker.showEvent(
                it.withOrigin(originRouteData.value?.tariffApiElement.orEmpty())
            )
        }
    }

    // Exposed read-only; stays empty until getCodTermsAndConditions() delivers.
    fun getCodTermsAndConditionsData(): LiveData<CodTermsAndConditions> = codTermsAndConditionsLiveData

    // LOADING is emitted before the request starts. A failure is delivered to shipmentPiaData
    // as an ERROR resource through the error callback, not thrown.
    override fun onCreateShipment(createNewShipmentRequest: CreateNewShipmentRequest) {
        // LiveData.setValue must be called on the main thread, so this method has to be invoked
        // from it.
        shipmentPiaData.setValue(Resource(Status.LOADING))
        // The request is passed under the key CREATE_NEW_SHIPMENT_REQUEST. Unlike the other calls,
        // it subscribes with both callbacks so that a failure reaches onShipmentPiaError.
        addDisposable(
            createNewCodShipmentUseCase
                .execute(mapOf("CREATE_NEW_SHIPMENT_REQUEST" to createNewShipmentRequest))
                .subscribe(
                    { pia: ShipmentPIA -> onShipmentPiaSuccess(pia) },
                    { error: Throwable -> onShipmentPiaError(error) }
                )
        )
    }
}
