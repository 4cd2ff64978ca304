/*
 * Runs the regular pickup creation flow on top of BaseShipmentViewModel, which receives nearly
 * every dependency. onInitialLoad reads two config values and calls observePickupCreation, which
 * zips two single-shot emitters. onCreateShipment starts saving the origin place and creating the
 * shipment side by side, and each request signals one emitter. Only when both have succeeded is
 * the created ShipmentPIA posted to shipmentPiaData as SUCCESS. A failure on either side posts
 * ERROR. isWithinMaxDistance checks how far the origin coordinate is from the chosen origin place,
 * using the configured maxDistance.
 */
package com.quavivik.services.consumer.view.pickup.regular

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseShipmentViewModel
import app.util.distanceKm
import app.ui3.StatusResult as Resource
import io.reactivex.Single
import io.reactivex.SingleEmitter
import account2.GetAccountUseCase
import shipment.usecase.GetShipmentsUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import shipment.usecase.ServerTimeUseCase
import app.usecase.routes.RouteCatalogQuery
import app.tariff.usecase.GetTariffListUseCase
import app.config.GetInsurancePercentageUseCase
import app.config.ConfigDataUseCase
import shipment.usecase.CreateNewShipmentUseCase
import shipment.usecase.SearchShipmentsRequest
import shipment.usecase.SearchPageUseCase
import shipment.usecase.SavePickUpData as SavePickUpDataUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase as SetTourShownUseCase
import app.config.ProductTypesUseCase
import app.usecase.routes.RouteByAreaQuery
import app.config.GetJagoPackStatusUseCase
import shipment.usecase.ReorderDetailUseCase
import place.usecase.SavePlace as SavePlaceUseCase
import place.usecase.GetAllPlaces
import app.config.DoubleConfigQuery
import app.config.GetSimilarityMinPercentageUseCase
import app.usecase.routes.RouteByShipmentTypeQuery
import app.config.AddressFiltersUseCase
import app.config.IntegerConfigFetcher
import app.config.ConfigFlagUseCase
import app.config.TariffProductTypeUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.SaveDraftShipmentUseCase as SaveDraftShipmentDataUseCase
import app.home.preference.GetDraftShipmentUseCase
import app.home.preference.RemoveDraftUseCase
import app.config.DropShipInfoFetcher
import shipment.usecase.CreateDropShipper as SaveDropShipUseCase
import shipment.usecase.DropShipperListUseCase
import app.config.VisibilityConfigQuery
import app.config.GetPickupScheduleBufferUseCase
import shipment.usecase.EditShipmentDetailUseCase
import shipment.usecase.EditShipmentUseCase
import shipment.usecase.CompareShipmentUseCase
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.config.GetPickupScheduleUseCase
import app.config.ConfigBooleanUseCase
import app.config.GetBossPackTimeLimitUseCase
/**
 * Four dependencies are kept as private properties because this class calls them directly.
 * getMaxDistanceDeviationUseCase is also passed to the base class. Every other parameter is only
 * forwarded.
 */
class PickupRegularImprovementViewModel(
    geocoder: Geocoder,
    tourKey: String,
    shipmentType: ShipmentType,
    getAccountUseCase: GetAccountUseCase,
    getOngoingShipmentsUseCase: GetShipmentsUseCase,
    getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    getDateTimeNowUseCase: ServerTimeUseCase,
    getDestinationRoutesUseCase: RouteCatalogQuery,
    checkTariffUseCase: GetTariffListUseCase,
    getInsurancePercentageUseCase: GetInsurancePercentageUseCase,
    getShipmentNeedToKnowUseCase: ConfigDataUseCase,
    private val createNewPickUpUseCase: CreateNewShipmentUseCase,
    getListReceiverDataUseCase: SearchShipmentsRequest,
    getListPackageDataUseCase: SearchPageUseCase,
    savePickUpDataUseCase: SavePickUpDataUseCase,
    hasTourBeenShownUseCase: GetTourFlagUseCase,
    setTourShownUseCase: SetTourShownUseCase,
    getProductTypeUseCase: ProductTypesUseCase,
    getOriginSearchRoutesUseCase: RouteByAreaQuery,
    getJagoPackStatusUseCase: GetJagoPackStatusUseCase,
    getReorderDetailUseCase: ReorderDetailUseCase,
    private val savePlaceUseCase: SavePlaceUseCase,
    getConfirmedShipmentPlacesUseCase: GetAllPlaces,
    private val getMaxDistanceDeviationUseCase: DoubleConfigQuery,
    getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase,
    getOriginRoutesUseCase: RouteByShipmentTypeQuery,
    getAddressFiltersUseCase: AddressFiltersUseCase,
    private val getMinCharForLandmarkUseCase: IntegerConfigFetcher,
    getMultiplePickupStatusUseCase: ConfigFlagUseCase,
    getActiveProductTypeUseCase: TariffProductTypeUseCase,
    isUserLoggedUseCase: IsUserLoggedUseCase,
    saveDraftShipmentDataUseCase: SaveDraftShipmentDataUseCase,
    getDraftShipmentDataUseCase: GetDraftShipmentUseCase,
    deleteDraftShipmentDataUseCase: RemoveDraftUseCase,
    getDropShipInfoUseCase: DropShipInfoFetcher,
    saveDropShipUseCase: SaveDropShipUseCase,
    getDropShipperHistoryUseCase: DropShipperListUseCase,
    getCurrentTimeScheduleStateUseCase: VisibilityConfigQuery,
    getPickupScheduleBufferUseCase: GetPickupScheduleBufferUseCase,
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
    getConfirmedShipmentPlacesUseCase,
    getMaxDistanceDeviationUseCase,
    getOriginRoutesUseCase,
    getSimilarityMinPercentageUseCase,
    getAddressFiltersUseCase,
    getListReceiverDataUseCase,
    getListPackageDataUseCase,
    savePickUpDataUseCase,
    getMultiplePickupStatusUseCase,
    getActiveProductTypeUseCase,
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
    getIsBossPackActiveUseCase,
    getBossPackTimeLimitUseCase
) {

    // This is the fallback limit used by isWithinMaxDistance until getMaxDistanceDeviationUseCase
    // emits. It is compared against the distanceKm result multiplied by 1000.
    private var maxDistance = 100.00

    // Both emitters are lateinit and only assigned inside observePickupCreation. onCreateShipment
    // reads them, so calling it before onInitialLoad throws UninitializedPropertyAccessException.
    lateinit var postPickupCreatedEmitter: SingleEmitter<ShipmentPIA>
    lateinit var postPlaceSavedEmitter: SingleEmitter<Unit>

    // The base initialisation runs first, then the two config readers and the creation pipeline
    // are subscribed. Each subscription is registered through addDisposable.
    override fun onInitialLoad() {
        super.onInitialize()
        observeMinCharForLandmark()
        observePickupCreation()
        observeMaxDistance()
    }

    // Each value the use case emits replaces maxDistance. isWithinMaxDistance reads the field at
    // call time, so a check made before the first emission uses 100.00.
    fun observeMaxDistance() {
        addDisposable(getMaxDistanceDeviationUseCase.execute()
            .subscribe { distance: Double ->
                maxDistance = distance
            })
    }

    // The fetched integer is stored in the inherited maxAddressLength field as it stands.
    fun observeMinCharForLandmark() {
        addDisposable(getMinCharForLandmarkUseCase.execute().subscribe { length: Int ->
            maxAddressLength = length
        })
    }

    // Zip completes only after both sources succeed, and the combiner keeps the ShipmentPIA and
    // drops the Unit. If either source errors first, the zip errors with that throwable and the
    // other result is ignored.
    fun observePickupCreation() {
        // Posts the created pickup only once the origin place has been saved as well
        addDisposable(
            Single.zip(
                Single.create<ShipmentPIA> {
                    // RxJava runs a Single.create body when the source is subscribed. zip
                    // subscribes both sources inside the subscribe call, so both emitters are
                    // assigned before observePickupCreation returns.
                    postPickupCreatedEmitter = it
                },
                Single.create<Unit> {
                    postPlaceSavedEmitter = it
                },
                { pia: ShipmentPIA, _: Unit -> pia }
            ).subscribe({
                // This is reached only when the shipment was created and the place save succeeded
                // or was skipped.
                shipmentPiaData.setValue(Resource(Status.SUCCESS, it))
            }, {
                // This runs for a failure in either request. The place save can fail while the
                // shipment itself was created, and this still posts ERROR.
                shipmentPiaData.setValue(Resource(Status.ERROR, it))
            })
        )
    }

    // With no origin place selected, the check passes. A missing originLatLng gives 0.0, so it
    // also passes whenever maxDistance is positive. For example, if distanceKm returns 0.05, the
    // scaled distance is 50.0, and 50.0 < 100.00 is true.
    fun isWithinMaxDistance(): Boolean {
        val place = originPlace ?: return true
        val placeLatLng = LatLng(place.latitude, place.longitude)
        val distance = originLatLng?.distanceKm(placeLatLng)?.times(1000)
        return (distance ?: 0.0) < maxDistance
    }

    override fun onCreateShipment(createNewShipmentRequest: CreateNewShipmentRequest) {
        // The loading state is posted before either request starts. The success or error state
        // replaces it once both emitters have been signalled. Each attempt gets fresh emitters, as
        // the zip of an earlier attempt has already ended.
        observePickupCreation()
        shipmentPiaData.setValue(Resource(Status.LOADING))
        (getOriginPlaceLiveData().value?.data)?.copy(confirmShipment = true)?.let { place ->
            addDisposable(savePlaceUseCase.execute(mapOf("PLACE" to place)).subscribe(
                { postPlaceSavedEmitter.onSuccess(Unit) },
                { postPlaceSavedEmitter.onError(it) }
            ))
        } ?: run {
            // With no origin place to save, the place side succeeds at once, so the zip waits only
            // for shipment creation.
            postPlaceSavedEmitter.onSuccess(Unit)
        }

        // This request starts without waiting for the place save. The zip handles either
        // completion order.
        addDisposable(createNewPickUpUseCase.execute(mapOf("CREATE_NEW_SHIPMENT_REQUEST" to createNewShipmentRequest))
            .subscribe({
                // The suggestion save, the drop ship save and the draft deletion happen only after
                // a successful creation, and before the success is signalled. A failed creation
                // leaves the draft in place.
                saveSuggestionData()
                saveDropShipData()
                deleteDraftShipmentData()
                postPickupCreatedEmitter.onSuccess(it)
            }, {
                // A creation error makes the zip error even if the place save is still running or
                // has already succeeded.
                postPickupCreatedEmitter.onError(it)
            }))
    }
}
