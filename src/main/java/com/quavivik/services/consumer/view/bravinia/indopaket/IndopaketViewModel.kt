/*
 * Drives the INDOPAKET shipment form on top of BaseShipmentViewModel, which receives almost every
 * dependency. On initial load it runs the base initialization and then fills the inherited
 * originRoutesData with INDOPAKET routes. To send a shipment, a caller first calls
 * buildNewShipmentRequest, which merges reorder detail, drop-shipper or account sender data and
 * the first entry of the inherited shipments list, and gets null when no sender phone can be
 * found. It then passes the result to submitNewShipment, which reports LOADING, SUCCESS or ERROR
 * through shipmentResult.
 */
package com.quavivik.services.consumer.view.bravinia.indopaket

import android.location.Geocoder
import androidx.lifecycle.LiveData
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage
import com.quavivik.services.consumer.domain.shipment.entity.DetailSender
import com.quavivik.services.consumer.domain.shipment.entity.NewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseShipmentViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import app.ui3.StatusResult as Resource
import androidx.lifecycle.MutableLiveData
import app.payment.usecase.GetAllPaymentsUseCase
import app.usecase.routes.RouteCatalogQuery
import app.usecase.routes.GetIndopaketRoutesUseCase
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
import shipment.usecase.CompareShipmentUseCase
import shipment.usecase.NewShipmentUseCase as CreateNewShipmentUseCase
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
import app.tariff.usecase.GetTariffListUseCase
import app.master.usecase.GetMasterPaymentMethodsUseCase
/**
 * Most constructor parameters are only forwarded to the base class, with null in three positions
 * and an empty list in one. The routes use case, the create use case and appsFlyerID are the only
 * ones this class uses directly.
 */
class IndopaketViewModel(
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
    getReorderDetailUseCase: ReorderDetailUseCase,
    getOriginRoutesUseCase: RouteByShipmentTypeQuery,
    getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase,
    getAddressFiltersUseCase: AddressFiltersUseCase,
    getListReceiverDataUseCase: SearchShipmentsRequest,
    getListPackageDataUseCase: SearchPageUseCase,
    savePickUpDataUseCase: SavePickUpDataUseCase,
    getIndopaketRoutesUseCase: GetIndopaketRoutesUseCase,
    createNewShipmentUseCase: CreateNewShipmentUseCase,
    getDropShipInfoUseCase: DropShipInfoFetcher,
    getMultiplePickupStatusUseCase: ConfigFlagUseCase,
    getActiveProductTypeUseCase: TariffProductTypeUseCase,
    saveDraftShipmentDataUseCase: SaveDraftShipmentDataUseCase,
    getDraftShipmentDataUseCase: GetDraftShipmentUseCase,
    deleteDraftShipmentDataUseCase: RemoveDraftUseCase,
    saveDropShipUseCase: SaveDropShipUseCase,
    getDropShipperHistoryUseCase: DropShipperListUseCase,
    getCurrentTimeScheduleStateUseCase: VisibilityConfigQuery,
    getPickupScheduleBufferUseCase: GetPickupScheduleBufferUseCase,
    getEditShipmentDetailUseCase: EditShipmentDetailUseCase,
    editShipmentUseCase: EditShipmentUseCase,
    compareShipmentUseCase: CompareShipmentUseCase,
    getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase,
    getPickupScheduleUseCase: GetPickupScheduleUseCase,
    private val appsFlyerID: String,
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
    null,
    emptyList(),
    compareShipmentUseCase,
    getMasterPaymentMethodUseCase,
    getPickupScheduleUseCase,
    getIsBossPackActiveUseCase,
    getBossPackTimeLimitUseCase
) {
    private val indopaketRoutesUseCase: GetIndopaketRoutesUseCase = getIndopaketRoutesUseCase
    private val createNewShipmentUseCase: CreateNewShipmentUseCase = createNewShipmentUseCase

    // This is the private writable holder behind shipmentResult. Observers get the read-only view,
    // so only submitNewShipment can change the state.
    private val shipmentResultLiveData = MutableLiveData<Resource<Shipment>>()
    val shipmentResult: LiveData<Resource<Shipment>> = shipmentResultLiveData

    override fun onCreateShipment(createNewShipmentRequest: CreateNewShipmentRequest) {
    }

    // The base initialization runs first, then the INDOPAKET routes load as an extra step on the
    // initial load.
    override fun onInitialLoad() {
        super.onInitialize()
        loadIndopaketRoutes()
    }

    fun loadIndopaketRoutes() {
        // Only the success value is handled here. The subscription is registered through
        // addDisposable together with the class's other subscriptions.
        addDisposable(indopaketRoutesUseCase.execute().subscribeOnSuccess {
            // The loaded routes replace whatever value the inherited originRoutesData held before.
            originRoutesData.setValue(it)
        })
    }

    // The reorder detail takes priority over the drop-shipper fields, and those take priority over
    // the account data. A missing name becomes an empty string, but a missing phone makes the
    // whole result null. For example, with no reorder, no drop shipper and the account not yet
    // loaded, the phone lookup returns null and no request is built.
    fun buildNewShipmentRequest(): NewShipmentRequest? {
        val senderSelected = isSenderComplete
        // The reorder detail is read once here and shared by the name lookup, the phone lookup and
        // the origin, so all three come from the same snapshot.
        val reorderData = getReorderDetailLiveData().value?.data
        val senderName = resolveSenderName(reorderData, senderSelected)
        val senderPhoneNumber = resolveSenderPhoneNumber(reorderData, senderSelected) ?: return null
        // The origin uses the reorder origin when there is one. Otherwise it uses tariffApiElement
        // of the selected origin route, and it stays null when neither exists.
        val detailSender = DetailSender(
            fullname = senderName,
            address = originPlace?.address,
            phoneNumber = senderPhoneNumber,
            latitude = originPlace?.latitude,
            longitude = originPlace?.longitude,
            origin = reorderData?.origin ?: getOriginRouteLiveData().value?.tariffApiElement,
            isDropshipper = senderSelected
        )
        // The package is built before the request because quantity is taken from its pieces,
        // falling back to 1 when pieces is null.
        val detailPackage = buildDetailPackage()
        // Fixed values for this flow: INDOPAKET type, agent 1 and the one package of the form.
        return NewShipmentRequest(
            shipmentType = ShipmentType.INDOPAKET,
            quantity = detailPackage.pieces ?: 1,
            detailSender = detailSender,
            detailPackageIndopaket = detailPackage,
            agentId = 1,
            appsFlyerId = appsFlyerID
        )
    }

    // Receiver, package and tariff data all come from the first shipment entry. Because the
    // selected tariff is nullable, every rate and price field is null when no tariff has been
    // chosen. packageId is always null, and the origin follows the same reorder-first rule as the
    // sender.
    fun buildDetailPackage(): DetailPackage {
        // Only the first shipment is sent; first() throws NoSuchElementException when the list
        // is empty, so at least one entry must exist before building.
        val shipment = shipments.first()
        val receiver = shipment.receiverData
        val packageData = shipment.packageData
        // The selected tariff is read once, so all rate fields come from the same tariff object.
        val tariff = shipment.getSelectedTariff()
        val reorderData = getReorderDetailLiveData().value?.data
        return DetailPackage(
            recipientName = receiver.name,
            recipientPhoneNumber = receiver.phone.internationalNumber,
            address = receiver.address,
            destination = receiver.route,
            pieces = shipment.getQuantity(),
            grossWeight = packageData.weight,
            productType = packageData.productType,
            isInsurance = packageData.isInsured,
            goodsValue = packageData.goodsValue.toDouble(),
            estimatePrice = shipment.getTariffPrice(),
            shipmentCategoryId = packageData.categoryId,
            commoditySurchargeRate = tariff?.commoditySurcharge,
            heavyWeightSurchargeRate = tariff?.heavyWeightSurcharge,
            insuranceRate = tariff?.insuranceRate,
            publishRate = tariff?.publishRate,
            forwardRate = tariff?.forwardRate,
            shippingSurchargeRate = tariff?.shippingSurcharge,
            woodPackingRate = tariff?.woodPackingRate,
            price = tariff?.price,
            priceBase = tariff?.priceBase,
            shippingFee = tariff?.totalEstimatePrice,
            packageId = null,
            origin = reorderData?.origin ?: getOriginRouteLiveData().value?.tariffApiElement,
            otherCommodities = packageData.content,
            commodityName = packageData.categoryName
        )
    }

    // A reorder always wins, even when a drop shipper is filled. Without a reorder, the flag
    // chooses between the drop-shipper name and the sender name, and a null becomes "". For
    // example, with no reorder, the flag set to true and dropShipperName null, the result is "".
    fun resolveSenderName(
        reorderData: ReorderDetail?,
        senderSelected: Boolean
    ): String {
        reorderData?.let { detail ->
            return detail.sender.name
        }

        // senderSelected is the isSenderComplete value that the caller passes in.
        return if (senderSelected) {
            dropShipperName.orEmpty()
        } else {
            senderName.orEmpty()
        }
    }

    // The precedence matches resolveSenderName, but there is no empty fallback. A null result
    // makes buildNewShipmentRequest return null.
    fun resolveSenderPhoneNumber(
        reorderData: ReorderDetail?,
        senderSelected: Boolean
    ): PhoneNumber? {
        reorderData?.let { detail ->
            return detail.sender.phone
        }

        return if (senderSelected) {
            dropShipperPhone
        } else {
            // This reads the current value of the account LiveData, so it is null until the
            // account has loaded.
            getAccountLiveData().value?.phoneNumber
        }
    }

    // A typed sender with an empty name or phone counts as incomplete, so the reorder or account
    // values are used instead of half-filled input.
    val isSenderComplete: Boolean
        get() = isDropShipperFilled()

    // LOADING is posted before the call starts. postValue is used for every state, so these
    // updates can come from whatever thread the use case calls back on.
    fun submitNewShipment(newShipmentRequest: NewShipmentRequest) {
        shipmentResultLiveData.postValue(Resource(Status.LOADING))

        // The request is handed to the use case inside a map under the key "SHIPMENT", because
        // execute takes a map rather than the request object itself.
        val extra = mapOf("SHIPMENT" to newShipmentRequest)
        addDisposable(
            createNewShipmentUseCase.execute(extra)
                .subscribe({ shipment ->
                    saveSuggestionData()
                    // Suggestion data and drop-ship data are saved only after the shipment has
                    // been created. An error skips both saves.
                    saveDropShipData()
                    // SUCCESS is posted after both save calls, so observers see it only once those
                    // calls have been made.
                    shipmentResultLiveData.postValue(Resource(Status.SUCCESS, shipment))
                }, { error ->
                    shipmentResultLiveData.postValue(Resource(Status.ERROR, error))
                })
        )
    }

    fun onFlagChanged(isNeedShowTips: Boolean) {
    }
}
