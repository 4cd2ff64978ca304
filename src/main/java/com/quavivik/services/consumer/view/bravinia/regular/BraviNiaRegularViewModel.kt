/*
 * Drives a drop-off shipment form on top of BaseShipmentViewModel, which receives almost every
 * dependency, while origin routes, shipment creation and postal-code lookup are handled here.
 * Initial load runs the base initialisation, then loads origin routes into originRoutesData.
 * Creating a shipment moves shipmentPiaData through LOADING to SUCCESS or ERROR; on success it
 * also stores suggestion and drop-ship data and reports the result to submitListener. Picking a
 * receiver route fills that shipment's postal-code suggestions and ends with tariffStatusData at
 * SUCCESS whether the lookup worked or failed.
 */
package com.quavivik.services.consumer.view.bravinia.regular

import android.location.Geocoder

import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseShipmentViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

import app.tariff.usecase.GetTariffListUseCase
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.ui3.StatusResult as Resource

import io.ShipmentSubmitRequest

import app.payment.usecase.GetAllPaymentsUseCase
import app.usecase.routes.RouteCatalogQuery
import app.usecase.routes.RouteByShipmentTypeQuery
import app.usecase.routes.RouteByAreaQuery
import app.config.TariffProductTypeUseCase
import app.config.AddressFiltersUseCase
import app.config.GetBossPackTimeLimitUseCase
import app.config.VisibilityConfigQuery
import app.config.DropShipInfoFetcher
import app.config.GetInsurancePercentageUseCase
import app.config.ConfigBooleanUseCase
import app.config.GetJagoPackStatusUseCase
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

import app.analytics4.MixpanelTracker

import shipment.usecase.CompareShipmentUseCase
import shipment.usecase.CreateShipmentRequest as CreateNewDropOffUseCase
import shipment.usecase.EditShipmentUseCase
import shipment.usecase.ServerTimeUseCase
import shipment.usecase.DropShipperListUseCase
import shipment.usecase.EditShipmentDetailUseCase
import shipment.usecase.SearchPageUseCase
import shipment.usecase.SearchShipmentsRequest
import shipment.usecase.GetShipmentsUseCase
import shipment.usecase.ListRouteNames
import shipment.usecase.ReorderDetailUseCase
import shipment.usecase.CreateDropShipper as SaveDropShipUseCase
import shipment.usecase.SavePickUpData as SavePickUpDataUseCase

/**
 * Constructor arguments are forwarded to BaseShipmentViewModel. getOriginRouteUseCase is both
 * forwarded as getOriginRoutesUseCase and kept privately for fetchOriginRoutes, while
 * createNewDropOffUseCase and getPostalCodeUseCase are kept only here. editShipmentId reaches the
 * base as groupId and editShipmentIds as shipmentIds, and the two positional slots after
 * getReorderDetailUseCase receive null.
 */
class BraviNiaRegularViewModel(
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
  getShipmentNeedToKnowUseCase: ConfigDataUseCase,
  getJagoPackStatusUseCase: GetJagoPackStatusUseCase,
  getOriginSearchRoutesUseCase: RouteByAreaQuery,
  getDropShipInfoUseCase: DropShipInfoFetcher,
  private val getOriginRouteUseCase: RouteByShipmentTypeQuery,
  private val createNewDropOffUseCase: CreateNewDropOffUseCase,
  getListReceiverDataUseCase: SearchShipmentsRequest,
  getListPackageDataUseCase: SearchPageUseCase,
  savePickUpDataUseCase: SavePickUpDataUseCase,
  getReorderDetailUseCase: ReorderDetailUseCase,
  getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase,
  getAddressFiltersUseCase: AddressFiltersUseCase,
  getMultiplePickupStatusUseCase: ConfigFlagUseCase,
  private val getPostalCodeUseCase: ListRouteNames,
  getActiveProductTypeUseCase: TariffProductTypeUseCase,
  getDraftShipmentDataUseCase: GetDraftShipmentUseCase,
  saveDraftShipmentDataUseCase: SaveDraftShipmentDataUseCase,
  deleteDraftShipmentDataUseCase: RemoveDraftUseCase,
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
  null,
  null,
  getOriginRoutesUseCase = getOriginRouteUseCase,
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
  getBossPackTimeLimitUseCase = getBossPackTimeLimitUseCase
) {
  var tutorialPending: Boolean = true
  // Optional; while it is null, submitShipmentToListener does nothing, so creation results are
  // reported only after a caller assigns it.
  var submitListener: MixpanelTracker? = null
  // Base initialisation runs first, then the origin-route request starts; its result arrives
  // asynchronously, not before this method returns.
  override fun onInitialLoad() {
    super.onInitialize()
    fetchOriginRoutes()
  }

  fun fetchOriginRoutes() {
    // The subscription is registered through addDisposable, and only the success value is handled
    // here, so originRoutesData is updated only when the route list loads.
    addDisposable(
      getOriginRouteUseCase
        .execute()
        .subscribeSuccess {
          originRoutesData.postValue(it)
        }
    )
  }

  override fun onCreateShipment(createNewShipmentRequest: CreateNewShipmentRequest) {
    // LOADING is set before the request starts, so observers see progress while the call is
    // pending.
    shipmentPiaData.setValue(Resource(Status.LOADING))
    // The request reaches the use case only through this parameter map, under the key
    // CREATE_NEW_SHIPMENT_REQUEST.
    val params = mapOf("CREATE_NEW_SHIPMENT_REQUEST" to createNewShipmentRequest)
    addDisposable(
      createNewDropOffUseCase.execute(params).subscribe(
        {
          // Suggestion data and drop-ship data are saved and the listener is told before SUCCESS
          // is set, so the returned PIA reaches shipmentPiaData last.
          saveSuggestionData()
          saveDropShipData()
          submitShipmentToListener(createNewShipmentRequest, it)
          shipmentPiaData.setValue(Resource(Status.SUCCESS, it))
        },
        {
          // The failure throwable is carried in the ERROR resource, and no save or listener call
          // happens on this path.
          shipmentPiaData.setValue(Resource(Status.ERROR, it))
        }
      )
    )
  }

  // Builds the submit event mostly from current form and LiveData state: only shipmentIds and
  // piaId come from pia, and selectedItemDimension is the whole shipments list. Example: with no
  // account loaded and no sender phone, isLogged is false, while userName and the phone are built
  // from empty strings.
  fun submitShipmentToListener(
    request: CreateNewShipmentRequest,
    pia: ShipmentPIA) {
    submitListener?.submit(
      ShipmentSubmitRequest(
        isLogged = getAccountLiveData().value != null,
        userName = getAccountLiveData().value?.fullname ?: "",
        userPhone = PhoneNumber(request.detailSenderRequest?.phoneNumber ?: ""),
        selectedItemDimension = shipments,
        selectedOriginCode = getOriginRouteLiveData().value?.code ?: "",
        selectedShipmentType = shipmentType,
        shipmentIds = pia.listShipmentId,
        piaId = pia.invoiceId
      )
    )
  }

  // Looks up postal codes for the chosen route id and stores them on the receiver of
  // shipments[position]. The index is read when the result arrives, so position must still be
  // valid in shipments then; for example, position 1 updates the second shipment's receiver.
  override fun onReceiverRouteSelected(id: Long, position: Int) {
    addDisposable(
      getPostalCodeUseCase.execute(mapOf("ROUTE_ID" to id))
        .subscribe(
          {
            val data = shipments[position].receiverData
            data.suggestionPostalCode = it
            // Both the success and failure paths end by setting tariffStatusData to SUCCESS, after
            // the suggestions have been stored or cleared.
            tariffStatusData.postValue(Resource(Status.SUCCESS))
          },
          {
            // A failed lookup leaves the receiver without postal codes instead of reporting an error
            shipments[position].receiverData.suggestionPostalCode = listOf()
            tariffStatusData.postValue(Resource(Status.SUCCESS))
          }
        )
    )
  }
}
