/*
 * Holds the shared state and server calls behind the shipment creation and edit screens: the
 * sender, the origin place and route, a list of shipments that each carry receiver, package and
 * tariffs, the COD return details, the drop shipper, the pickup schedule and drafts. Results reach
 * the screens through LiveData fields, and most Rx subscriptions go into addDisposable. Two gates
 * combine several requests with zip over Observable.create sources whose emitters sit in lateinit
 * fields. checkShipmentRequirements must subscribe before the login, account, route, time and
 * status requests push into them, and observeOriginPlace must subscribe before an origin search. A
 * non-empty groupId switches the flow from creating shipments to editing a group, which changes
 * where sender and origin values fall back to.
 */
package com.quavivik.services.consumer.view.common.base

import io.reactivex.disposables.Disposable
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import androidx.lifecycle.LiveData
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.tariff.usecase.GetTariffListUseCase
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import app.content.BossPackTimeLimit
import app.content.CodValue
import com.quavivik.services.consumer.data.config.entity.DropShipInfo
import com.quavivik.services.consumer.domain.config.entity.ProductType
import app.content.ShipmentNeedToKnowLists
import app.config.mapper.ShipmentNeedToKnowMapper
import com.quavivik.services.consumer.data.config.entity.ShipmentNeedToKnow
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.data.preference.entity.CodReturnData
import com.quavivik.services.consumer.data.preference.entity.DraftSenderData
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.SavePickUpDataRequest
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.RouteType
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentResult
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentStatus
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import com.quavivik.services.consumer.view.common.PlaceHelper
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmbargoAddressException
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.common.extensions.subscribeCompletable
import com.quavivik.services.consumer.view.common.extensions.findFirstValidSectionWithLeastOneChar as toShortAddress
import com.quavivik.services.consumer.view.common.extensions.toTitleCase as trimmedCapitalize
import com.quavivik.services.consumer.view.map.EmptyAddressException
import com.quavivik.services.consumer.view.map.UnsupportedAddressException
import com.quavivik.services.consumer.view.shipment.exceptions.OngoingShipmentException
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult as Resource
import app.payment.usecase.GetAllPaymentsUseCase
import place.usecase.GetAllPlaces
import geocoding.RouteFinder
import mp.TariffHelper
import datetime.DateFormatter
import androidx.lifecycle.MutableLiveData
import app.content.PickupSchedule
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
import app.config.DoubleConfigQuery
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
import app.domain.voucher.PackagePage
import app.domain.voucher.ListReceiverData
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import shipment.usecase.CompareShipmentUseCase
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
import java.nio.channels.UnsupportedAddressTypeException
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Subclasses supply onCreateShipment and may override the open hooks at the end. The defaults
 * report a COD value of 0, no COD limits and no COD entry. When groupId is non-empty it selects
 * edit mode, and shipmentIds are then sent comma-joined with it. The nullable locationHelper and
 * placeUseCase are only handed on to RouteFinder.fetchAddress when an origin has to be geocoded.
 */
@Suppress("LargeClass", "TooManyFunctions")
abstract class BaseShipmentViewModel(
    private val geocoder: Geocoder,
    private val tourKey: String,
    protected val shipmentType: ShipmentType,
    private val getAccountUseCase: GetAccountUseCase,
    private val getDestinationRoutesUseCase: RouteCatalogQuery,
    private val getDateTimeNowUseCase: ServerTimeUseCase,
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: SetTourShownUseCase,
    private val getOngoingShipmentsUseCase: GetShipmentsUseCase,
    private val getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val checkTariffUseCase: GetTariffListUseCase,
    private val getProductTypeUseCase: ProductTypesUseCase,
    private val getInsurancePercentageUseCase: GetInsurancePercentageUseCase,
    private val getShipmentNeedToKnowUseCase: ConfigDataUseCase,
    private val getJagoPackStatusUseCase: GetJagoPackStatusUseCase,
    internal val getOriginSearchRoutesUseCase: RouteByAreaQuery,
    private val getReorderDetailUseCase: ReorderDetailUseCase,
    private val locationHelper: GetAllPlaces?,
    private val placeUseCase: DoubleConfigQuery?,
    private val getOriginRoutesUseCase: RouteByShipmentTypeQuery,
    private val getSimilarityMinPercentageUseCase: GetSimilarityMinPercentageUseCase,
    private val getAddressFiltersUseCase: AddressFiltersUseCase,
    private val getListReceiverDataUseCase: SearchShipmentsRequest,
    private val getListPackageDataUseCase: SearchPageUseCase,
    private val savePickUpDataUseCase: SavePickUpDataUseCase,
    private val getMultiplePickupStatusUseCase: ConfigFlagUseCase,
    private val getActiveProductTypeUseCase: TariffProductTypeUseCase,
    private val saveDraftShipmentDataUseCase: SaveDraftShipmentDataUseCase,
    private val getDraftShipmentDataUseCase: GetDraftShipmentUseCase,
    private val deleteDraftShipmentDataUseCase: RemoveDraftUseCase,
    private val getDropShipInfoUseCase: DropShipInfoFetcher,
    private val saveDropShipUseCase: SaveDropShipUseCase,
    private val getDropShipperHistoryUseCase: DropShipperListUseCase,
    private val getCurrentTimeScheduleStateUseCase: VisibilityConfigQuery,
    private val getPickupScheduleBufferUseCase: GetPickupScheduleBufferUseCase,
    private val getEditShipmentDetailUseCase: EditShipmentDetailUseCase,
    private val editShipmentUseCase: EditShipmentUseCase,
    val groupId: String?,
    private val shipmentIds: List<String>,
    private val compareShipmentUseCase: CompareShipmentUseCase,
    private val getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase,
    private val getPickupScheduleUseCase: GetPickupScheduleUseCase,
    private val getIsBossPackActiveUseCase: ConfigBooleanUseCase,
    private val getBossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase
) : BaseViewModel() {

    // This is screen-facing state, exposed read-only through the getters at the end. The fields
    // declared without private (tariffStatusData, originRouteData, shipmentPiaData,
    // originRoutesData, originSearchRoutesData and dropShipperData) can also be written from
    // outside this class.
    private val hasTourBeenShown = MutableLiveData<Boolean>()
    private val originPlaceData = MutableLiveData<Resource<Place>>()
    private val accountData = MutableLiveData<Account>()
    private val dateTimeData = SingleLiveEvent<Resource<DateTimeNow>>()
    private val senderNameData = SingleLiveEvent<String>()
    private val senderPhoneData = SingleLiveEvent<PhoneNumber>()
    private val destinationRoutesData = MutableLiveData<List<Route>>()
    val tariffStatusData = SingleLiveEvent<Resource<Unit>>()
    private val insuranceData = SingleLiveEvent<Boolean>()
    private val insurancePercentData = SingleLiveEvent<Int>()
    private val shipmentCategoryData = SingleLiveEvent<ShipmentCategoryItem>()
    private val productTypesData = MutableLiveData<List<ProductType>>()
    private val insurancePercentage = MutableLiveData<String>()
    private val needToKnowData = MutableLiveData<ShipmentNeedToKnow>()
    private val submitStatusData = MutableLiveData<Resource<Unit>>()
    val originRouteData = MutableLiveData<Route>()
    private val destinationRouteData = MutableLiveData<Route>()
    val shipmentPiaData = MutableLiveData<Resource<ShipmentPIA>>()
    private val jagoPackData = MutableLiveData<Boolean>()
    val originRoutesData = MutableLiveData<List<Route>>()
    val originSearchRoutesData = MutableLiveData<List<Route>>()
    private val reorderDetailData = MutableLiveData<Resource<ReorderDetail>>()
    private val hasTariffData = SingleLiveEvent<Boolean>()
    private val tariffCheckData = SingleLiveEvent<Resource<Unit>>()
    private val receiverListData = MutableLiveData<ListReceiverData>()
    private val packageListData = MutableLiveData<PackagePage>()
    private val phoneCodeData = SingleLiveEvent<PhoneCode>()
    private val isInternationalData = SingleLiveEvent<Boolean>()
    private val postalCodeData = SingleLiveEvent<String>()
    private val productTypeOptionsData = MutableLiveData<List<TariffProductType>>()
    private val draftShipmentData = MutableLiveData<Resource<DraftShipmentData>>()
    internal val dropShipperData = MutableLiveData<DropShipperData>()
    private val dropShipInfoData = MutableLiveData<DropShipInfo>()
    private val editShipmentDetailData = MutableLiveData<Resource<EditShipmentDetail>>()
    private val compareResultData = MutableLiveData<Resource<CompareShipmentResult>>()
    private val masterPaymentMethodsData = MutableLiveData<Resource<List<MasterPaymentMethod>>>()

    // These are bound when the zips in checkShipmentRequirements and observeOriginPlace subscribe.
    // Observable.create runs its lambda only at subscription, so touching an emitter before that
    // throws the lateinit access error. Each new zip rebinds the fields to its own sources.
    private lateinit var isUserLoggedInEmitter: ObservableEmitter<Boolean>
    private lateinit var accountEmitter: ObservableEmitter<Boolean>
    private lateinit var ongoingShipmentEmitter: ObservableEmitter<Boolean>
    private lateinit var outstandingPaymentEmitter: ObservableEmitter<Boolean>
    private lateinit var multiplePickupStatusEmitter: ObservableEmitter<Boolean>
    private lateinit var destinationRoutesEmitter: ObservableEmitter<Boolean>
    private lateinit var dateTimeEmitter: ObservableEmitter<Boolean>
    private lateinit var landmarkEmitter: ObservableEmitter<Place>
    private lateinit var originRouteEmitter: ObservableEmitter<Boolean>
    // This is kept apart from the shared disposables so that each new similarity search disposes
    // the previous one, and only the latest route answer is applied.
    private var routeSearchDisposable: Disposable? = null

    var shouldSaveDropShip = false
    var isPickupConfirmed = false
    var isPickupTimeConfirmed = false
    var isDraftLoaded = false
    var hasDropShipHistory = false
    var isScheduleAvailable = false
        private set
    var paymentMethodType: String? = null
    var isSilentDateTimeRequest = false
        private set
    var bossPackTimeLimit: BossPackTimeLimit? = null
        private set
    var isBossPackActive = false
        private set

    var senderName: String? = null
    var originPlace: Place? = null
        private set
    var selectedPickupTime: String? = null
    var isDropShipper = false
    var dropShipperName: String? = null
    var dropShipperPhone: PhoneNumber? = null
    private var outstandingPayment: Payment? = null
    var senderNotes: String? = null
    var originLatLng: LatLng? = null
    var codReturnName: String? = null
    var codReturnPhone: PhoneNumber? = null
    var codReturnRoute: Route? = null
    var codReturnAddress: String? = null

    // Decides whether the COD value goes into tariff requests. checkTariff updates it only when
    // given a non-null flag, so a call without one reuses the last choice.
    private var isCodValueIncluded = false
    var isBeforeCutoff = false
    var productTypeIndex = 0
    var isCodReturnSelected = false
    var isPickupScheduled = false
    var isUserLoggedIn = false
    // Set from the compare result of an edit; an adjusted payment needs no further payment step.
    var isPaymentAdjusted = false

    var scheduleList: List<PickupSchedule> = emptyList()
        private set
    internal val addressFilters: MutableList<String> = ArrayList()
    var senderAddressNote: String = ""
    // The list starts with one empty shipment, so index 0 exists for the index-based setters
    // before any list is loaded or replaced.
    var shipments: MutableList<ShipmentData> = mutableListOf(ShipmentData())
        private set
    var senderEmail: String = ""
    // Passed to toShortAddress whenever a short place name is built from a full address line.
    var addressPartCount = 3
    var sourceType: String = ""
    var senderNote: String = ""
    var isSaveDropShipEnabled = true
    // Schedule state of the sender step: the chosen time type ("now" or scheduled), the pickup
    // date-time built from the chosen slot, the server time it was built from, and whether the
    // schedule notice is shown.
    var pickupTimeType: String? = null
    var pickupDateTime: String? = null
    var dateTimeNow: DateTimeNow? = null
    var isScheduleNoticeVisible = false
    // Landmark text limit from the config, set by the pickup view models.
    var maxAddressLength = 0
    // Keeps 60 until getDateTimeNow stores the configured buffer.
    var pickupScheduleBuffer = 60
        private set

    // In edit mode (non-empty groupId) only the group's details are loaded. Otherwise the tour
    // flag is read, and every type except INDOPAKET also looks for a saved draft.
    open fun onInitialize() {
        if (groupId.isNullOrEmpty()) {
            getHasTourBeenShow()
            if (shipmentType != ShipmentType.INDOPAKET) {
                getDraftShipment()
            }
        } else {
            getEditShipmentDetail()
        }
    }

    // A loaded reorder detail wins outright. Its sender fields are sent as they are, senderNotes
    // overrides its notes only when set, and no dispatch time or pickup schedule is sent.
    // Otherwise name and phone come from the drop shipper when isDropShipperFilled, else from
    // senderName and the account's phone, with empty strings for missing values. For example,
    // isDropShipper true with an empty drop shipper phone value falls back to senderName and the
    // account phone.
    fun getDetailSenderRequest(): CreateNewShipmentRequest.DetailSenderRequest {
        val isDropShipperFilled = isDropShipperFilled()
        val reorderDetail = getReorderDetailLiveData().value?.data
        if (reorderDetail != null) {
            return CreateNewShipmentRequest.DetailSenderRequest(
                fullName = reorderDetail.sender.name,
                address = reorderDetail.sender.address,
                phoneNumber = reorderDetail.sender.phone.internationalNumber,
                latitude = reorderDetail.latitude,
                longitude = reorderDetail.longitude,
                note = senderNotes ?: reorderDetail.sender.notes,
                timeZone = TimeZone.getDefault().id,
                origin = reorderDetail.origin,
                isDropShipper = reorderDetail.sender.isDropShipper
            )
        }
        val name = if (isDropShipperFilled) {
            dropShipperName ?: ""
        } else {
            senderName ?: ""
        }
        val address = originPlace?.address
        val phone = if (isDropShipperFilled) {
            dropShipperPhone?.internationalNumber ?: ""
        } else {
            getAccountLiveData().value?.phoneNumber?.internationalNumber ?: ""
        }
        val timeZoneId = TimeZone.getDefault().id
        val latitude = originPlace?.latitude
        val longitude = originPlace?.longitude
        val originRouteName = getOriginRouteName()
        val notes = senderNotes ?: ""
        return CreateNewShipmentRequest.DetailSenderRequest(
            fullName = name, address = address, phoneNumber = phone, latitude = latitude, longitude = longitude,
            note = notes, dispatchAt = pickupDateTime, timeZone = timeZoneId, pickupSchedule = selectedPickupTime, origin = originRouteName,
            isDropShipper = isDropShipperFilled
        )
    }

    // Feeds the ongoing-shipment slot of checkShipmentRequirements. Drop-off types report false
    // without a request. Other types report true when any listed shipment has this shipment type
    // and is not expired. A failed request fails the whole submit check.
    fun checkOngoingShipment() {
        if (shipmentType.isDropOff) {
            ongoingShipmentEmitter.onNext(false)
        } else {
            addDisposable(getOngoingShipmentsUseCase.execute().subscribe({ list ->
                ongoingShipmentEmitter.onNext(list.firstOrNull { it.shipmentType == shipmentType && !it.isExpired() } != null)
            }, {
                ongoingShipmentEmitter.onError(it)
            }))
        }
    }

    // The name and phone are assigned only once the history request emits, after dropShipperData
    // and hasDropShipHistory are updated, not at call time.
    fun setDropShipperResult(dropShipper: DropShipper) {
        getDropShipHistory {
            dropShipperName = dropShipper.name
            dropShipperPhone = dropShipper.phoneNumber
        }
    }

    // LOADING is posted before the request is built, and when getEditShipmentRequest returns null
    // nothing further is posted. On success the compare result is stored, and any PIA it contains
    // is also published on shipmentPiaData as SUCCESS.
    fun compareShipment() {
        compareResultData.setValue(Resource(Status.LOADING))
        val request = getEditShipmentRequest() ?: return
        addDisposable(compareShipmentUseCase.execute(mapOf("EDIT_SHIPMENT_REQUEST" to request)).subscribe({ result ->
            compareResultData.setValue(Resource(Status.SUCCESS, result))
            val pia = result.shipmentPia
            if (pia != null) {
                shipmentPiaData.setValue(Resource(Status.SUCCESS, pia))
            }
        }, {
            compareResultData.setValue(Resource(Status.ERROR, it))
        }))
    }

    // Uses hasDropShipperData, which only checks for non-null values. A drop shipper with an empty
    // name therefore still replaces the account data here, unlike in isDropShipperFilled.
    fun getShipperPhoneNumber(): PhoneNumber? =
        if (hasDropShipperData()) dropShipperPhone else getAccountLiveData().value?.phoneNumber

    // isDropShipper must already be set for the sender to be copied into the drop shipper fields.
    // For non-drop-off types the origin place takes the address text before the first comma as its
    // short name: "Street 1, City" gives "Street 1". A return detail fills all four COD return
    // fields. The shipment list is then replaced and the drop shipper history refreshed.
    fun setEditShipmentDetail(detail: EditShipmentDetail) {
        val sender = detail.detailSender
        senderName = sender.fullName
        senderAddressNote = sender.note
        if (isDropShipper) {
            dropShipperName = sender.fullName
            dropShipperPhone = sender.phoneNumber
        }
        if (!shipmentType.isDropOff) {
            originPlace = Place(
                "", sender.address.split(",").first(), sender.address, "", sender.latitude, sender.longitude,
                Date()
            )
        }
        val codReturn = detail.returnDetail
        if (codReturn != null) {
            codReturnName = codReturn.fullName
            codReturnPhone = codReturn.phoneNumber
            codReturnRoute = Route(
                0L, "", "", codReturn.destination, false, RouteType.DESTINATION, true, true, null, true, true, true, true
            )
            codReturnAddress = codReturn.address
        }
        setShipmentList(detail.shipmentDetail)
        getDropShipHistory {}
    }

    fun getShipperName(): String? =
        if (hasDropShipperData()) dropShipperName else getAccountLiveData().value?.fullname

    fun setHasTariff() {
        hasTariffData.postValue(true)
    }

    // observeOriginPlace runs first so that the emitters the search pushes into exist. A null
    // place clears originPlace, so onOriginRouteFound builds a new one from the geocoded address;
    // a given place is kept as is.
    fun getOrigin(place: Place? = null) {
        observeOriginPlace()
        originPlace = place
        searchOriginRoute(place)
    }

    fun getShipmentNeedToKnow() {
        addDisposable(getShipmentNeedToKnowUseCase.execute().subscribe { needToKnow: ShipmentNeedToKnowLists ->
            needToKnowData.setValue(ShipmentNeedToKnowMapper().map(needToKnow))
        })
    }

    fun setInsuranceChecked(isChecked: Boolean) {
        insuranceData.postValue(isChecked)
    }

    // Publishes SUCCESS only after both the route search and the landmark have emitted. A false
    // route flag becomes an UnsupportedAddressException at the place's coordinates. An error on
    // either source, such as the EmptyAddressException from onOriginRouteNotFound, is published as
    // ERROR.
    fun observeOriginPlace() {
        originPlaceData.setValue(Resource(Status.LOADING))
        addDisposable(
            Observable.zip(
                Observable.create<Boolean> { originRouteEmitter = it },
                Observable.create<Place> { landmarkEmitter = it },
                { isOriginFound: Boolean, place: Place ->
                    if (!isOriginFound) {
                        throw UnsupportedAddressException(LatLng(place.latitude, place.longitude))
                    }
                    place
                }
            ).subscribe({ place ->
                originPlaceData.setValue(Resource(Status.SUCCESS, place))
            }, {
                originPlaceData.setValue(Resource(Status.ERROR, it))
            })
        )
    }

    // Clears first, so passing shipments itself empties it. A match by product type keeps only the
    // first tariff. That match throws if the item has no tariffs. Without loaded product types,
    // tariffs are left as they are.
    fun setShipmentList(list: List<ShipmentData>) {
        shipments.clear()
        for (data in list) {
            // This is read inside the loop. Because getEditShipmentDetail stores the product types
            // before setEditShipmentDetail calls this, every edited item gets its tariffs trimmed.
            val productTypes = getProductTypesLiveData().value
            if (productTypes != null) {
                val productType = productTypes.firstOrNull { it.productType == data.packageData.productType }
                if (productType != null) {
                    val tariff = data.listTariff.first()
                    data.listTariff = listOf(tariff)
                }
            }
            shipments.add(data)
        }
    }

    // Compares the edit detail's origin name with each loaded origin route, ignoring case under
    // Locale.ROOT. Returns null if the detail or the route list is missing, or if nothing matches.
    fun findEditOriginRoute(): Route? {
        val editOriginRoute = getEditShipmentDetailLiveData().value?.data?.detailSender?.origin ?: return null
        val routes = getOriginRoutesLiveData().value ?: return null
        return routes.firstOrNull {
            it.tariffApiElement.uppercase(Locale.ROOT) == editOriginRoute.uppercase(Locale.ROOT)
        }
    }

    // totalPieces is the sum of quantities, so quantities 2 and 3 give 5, whereas the edit request
    // counts shipments. Each shipment is told whether the type is not drop-off. The sender part
    // follows getDetailSenderRequest, and the COD return is null unless all four return fields are
    // set.
    fun getCreateShipmentRequest(paymentMethod: String?): CreateNewShipmentRequest {
        val totalPieces = shipments.sumOf { it.getQuantity() }
        val detailSender = getDetailSenderRequest()
        val detailShipments = shipments.map { it.toCreateShipmentRequest(!shipmentType.isDropOff) }
        val detailCodReturn = getDetailCodReturn()
        return CreateNewShipmentRequest(
            shipmentType.value, totalPieces, detailSender, detailShipments, null,
            detailCodReturn = detailCodReturn
        )
    }

    // Route names are passed through trimmedCapitalize. findDestinationRouteId searches this
    // transformed list by exact name, so names looked up there must be in the same form. Both
    // outcomes feed the destination slot of the submit check.
    fun getDestinationRoutes() {
        val params = mapOf("IS_COD" to shipmentType.isCOD)
        addDisposable(getDestinationRoutesUseCase.execute(params)
            .flatMap { routes: List<Route> ->
                Single.just(routes.map { it.copy(tariffApiElement = it.tariffApiElement.trimmedCapitalize()) })
            }
            .subscribe({ routes ->
                destinationRoutesData.setValue(routes)
                destinationRoutesEmitter.onNext(true)
            }, {
                destinationRoutesEmitter.onError(it)
            }))
    }

    // indexOf searches the same list the route was picked from, so a non-null result is its
    // position there.
    fun getEditOriginRouteIndex(): Int? {
        val route = findEditOriginRoute() ?: return null
        return getOriginRoutesLiveData().value?.indexOf(route)
    }

    // A new tariff request is made only when the goods value is above the minimum, and that
    // request excludes the COD value. Otherwise the callback runs and the existing tariffs are
    // kept.
    fun setInsurance(isInsured: Boolean, index: Int, callback: () -> Unit) {
        shipments[index].packageData.isInsured = isInsured
        if (shipments[index].getIsValueAboveMinimum()) {
            checkTariff(index, false)
        } else {
            callback()
        }
    }

    // Tries the reorder origin first, then the selected origin route, then the edit detail's
    // origin, and returns null when none is loaded. checkTariff tries the selected route before
    // the reorder origin, so the two can pick different names.
    fun getOriginRouteName(): String? {
        getReorderDetailLiveData().value?.data?.origin?.let { return it }
        val route = getOriginRouteLiveData().value
        return if (route != null) {
            route.tariffApiElement
        } else {
            getEditShipmentDetailLiveData().value?.data?.detailSender?.origin
        }
    }

    // Includes only shipments whose savePackageData flag is set; getReceiversToSave below follows
    // the same pattern with saveReceiverData.
    fun getPackagesToSave(): List<PackageData> =
        shipments.filter { it.savePackageData }.map { it.packageData }

    // Sets the place and publishes SUCCESS directly, without a route search; restoreDraftShipment
    // relies on this.
    fun setOriginPlace(place: Place) {
        originPlace = place
        originPlaceData.setValue(Resource(Status.SUCCESS, place))
    }

    fun getReceiversToSave(): List<ReceiverData> =
        shipments.filter { it.saveReceiverData }.map { it.receiverData }

    // The zip emits only after each of the seven sources has emitted once, and it fails on the
    // first error from any of them. An ongoing shipment blocks submission only when multiple
    // pickups are off: ongoing true with status false throws OngoingShipmentException. An
    // outstanding payment then throws ShopOrShipmentInvalidException. Subscribing here binds the
    // emitters, which is why loadShipmentData calls this first.
    fun checkShipmentRequirements() {
        submitStatusData.setValue(Resource(Status.LOADING))
        addDisposable(
            Observable.zip(
                Observable.create<Boolean> { isUserLoggedInEmitter = it },
                Observable.create<Boolean> { accountEmitter = it },
                Observable.create<Boolean> { ongoingShipmentEmitter = it },
                Observable.create<Boolean> { outstandingPaymentEmitter = it },
                Observable.create<Boolean> { destinationRoutesEmitter = it },
                Observable.create<Boolean> { dateTimeEmitter = it },
                Observable.create<Boolean> { multiplePickupStatusEmitter = it },
                { _: Boolean, _: Boolean, haveOngoingShipment: Boolean, haveOutstandingPayment: Boolean,
                  _: Boolean, _: Boolean, multiplePickupStatus: Boolean ->
                    if (haveOngoingShipment && !multiplePickupStatus) {
                        throw OngoingShipmentException()
                    }
                    if (haveOutstandingPayment) {
                        throw ShopOrShipmentInvalidException()
                    }
                    Unit
                }
            ).subscribe({
                submitStatusData.setValue(Resource(Status.SUCCESS))
            }, {
                submitStatusData.setValue(Resource(Status.ERROR, it))
            })
        )
    }

    // Keeps the first payment whose invoice type matches this shipment type, and tells the submit
    // check whether one exists.
    fun getOutstandingPayment() {
        addDisposable(getOutstandingPaymentUseCase.execute().subscribe({ payments ->
            outstandingPayment = payments.firstOrNull { it.invoiceType == shipmentType.getPaymentInvoiceType() }
            outstandingPaymentEmitter.onNext(outstandingPayment != null)
        }, {
            outstandingPaymentEmitter.onError(it)
        }))
    }

    // A shipment without a tariff price counts as 0, so 12000 plus a missing price gives 12000.
    fun getTotalEstimatedPrice(): Double = shipments.sumOf { it.getTariffPrice() ?: 0.0 }

    // All four fields are required. resetCodReturnRoute leaves the address as an empty string but
    // clears the route, which still yields null.
    fun getDetailCodReturn(): CreateNewShipmentRequest.DetailCodReturn? {
        val name = codReturnName ?: return null
        val address = codReturnAddress ?: return null
        val route = codReturnRoute?.tariffApiElement ?: return null
        val phone = codReturnPhone?.internationalNumber ?: return null
        return CreateNewShipmentRequest.DetailCodReturn(name, address, route, phone)
    }

    // Marks one-pack shipments invalid but keeps their product type; resetOnePackProductType below
    // also clears the type.
    fun invalidateOnePackProductType() {
        for (data in shipments) {
            if (data.packageData.productType == TariffProductType.ONEPACK) {
                data.productTypeValid = false
            }
        }
    }

    // Returns null unless a reorder detail is loaded or both an origin place and an origin route
    // exist; that check is what makes the later non-null assertions hold. The reorder branch
    // rebuilds the place and an ORIGIN route from the reorder sender. It sets the drop shipper
    // name and phone only when that sender was a drop shipper.
    fun getDraftSenderData(): DraftSenderData? {
        val place = originPlace
        val route = getOriginRouteLiveData().value
        if (getReorderDetailLiveData().value?.data == null && (place == null || route == null)) {
            return null
        }
        val reorderDetail = getReorderDetailLiveData().value?.data
        if (reorderDetail != null) {
            val sender = reorderDetail.sender
            return DraftSenderData(
                sender.name,
                sender.phone,
                Place(
                    "", sender.address.toShortAddress(addressPartCount, null), sender.address, "",
                    reorderDetail.latitude, reorderDetail.longitude, Date()
                ),
                sender.notes,
                LatLng(reorderDetail.latitude, reorderDetail.longitude),
                Route(
                    0L, "", "", reorderDetail.origin, false, RouteType.ORIGIN, true, true, null, true, true, true,
                    true
                ),
                sender.isDropShipper,
                if (sender.isDropShipper) sender.name else "",
                if (sender.isDropShipper) sender.phone else PhoneNumber("")
            )
        }
        // Without a loaded account the draft stores an empty phone number.
        val phone = getAccountLiveData().value?.phoneNumber ?: PhoneNumber("")
        return DraftSenderData(
            senderName ?: "",
            phone,
            place!!,
            senderAddressNote,
            LatLng(place.latitude, place.longitude),
            route!!,
            isDropShipper,
            dropShipperName ?: "",
            dropShipperPhone ?: PhoneNumber("")
        )
    }

    // Emits to both origin-place sources and copies the route into the destination route as well.
    // An existing originPlace is kept; otherwise a place is built from the geocoded first address
    // line. The tariffs and product types of every shipment are then cleared, and a selected COD
    // return route is dropped. Tariff requests use this origin, so earlier prices no longer apply.
    fun onOriginRouteFound(route: Route, address: Address) {
        originRouteEmitter.onNext(true)
        originRouteData.setValue(route)
        destinationRouteData.setValue(route)
        val place = originPlace ?: Place(
            "",
            address.getAddressLine(0).toShortAddress(addressPartCount, address.featureName),
            address.getAddressLine(0),
            address.adminArea,
            address.latitude,
            address.longitude,
            Date(),
            locality = address.locality,
            adminArea = address.adminArea,
            subAdminArea = address.subAdminArea
        )
        originPlace = place
        landmarkEmitter.onNext(place)
        resetTariffs()
        resetCodReturnRoute()
    }

    // Marks the package valid, drops the old tariffs and re-prices with the COD value excluded.
    fun updatePackageData(index: Int, packageData: PackageData) {
        shipments[index].packageDataValid = true
        shipments[index].packageData = packageData
        shipments[index].listTariff = emptyList()
        checkTariff(index, false)
    }

    // A missing draft is stored as a null resource rather than SUCCESS, so restoreDraftShipment
    // then finds nothing to restore.
    fun getDraftShipment() {
        addDisposable(
            getDraftShipmentDataUseCase.execute(mapOf("KEY_OF_DRAFT" to shipmentType.draftKey))
                .subscribe { data: DraftShipmentData? ->
                    draftShipmentData.setValue(if (data != null) Resource(Status.SUCCESS, data) else null)
                }
        )
    }

    // Reads the package's own isValid flag, which setPackageData writes; returns null when that
    // flag is false.
    fun getValidPackageData(index: Int): PackageData? {
        val data = shipments[index].packageData
        return if (!data.isValid) null else data
    }

    // Each shipment type keeps only routes flagged for it. Any other type, e.g. DROPOFF, keeps
    // every origin route. The first supported route wins.
    internal fun onOriginRoutesLoaded(routes: List<Route>, address: Address) {
        val supportedRoutes = routes.filter {
            when (shipmentType) {
                ShipmentType.PICKUP -> it.isPickup
                ShipmentType.PICKUP_COD -> it.isCodOrigin
                ShipmentType.DROPOFF_COD -> it.isCodOrigin
                ShipmentType.INDOPAKET -> it.isIndopaket
                else -> it.routeType == RouteType.ORIGIN
            }
        }
        // With no supported route, drop-off types publish an error directly, while other types
        // fail the origin zip.
        if (supportedRoutes.isEmpty()) {
            onOriginRouteNotFound(address.latitude, address.longitude)
        } else {
            onOriginRouteFound(supportedRoutes.first(), address)
        }
    }

    // COD and INDOPAKET shipments always take quantity 1, so a saved package of 4 becomes 1. The
    // history id is dropped from the copy. For InterPack receivers the package counts as valid
    // only with a goods value above 0. No tariff request is made here.
    fun setPackageFromHistory(data: PackageData, index: Int) {
        var packageData = data
        if (shipmentType.isCOD || shipmentType == ShipmentType.INDOPAKET) {
            packageData = data.copy(quantity = 1)
        }
        val shipment = shipments[index]
        shipment.packageData = packageData.copy(historyId = null)
        shipment.packageData.isSelectedFromHistory = true
        shipment.packageDataValid = if (shipment.receiverData.isInterPack) packageData.goodsValue > 0L else true
        shipment.packageData.isNewPackage = false
    }

    // Non-drop-off types send EmptyAddressException through the origin zip, so observeOriginPlace
    // must already have run. Drop-off types publish UnsupportedAddressException straight to
    // originPlaceData.
    internal fun onOriginRouteNotFound(latitude: Double, longitude: Double) {
        if (!shipmentType.isDropOff) {
            originRouteEmitter.onError(EmptyAddressException(LatLng(latitude, longitude)))
        } else {
            originPlaceData.setValue(Resource(Status.ERROR, UnsupportedAddressException(LatLng(latitude, longitude))))
        }
    }

    // Nothing happens when no package page has loaded yet.
    fun selectPackageHistory(index: Int, historyIndex: Int) {
        val data = packageListData.value?.listData?.get(historyIndex)
        if (data != null) {
            setPackageFromHistory(data, index)
        }
    }

    // Asks for 3 entries. hasDropShipHistory and dropShipperData are updated before the callback
    // runs, and only a success is handled.
    fun getDropShipHistory(callback: (() -> Unit)? = null) {
        addDisposable(
            getDropShipperHistoryUseCase.execute(mapOf("PER_PAGE" to 3)).subscribe { data: DropShipperData ->
                hasDropShipHistory = data.data.isNotEmpty()
                dropShipperData.setValue(data)
                callback?.invoke()
            }
        )
    }

    // If an InterPack tariff is returned while INTERPACK is absent from the product options, all
    // tariffs are discarded and an embargo error is posted with no further steps.
    fun onTariffLoaded(index: Int, tariffs: List<Tariff>) {
        if (tariffs.firstOrNull { it.productType == TariffProductType.INTERPACK } != null) {
            val interpack = getProductTypeOptionsLiveData().value?.firstOrNull { it == TariffProductType.INTERPACK }
            if (interpack == null) {
                shipments[index].listTariff = emptyList()
                tariffStatusData.postValue(Resource(Status.ERROR, EmbargoAddressException()))
                return
            }
        }
        // Stores the tariffs, flags the receiver as InterPack when any tariff is InterPack, and
        // records that the edit flow has priced this shipment.
        val shipment = shipments[index]
        shipment.listTariff = tariffs
        shipment.receiverData.isInterPack = tariffs.any { it.productType == TariffProductType.INTERPACK }
        shipment.editShipmentAlreadyCheckTariff = true
        // When every tariff is InterPack: the receiver is valid only with a postal code, the
        // product type is forced to INTERPACK, a valid package with a goods value below 200
        // becomes invalid, and the terms are marked accepted.
        if (tariffs.isNotEmpty() && tariffs.all { it.productType == TariffProductType.INTERPACK }) {
            val interpackShipment = shipments[index]
            interpackShipment.receiverDataValid = !interpackShipment.receiverData.postalCode.isNullOrEmpty()
            interpackShipment.packageData.productType = TariffProductType.INTERPACK
            interpackShipment.productTypeValid = true
            if (interpackShipment.packageData.isValid && interpackShipment.packageData.goodsValue < 200L) {
                interpackShipment.packageDataValid = false
            }
            if (!interpackShipment.packageData.isTermsAccepted) {
                interpackShipment.packageData.isTermsAccepted = true
            }
        }
        // Reorders map ONEPACK and BOSSPACK to whichever of the two is active, so ONEPACK becomes
        // BOSSPACK when isBossPackActive. Either of those two is applied only before cutoff, while
        // other types always are. In both cases the type is applied only when a returned tariff
        // has that type.
        val reorderDetail = getReorderDetailLiveData().value?.data
        if (reorderDetail != null) {
            val productType = if (isBossPackActive && reorderDetail.productType == TariffProductType.ONEPACK) {
                TariffProductType.BOSSPACK
            } else if (!isBossPackActive && reorderDetail.productType == TariffProductType.BOSSPACK) {
                TariffProductType.ONEPACK
            } else {
                reorderDetail.productType
            }
            if (productType != TariffProductType.BOSSPACK && productType != TariffProductType.ONEPACK ||
                isBeforeCutoff
            ) {
                if (tariffs.firstOrNull { it.productType == productType } != null) {
                    val reorderShipment = shipments[index]
                    reorderShipment.packageData.productType = productType
                    reorderShipment.productTypeValid = true
                }
            }
        }
        // A PICKUP_COD shipment with tariffs but no COD option gets an embargo error. Otherwise
        // the international flag is published. A DROPOFF InterPack shipment then goes to
        // onReceiverRouteSelected instead of posting SUCCESS, leaving any status to that hook.
        if (!TariffHelper.isCodAvailable(tariffs, isBeforeCutoff) && shipmentType == ShipmentType.PICKUP_COD &&
            tariffs.isNotEmpty()
        ) {
            tariffStatusData.postValue(Resource(Status.ERROR, EmbargoAddressException()))
        } else {
            isInternationalData.setValue(shipments[index].receiverData.isInterPack)
            if (shipmentType == ShipmentType.DROPOFF && shipments[index].receiverData.isInterPack) {
                onReceiverRouteSelected(shipments[index].receiverData.routeId, index)
            } else {
                tariffStatusData.postValue(Resource(Status.SUCCESS))
            }
        }
    }

    // Only methods of the E_WALLET type are published.
    fun getMasterPaymentMethod() {
        masterPaymentMethodsData.setValue(Resource(Status.LOADING))
        addDisposable(getMasterPaymentMethodUseCase.execute().subscribe({ methods ->
            masterPaymentMethodsData.setValue(
                Resource(
                    Status.SUCCESS,
                    methods.filter { it.type == MasterPaymentMethod.MasterPaymentMethodType.E_WALLET.value }
                )
            )
        }, {
            masterPaymentMethodsData.setValue(Resource(Status.ERROR, it))
        }))
    }

    // Runs only for a logged-in user. In edit mode the outstanding-payment check is skipped by
    // emitting false to its slot.
    private fun loadUserData() {
        getAccount()
        checkOngoingShipment()
        if (groupId.isNullOrEmpty()) {
            getOutstandingPayment()
        } else {
            outstandingPaymentEmitter.onNext(false)
        }
        getListReceiverData()
        getListPackageData()
    }

    fun setPhoneCode(phoneCode: PhoneCode) {
        phoneCodeData.postValue(phoneCode)
    }

    fun getDropShipInfo() {
        addDisposable(getDropShipInfoUseCase.execute().subscribe { info: DropShipInfo ->
            dropShipInfoData.setValue(info)
        })
    }

    fun setInsurancePercent(percent: Int) {
        insurancePercentData.postValue(percent)
    }

    // Returns null until a compare result with data exists. Most flags compare paymentMethodType
    // with one PaymentMethodType each. The others come from an OVERPAY status and from an underpay
    // amount above 0.
    fun getPaymentMethodRequest(): PaymentChargeRequest.PaymentMethodRequest? {
        val data = getCompareResultLiveData().value?.data?.data ?: return null
        return PaymentChargeRequest.PaymentMethodRequest(
            paymentMethodType == PaymentMethodType.MIDTRANS.type,
            paymentMethodType == PaymentMethodType.DANA.type,
            data.status == CompareShipmentStatus.OVERPAY,
            paymentMethodType == PaymentMethodType.GOPAY.type,
            null,
            data.underpayAmount > 0.0,
            paymentMethodType == PaymentMethodType.SHOPEEPAY.type,
            false,
            false,
            false,
            paymentMethodType == PaymentMethodType.OVO.type,
            false
        )
    }

    // Checks only for non-null values; isDropShipperFilled is the stricter non-empty test.
    fun hasDropShipperData(): Boolean = isDropShipper && dropShipperName != null && dropShipperPhone != null

    fun setSenderData(pair: Pair<String, PhoneNumber>) {
        senderNameData.postValue(pair.first)
        senderPhoneData.postValue(pair.second)
    }

    // On completion a SUCCESS without data is posted, unlike a loaded draft, which carries its
    // data.
    fun deleteDraftShipmentData() {
        addDisposable(
            deleteDraftShipmentDataUseCase.execute(mapOf("KEY_OF_DRAFT" to shipmentType.draftKey))
                .subscribeCompletable {
                    draftShipmentData.setValue(Resource(Status.SUCCESS))
                }
        )
    }

    // The tariff is re-checked only when packageDataValid is exactly true; null means the package
    // was reset.
    fun updateReceiverData(index: Int, receiverData: ReceiverData) {
        val shipment = shipments[index]
        shipment.receiverDataValid = true
        shipments[index].receiverData = receiverData
        shipments[index].receiverData.isFilledBefore = true
        if (shipments[index].packageDataValid == true) {
            checkTariff(index, true)
        }
    }

    // The threshold is the allowed gap as a fraction, so a minPercentage of 80 gives 0.2. If no
    // route is close enough, or if either request fails, the search ends in onOriginRouteNotFound.
    internal fun findOriginRouteBySimilarity(
        latitude: Double,
        longitude: Double,
        locality: String,
        subAdminArea: String,
        address: Address
    ) {
        val params = mapOf("SHIPMENT_TYPE" to shipmentType)
        routeSearchDisposable?.dispose()
        routeSearchDisposable = Single.zip(
            getSimilarityMinPercentageUseCase.execute(),
            getOriginRoutesUseCase.execute(params),
            { minPercentage: Double, routes: List<Route> ->
                // Allowed difference between the address and the route name
                val threshold = (100.0 - minPercentage) / 100
                PlaceHelper.findClosestRoute(locality, subAdminArea, routes, threshold)
                    ?: throw UnsupportedAddressTypeException()
            }
        ).subscribe({ route ->
            onOriginRouteFound(route, address)
        }, {
            onOriginRouteNotFound(latitude, longitude)
        })
    }

    // Shipment ids are comma-joined, so [a, b] gives "a,b". Product types are stored inside the
    // zip before setEditShipmentDetail runs, so setShipmentList can trim each item's tariffs.
    fun getEditShipmentDetail() {
        editShipmentDetailData.setValue(Resource(Status.LOADING))
        addDisposable(
            Single.zip(
                getEditShipmentDetailUseCase.execute(
                    mapOf("GROUP_ID" to groupId, "SHIPMENT_ID" to shipmentIds.joinToString(","))
                ),
                getProductTypeUseCase.execute(),
                { detail: EditShipmentDetail, productTypes: List<ProductType> ->
                    productTypesData.setValue(productTypes)
                    detail
                }
            ).subscribe({ detail ->
                setEditShipmentDetail(detail)
                editShipmentDetailData.setValue(Resource(Status.SUCCESS, detail))
            }, {
                editShipmentDetailData.setValue(Resource(Status.ERROR, it))
            })
        )
    }

    // The route name is put into trimmedCapitalize form, the same form as the destination route
    // list, and the tariff is re-checked with the COD value included.
    fun setReceiverFromHistory(data: ReceiverData, index: Int) {
        val shipment = shipments[index]
        shipment.receiverData = data.copy(route = data.route.trimmedCapitalize())
        shipment.receiverData.isFilledBefore = true
        shipment.receiverDataValid = true
        shipment.receiverData.isFilledBefore = true
        checkTariff(index, true)
    }

    fun selectReceiverHistory(index: Int, historyIndex: Int) {
        val data = receiverListData.value?.listData?.get(historyIndex)
        if (data != null) {
            setReceiverFromHistory(data, index)
        }
    }

    // Compares against every receiver address, ignoring case, but only the input is trimmed.
    // Returns true when nothing matches, so " jl. a " checked against "Jl. A" returns false.
    fun isRejectAddressValid(rejectAddress: String): Boolean =
        shipments.none {
            it.receiverData.address.lowercase(Locale.ROOT) == rejectAddress.trim().lowercase(Locale.ROOT)
        }

    // Feeds the account slot of the submit check; a failure fails that check.
    fun getAccount() {
        addDisposable(getAccountUseCase.execute().subscribe({ account ->
            accountData.setValue(account)
            accountEmitter.onNext(true)
        }, {
            accountEmitter.onError(it)
        }))
    }

    // Skips the request once product types are loaded, including when getEditShipmentDetail has
    // already set them.
    fun getProductType() {
        if (getProductTypesLiveData().value != null) {
            return
        }
        addDisposable(getProductTypeUseCase.execute().subscribe { productTypes: List<ProductType> ->
            productTypesData.setValue(productTypes)
        })
    }

    // Both bounds are inclusive: a min of 10 and a max of 100 accept 10 and 100 but reject 101.
    // Without a COD config, as in the base class, every value fails.
    fun isCodValueValid(value: Double): Boolean {
        val codValue = getCodValueConfig() ?: return false
        return value >= codValue.minValue && value <= codValue.maxValue
    }

    // Returns null without a payment id or compare data. The payment method is sent as a Gson JSON
    // string together with the compare result's saldo and poin.
    fun getEditShipmentPaymentRequest(paymentId: String?): EditShipmentRequest.EditShipmentPaymentRequest? {
        if (paymentId == null) {
            return null
        }
        val paymentMethod = getPaymentMethodRequest() ?: return null
        val data = getCompareResultLiveData().value?.data?.data ?: return null
        val paymentMethodJson = Gson().toJson(paymentMethod)
        return EditShipmentRequest.EditShipmentPaymentRequest(
            paymentId, data.saldo, data.poin, "", paymentMethodJson
        )
    }

    // Stores the route's id and name on the receiver and re-prices with the COD value included.
    fun setReceiverRoute(index: Int, route: Route) {
        shipments[index].receiverData.routeId = route.id
        shipments[index].receiverData.route = route.tariffApiElement
        checkTariff(index, true)
    }

    // Returns null when the edit detail, groupId or an origin route name is missing. Each sender
    // field prefers current state and falls back to the edit detail. The exception is the phone
    // code, which is 0 when a drop shipper phone has none. The pickup schedule always comes from
    // the detail, and the total is shipments.size rather than a quantity sum.
    fun getEditShipmentRequest(paymentId: String? = null): EditShipmentRequest? {
        val detail = getEditShipmentDetailLiveData().value?.data ?: return null
        val isDropShipperFilled = isDropShipperFilled()
        val shipmentGroupId = groupId ?: return null
        val address = originPlace?.address ?: detail.detailSender.address
        val notes = senderNotes ?: ""
        val name = if (isDropShipperFilled) {
            dropShipperName ?: ""
        } else {
            senderName ?: detail.detailSender.fullName
        }
        val phone = if (isDropShipperFilled) {
            dropShipperPhone?.internationalNumber ?: ""
        } else {
            detail.detailSender.phoneNumber.internationalNumber
        }
        val latitude = originPlace?.latitude
        val longitude = originPlace?.longitude
        val originRouteName = getOriginRouteName() ?: return null
        val timeZoneId = TimeZone.getDefault().id
        val phoneCode = if (isDropShipperFilled) {
            dropShipperPhone?.phoneCode?.id ?: 0L
        } else {
            detail.detailSender.phoneNumber.phoneCode.id
        }
        val senderRequest = EditShipmentRequest.EditShipmentSenderDetailRequest(
            address = address, dispatchAt = selectedPickupTime ?: "", fullName = name, latitude = latitude,
            longitude = longitude, note = notes, origin = originRouteName, phoneNumber = phone,
            pickupSchedule = detail.detailSender.pickupSchedule, timeZone = timeZoneId, phoneCodeId = phoneCode
        )
        // Unset COD return fields are sent as empty strings, so this part of the request is never
        // null.
        val returnRequest = EditShipmentRequest.EditShipmentReturnDetailRequest(
            codReturnAddress ?: "",
            codReturnName ?: "",
            codReturnPhone?.internationalNumber ?: "",
            codReturnRoute?.tariffApiElement ?: ""
        )
        val shipmentRequests = shipments.map { it.toEditShipmentRequest(!shipmentType.isDropOff) }
        val paymentRequest = getEditShipmentPaymentRequest(paymentId)
        return EditShipmentRequest(
            shipmentGroupId, shipments.size, senderRequest, shipmentRequests, returnRequest, paymentRequest
        )
    }

    fun hasBossPack(): Boolean = shipments.any { it.packageData.productType == TariffProductType.BOSSPACK }

    fun hasOnePack(): Boolean = shipments.any { it.packageData.productType == TariffProductType.ONEPACK }

    // When boss pack is enabled, the time limit is stored and ONEPACK is hidden; otherwise
    // BOSSPACK is hidden and any earlier limit is kept. isBossPackActive is set here, so reorder
    // mapping done before this completes sees false. OTOPACK150 and OTOPACK250 are then removed,
    // and the server time is fetched non-silently.
    fun getActiveProductType() {
        val activeProductTypes = Single.zip(
            getActiveProductTypeUseCase.execute(),
            getIsBossPackActiveUseCase.execute(),
            getBossPackTimeLimitUseCase.execute(),
            { activeProduct: List<TariffProductType>, isBossPackEnabled: Boolean, timeLimit: BossPackTimeLimit ->
                if (isBossPackEnabled) {
                    bossPackTimeLimit = timeLimit
                }
                isBossPackActive = isBossPackEnabled
                activeProduct.filter {
                    if (isBossPackEnabled) it != TariffProductType.ONEPACK else it != TariffProductType.BOSSPACK
                }
            }
        )
        addDisposable(activeProductTypes.subscribe { data: List<TariffProductType> ->
            productTypeOptionsData.setValue(
                data.filter { it != TariffProductType.OTOPACK150 }.filter { it != TariffProductType.OTOPACK250 }
            )
            getDateTimeNow(false)
        })
    }

    // checkShipmentRequirements must come first. It binds the emitters that getIsUserLoggedIn,
    // getMultiplePickupStatus, getDestinationRoutes and getDateTimeNow (reached through
    // getActiveProductType) push into.
    fun loadShipmentData() {
        showLoading()
        checkShipmentRequirements()
        getIsUserLoggedIn()
        getMultiplePickupStatus()
        getDestinationRoutes()
        getActiveProductType()
        getProductType()
        getInsurancePercentage()
        getShipmentNeedToKnow()
        getJagoPackStatus()
        getDropShipInfo()
    }

    // Returns the first one-pack position, or -1 when no shipment is one-pack.
    fun getOnePackIndex(): Int {
        for (index in shipments.indices) {
            if (shipments[index].packageData.productType == TariffProductType.ONEPACK) {
                return index
            }
        }
        return -1
    }

    // Returns without posting any status when no edit request can be built; isAfterPayment is
    // passed through to the use case.
    fun requestEditShipment(paymentId: String? = null, isAfterPayment: Boolean = false) {
        val request = getEditShipmentRequest(paymentId) ?: return
        shipmentPiaData.setValue(Resource(Status.LOADING))
        addDisposable(
            editShipmentUseCase.execute(
                mapOf("EDIT_SHIPMENT_REQUEST" to request, "EDIT_SHIPMENT_AFTER_PAYMENT" to isAfterPayment)
            ).subscribe({ pia ->
                shipmentPiaData.setValue(Resource(Status.SUCCESS, pia))
            }, {
                shipmentPiaData.setValue(Resource(Status.ERROR, it))
            })
        )
    }

    fun getHasTourBeenShow() {
        val params = mapOf("KEY_OF_TOUR" to tourKey)
        addDisposable(hasTourBeenShownUseCase.execute(params).subscribe { isShown: Boolean ->
            hasTourBeenShown.setValue(isShown)
        })
    }

    // Filters are loaded once and then reused. A failed load still calls the callback, so the
    // origin search continues with no filters.
    fun getAddressFilters(callback: () -> Unit) {
        if (addressFilters.isNotEmpty()) {
            callback()
            return
        }
        addDisposable(getAddressFiltersUseCase.execute().subscribe({ result ->
            addressFilters.addAll(result.filters)
            callback()
        }, {
            callback()
        }))
    }

    fun getInsurancePercentage() {
        addDisposable(getInsurancePercentageUseCase.execute().subscribe { percentage: String ->
            insurancePercentage.setValue(percentage)
        })
    }

    fun setPostalCode(postalCode: String) {
        postalCodeData.setValue(postalCode)
    }

    // Requires a non-empty name and a non-empty phone value. A name with an empty phone number
    // fails here but passes hasDropShipperData.
    fun isDropShipperFilled(): Boolean =
        isDropShipper && !dropShipperName.isNullOrEmpty() && !dropShipperPhone?.value.isNullOrEmpty()

    fun resetOnePackProductType() {
        for (data in shipments) {
            if (data.packageData.productType == TariffProductType.ONEPACK) {
                data.productTypeValid = false
                data.packageData.productType = null
            }
        }
    }

    // Logged-out users get false in the account, ongoing and outstanding slots, so the submit zip
    // can still complete. Logged-in users fill those slots through loadUserData.
    fun getIsUserLoggedIn() {
        addDisposable(isUserLoggedUseCase.execute().subscribe { isLoggedIn: Boolean ->
            isUserLoggedInEmitter.onNext(isLoggedIn)
            isUserLoggedIn = isLoggedIn
            if (isLoggedIn) {
                loadUserData()
            } else {
                accountEmitter.onNext(false)
                ongoingShipmentEmitter.onNext(false)
                outstandingPaymentEmitter.onNext(false)
            }
        })
    }

    // packageDataValid null marks the package as not yet filled, which differs from false.
    fun resetPackageData(index: Int) {
        val shipment = shipments[index]
        shipment.packageData = PackageData(isNewPackage = true)
        shipment.packageDataValid = null
        shipment.listTariff = emptyList()
    }

    fun getJagoPackStatus() {
        addDisposable(getJagoPackStatusUseCase.execute().subscribe { isActive: Boolean ->
            jagoPackData.setValue(isActive)
        })
    }

    // With keepShipments false, the list becomes a single shipment built from the detail, with its
    // destination route id looked up by name (null if routes have not loaded). After the detail is
    // published, the draft is saved and the subclass hook runs.
    fun getReorderDetail(packageId: String, keepShipments: Boolean) {
        reorderDetailData.setValue(Resource(Status.LOADING))
        val params = mapOf("PACKAGE_ID" to packageId, "SHIPMENT_TYPE" to shipmentType)
        addDisposable(getReorderDetailUseCase.execute(params).subscribe({ detail ->
            if (!keepShipments) {
                shipments.clear()
                shipments.add(detail.buildShipmentData(findDestinationRouteId(detail.destination), isBossPackActive))
            }
            reorderDetailData.setValue(Resource(Status.SUCCESS, detail))
            saveDraftShipmentData()
            onReorderDetailLoaded()
        }, {
            reorderDetailData.setValue(Resource(Status.ERROR, it))
        }))
    }

    // Clears the tariffs and product type of every shipment; onOriginRouteFound calls this
    // whenever the origin changes.
    fun resetTariffs() {
        for (data in shipments) {
            data.listTariff = emptyList()
            data.packageData.productType = null
        }
    }

    // receiverDataValid null marks the receiver as not yet filled, and isAllShipmentComplete
    // treats that as incomplete.
    fun resetReceiverData(index: Int) {
        val shipment = shipments[index]
        shipment.receiverData = ReceiverData()
        shipment.receiverDataValid = null
        shipment.listTariff = emptyList()
    }

    fun setShipmentCategory(shipmentCategory: ShipmentCategoryItem) {
        shipmentCategoryData.postValue(shipmentCategory)
    }

    // Acts only when a COD return was selected. The route is cleared and the address set to an
    // empty string, while the name and phone stay.
    fun resetCodReturnRoute() {
        if (isCodReturnSelected) {
            isCodReturnSelected = false
            codReturnRoute = null
            codReturnAddress = ""
        }
    }

    // InterPack receivers lose their route, route id and InterPack flag; other receivers are
    // untouched.
    fun resetInterpackReceiverRoutes() {
        for (data in shipments) {
            if (data.receiverData.isInterPack) {
                val receiver = data.receiverData
                receiver.route = ""
                receiver.routeId = 0L
                receiver.isInterPack = false
            }
        }
    }

    // Every key must be present with the cast type, because a missing key or a different type
    // makes the cast throw. The route name comes from the loaded destination routes by id, else
    // from RECEIVER_ROUTE_STRING, with id 0 when no route is found. No tariff request is made.
    fun setReceiverData(index: Int, data: Map<String, Any>) {
        val shipment = shipments[index]
        shipment.receiverDataValid = data["IS_DATA_VALID"] as Boolean
        val receiverId = data["RECEIVER_ID"] as Long
        val route = findDestinationRouteById(data["RECEIVER_ROUTE"] as Long)
        val receiverShipment = shipments[index]
        val name = data["RECEIVER_NAME"] as String
        val phone = data["RECEIVER_PHONE"] as PhoneNumber
        val address = data["RECEIVER_ADDRESS"] as String
        val routeName = route?.tariffApiElement ?: data["RECEIVER_ROUTE_STRING"] as String
        val routeId = route?.id ?: 0L
        val isDestinationNotSupported = data["IS_DESTINATION_NOT_SUPPORTED"] as Boolean
        val isAddressEmbargo = data["IS_ADDRESS_EMBARGO"] as Boolean
        val isInterpack = data["IS_INTERPACK"] as Boolean
        val postalCode = data["RECEIVER_POSTAL_CODE"] as String
        receiverShipment.receiverData = ReceiverData(
            receiverId,
            name,
            phone,
            routeId,
            route = routeName,
            address = address,
            showDestinationNotSupportedMessage = isDestinationNotSupported,
            isFilledBefore = true,
            showEmbargoErrorMessage = isAddressEmbargo,
            isInterPack = isInterpack,
            postalCode = postalCode
        )
    }

    fun findDestinationRouteById(id: Long): Route? =
        getDestinationRoutesLiveData().value?.firstOrNull { it.id == id }

    // Skipped in edit mode and when getDraftSenderData is null. The saved copies drop hyphens from
    // receiver names ("A-B" becomes "AB") and clear history ids and tariffs, so a restored draft
    // has to be priced again.
    fun saveDraftShipmentData() {
        if (!groupId.isNullOrEmpty()) {
            return
        }
        val senderData = getDraftSenderData() ?: return
        val codReturnData = CodReturnData(codReturnName, codReturnPhone, codReturnRoute, codReturnAddress)
        val draftShipments = shipments.map {
            it.copy(
                receiverData = it.receiverData.copy(name = it.receiverData.name.replace("-", "")),
                packageData = it.packageData.copy(historyId = null),
                listTariff = emptyList()
            )
        }
        val draft = DraftShipmentData(senderData, selectedPickupTime, draftShipments, codReturnData)
        addDisposable(
            saveDraftShipmentDataUseCase.execute(
                mapOf("KEY_OF_DRAFT" to shipmentType.draftKey, "DRAFT_SHIPMENT_DATA" to draft)
            ).subscribeCompletable {
                draftShipmentData.setValue(Resource(Status.SUCCESS))
            }
        )
    }

    // The validity flag is written both to the shipment and to the package itself, which
    // getValidPackageData reads. An invalid package loses its tariffs.
    fun setPackageData(index: Int, packageData: PackageData, isValid: Boolean) {
        shipments[index].packageDataValid = isValid
        shipments[index].packageData = packageData.also { it.isValid = isValid }
        if (!isValid) {
            shipments[index].listTariff = emptyList()
        }
    }

    // An empty list is never complete. A null validity counts as incomplete, so a reset receiver
    // or package blocks completion.
    fun isAllShipmentComplete(): Boolean {
        if (shipments.isEmpty()) {
            return false
        }
        return shipments.all {
            it.receiverDataValid == true && it.packageDataValid == true && it.productTypeValid &&
                it.packageData.productType != null
        }
    }

    // Loads the first page of 3 saved packages; only a success is handled.
    fun getListPackageData() {
        val params = mapOf("PAGE" to 1, "LIMIT" to 3)
        addDisposable(getListPackageDataUseCase.execute(params).subscribe { result: PackagePage ->
            packageListData.setValue(result)
        })
    }

    fun findDestinationRouteId(name: String?): Long? =
        getDestinationRoutesLiveData().value?.firstOrNull { it.tariffApiElement == name }?.id

    // Requires a name and a phone to be set, plus all three flags; nothing runs on completion.
    fun saveDropShipData() {
        val name = dropShipperName ?: return
        val phone = dropShipperPhone ?: return
        if (isDropShipper && shouldSaveDropShip && isSaveDropShipEnabled) {
            addDisposable(
                saveDropShipUseCase.execute(mapOf("NAME" to name, "PHONE_NUMBER" to phone)).subscribeCompletable {}
            )
        }
    }

    // Address filters are loaded first, then the locality, sub-admin and admin areas (filters
    // removed) search the routes. No match falls back to the similarity search, and a failed or
    // incomplete lookup counts as route not found.
    private fun callGetOriginRouteUseCase(latitude: Double, longitude: Double, address: Address) {
        getAddressFilters(OriginRouteSearch(address, this, latitude, longitude))
    }

    // Sends a request only when some shipment enables saving or suggestions. The request holds
    // every non-null receiver and package request.
    fun saveSuggestionData() {
        if (shipments.any { it.isSaveOrSuggestionEnabled() }) {
            val params = mapOf("SAVE_PICK_UP_DATA_REQUEST" to getSavePickUpDataRequest())
            addDisposable(savePickUpDataUseCase.execute(params).subscribeCompletable {})
        }
    }

    // An unscheduled pickup with no time or "Sekarang" selected checks the server hour. A chosen
    // time checks its own hour, and an unparsable one counts as 0, which is before cutoff. For
    // example, "X, 15:30" gives 15, which is not below 14.
    fun updateCutoffStatus(dateTimeNow: DateTimeNow) {
        val isBeforeCutoffTime = if (!isPickupScheduled &&
            (selectedPickupTime == "Sekarang" || selectedPickupTime == null)
        ) {
            DateFormatter.formatDate(dateTimeNow.serverTime, "HH", true).toInt() < 14
        } else {
            // Hour of the selected pickup time, e.g. the "14" in "..., 14:00"
            val hour = selectedPickupTime?.split(",")?.last()?.trim()?.split(":")?.first()?.toIntOrNull() ?: 0
            hour < 14
        }
        isBeforeCutoff = isBeforeCutoffTime
        // Before cutoff, shipments that still have no product type count as product-type valid.
        if (isBeforeCutoffTime) {
            for (data in shipments) {
                if (data.packageData.productType == null) {
                    data.productTypeValid = true
                }
            }
        }
    }

    fun getListReceiverData() {
        val params = mapOf("PAGE" to 1, "LIMIT" to 3)
        addDisposable(getListReceiverDataUseCase.execute(params).subscribe { result: ListReceiverData ->
            receiverListData.setValue(result)
        })
    }

    // A place with all three areas skips geocoding and searches with an Address built from it.
    // Otherwise the coordinates come from the place or originLatLng. With neither, the method
    // returns and nothing is emitted.
    fun searchOriginRoute(place: Place?) {
        if (place != null && place.adminArea.isNotEmpty() && place.subAdminArea.isNotEmpty() &&
            place.locality.isNotEmpty()
        ) {
            val latitude = place.latitude
            val longitude = place.longitude
            val address = Address(Locale.getDefault())
            address.setAddressLine(0, place.address)
            address.subAdminArea = place.subAdminArea
            address.adminArea = place.adminArea
            address.locality = place.locality
            address.latitude = place.latitude
            address.longitude = place.longitude
            address.extras = Bundle.EMPTY
            callGetOriginRouteUseCase(latitude, longitude, address)
            return
        }
        val latitude = place?.latitude ?: originLatLng?.latitude ?: return
        val longitude = place?.longitude ?: originLatLng?.longitude ?: return
        // If geocoding returns no address or fails, the route is treated as not found.
        addDisposable(
            RouteFinder.fetchAddress(
                LatLng(latitude, longitude),
                geocoder,
                locationHelper,
                placeUseCase,
                { address: Address? ->
                    if (address != null) {
                        callGetOriginRouteUseCase(latitude, longitude, address)
                    } else {
                        onOriginRouteNotFound(latitude, longitude)
                    }
                },
                { _: Throwable -> onOriginRouteNotFound(latitude, longitude) }
            )
        )
    }

    fun setWalkThroughHasBeenShow() {
        val params = mapOf("KEY_OF_TOUR" to tourKey)
        addDisposable(setTourShownUseCase.execute(params).subscribeCompletable {
            hasTourBeenShown.setValue(true)
        })
    }

    // A destination equal to the origin route succeeds without a request. Only the first shipment
    // is priced, so an empty list throws. SUCCESS means a returned tariff is above zero; no tariff,
    // or an empty tariff list, is an ERROR.
    fun checkDestinationTariff(destination: Route) {
        tariffCheckData.postValue(Resource(Status.LOADING))
        // Equality is checked against the selected origin route. Both statuses are posted, so an
        // observer may receive only SUCCESS when the two land together.
        if (destination == getOriginRouteLiveData().value) {
            tariffCheckData.postValue(Resource(Status.SUCCESS))
            return
        }
        val shipment = shipments.first()
        val params = mapOf(
            "ORIGIN" to shipment.receiverData.route,
            "DESTINATION" to destination.tariffApiElement,
            "WEIGHT" to shipment.packageData.weight,
            "IS_WOOD_PACKAGE" to false,
            "HAS_INSURANCE" to (shipment.packageData.isInsured && shipment.getIsValueAboveMinimum()),
            "GOODS_VALUE" to shipment.packageData.goodsValue,
            "COMMODITY" to shipment.packageData.categoryName,
            "length" to shipment.packageData.length,
            "width" to shipment.packageData.width,
            "height" to shipment.packageData.height,
            "FROM_CHECK_TARIFF_PAGE" to shipmentType.isRegular,
            "PAGE_TYPE" to "",
            "COD_VALUE" to getCodValue(shipment, isCodValueIncluded)
        )
        // Uses the same tariff use case as checkTariff, but PAGE_TYPE is empty and only the
        // outcome is kept, not the tariffs.
        addDisposable(checkTariffUseCase.execute(params).subscribe({ tariffs ->
            if (tariffs.any { it.totalEstimatePrice > 0.0 }) {
                tariffCheckData.postValue(Resource(Status.SUCCESS))
            } else {
                tariffCheckData.postValue(Resource(Status.ERROR))
            }
        }, {
            tariffCheckData.postValue(Resource(Status.ERROR, it))
        }))
    }

    // Receivers and packages are collected independently, so a shipment may add one, both or
    // neither.
    fun getSavePickUpDataRequest(): SavePickUpDataRequest {
        val receivers = ArrayList<SavePickUpDataRequest.SaveReceiverDataRequest>()
        val packages = ArrayList<SavePickUpDataRequest.SavePackageDataRequest>()
        for (data in shipments) {
            val receiverRequest = data.getSaveReceiverDataRequest()
            if (receiverRequest != null) {
                receivers.add(receiverRequest)
            }
            val packageRequest = data.getSavePackageDataRequest()
            if (packageRequest != null) {
                packages.add(packageRequest)
            }
        }
        return SavePickUpDataRequest(packages, receivers)
    }

    // Silent calls skip LOADING, and isSilentDateTimeRequest records which kind was made last. The
    // zip stores schedule availability, buffer and schedule list before the time is published, so
    // observers of dateTimeData see them already updated. The result also goes to the submit
    // check, whose emitter must already be bound.
    fun getDateTimeNow(isSilent: Boolean = true) {
        isSilentDateTimeRequest = isSilent
        if (!isSilent) {
            dateTimeData.postValue(Resource(Status.LOADING))
        }
        addDisposable(
            Single.zip(
                getCurrentTimeScheduleStateUseCase.execute(),
                getPickupScheduleBufferUseCase.execute(),
                getDateTimeNowUseCase.execute(),
                getPickupScheduleUseCase.execute(),
                { isCurrentTimeScheduled: Boolean, buffer: Int, now: DateTimeNow, schedules: List<PickupSchedule> ->
                    isScheduleAvailable = isCurrentTimeScheduled
                    pickupScheduleBuffer = buffer
                    scheduleList = schedules
                    now
                }
            ).subscribe({ now ->
                dateTimeEmitter.onNext(true)
                dateTimeData.postValue(Resource(Status.SUCCESS, now))
            }, {
                dateTimeEmitter.onError(it)
                dateTimeData.postValue(Resource(Status.ERROR, it))
            })
        )
    }

    // A failed lookup counts as false, so it never fails the submit check, but any ongoing
    // shipment then blocks submission.
    fun getMultiplePickupStatus() {
        addDisposable(getMultiplePickupStatusUseCase.execute().subscribe({ status ->
            multiplePickupStatusEmitter.onNext(status)
        }, {
            multiplePickupStatusEmitter.onNext(false)
        }))
    }

    // Needs a draft loaded by getDraftShipment. The origin place and route are set directly,
    // without a new search, and the tariffs stay empty as saved. COD drafts recheck each package's
    // COD amount against the current config, so an amount above maxValue makes the package
    // invalid.
    fun restoreDraftShipment() {
        val draft = draftShipmentData.value?.data ?: return
        senderName = draft.senderData.name
        setOriginPlace(draft.senderData.place)
        originRouteData.setValue(draft.senderData.route)
        senderAddressNote = draft.senderData.addressDetails
        isDropShipper = draft.senderData.isDropShip
        dropShipperName = draft.senderData.dropShipName
        dropShipperPhone = draft.senderData.dropShipPhone
        shipments.clear()
        shipments.addAll(draft.list.map {
            if (shipmentType.isCOD) {
                it.copy(packageDataValid = isCodValueValid(it.packageData.codAmount))
            } else {
                it
            }
        })
        codReturnName = draft.codReturnData?.name
        codReturnPhone = draft.codReturnData?.phone
        codReturnRoute = draft.codReturnData?.destination
        codReturnAddress = draft.codReturnData?.address
    }

    // The origin comes from the selected route, then the reorder origin, then the edit detail;
    // with none of these the method returns before posting LOADING. Tariffs and product type are
    // cleared before the request, and the tariffs again on failure. A success goes to
    // onTariffLoaded.
    fun checkTariff(index: Int, includeCodValue: Boolean? = null) {
        if (includeCodValue != null) {
            isCodValueIncluded = includeCodValue
        }
        val reorderDetail = reorderDetailData.value?.data
        val origin = originRouteData.value?.tariffApiElement ?: if (reorderDetail != null) {
            reorderDetail.origin
        } else {
            getEditShipmentDetailLiveData().value?.data?.detailSender?.origin ?: return
        }
        val resetShipment = shipments[index]
        resetShipment.listTariff = emptyList()
        resetShipment.packageData.productType = null
        val shipment = shipments[index]
        tariffStatusData.postValue(Resource(Status.LOADING))
        val params = mapOf(
            "ORIGIN" to origin,
            "DESTINATION" to shipment.receiverData.route,
            "WEIGHT" to shipment.packageData.weight,
            "IS_WOOD_PACKAGE" to false,
            "HAS_INSURANCE" to (shipment.packageData.isInsured && shipment.getIsValueAboveMinimum()),
            "GOODS_VALUE" to shipment.packageData.goodsValue,
            "COMMODITY" to shipment.packageData.categoryName,
            "length" to shipment.packageData.length,
            "width" to shipment.packageData.width,
            "height" to shipment.packageData.height,
            "FROM_CHECK_TARIFF_PAGE" to shipmentType.isRegular,
            "PAGE_TYPE" to shipmentType.getCheckTariffPageType(),
            "COD_VALUE" to getCodValue(shipment, isCodValueIncluded)
        )
        addDisposable(checkTariffUseCase.execute(params).subscribe({ tariffList ->
            onTariffLoaded(index, tariffList)
        }, {
            shipments[index].listTariff = emptyList()
            tariffStatusData.postValue(Resource(Status.ERROR, it))
        }))
    }

    fun getTourShownLiveData(): LiveData<Boolean> = hasTourBeenShown

    fun getOriginPlaceLiveData(): LiveData<Resource<Place>> = originPlaceData

    fun getAccountLiveData(): LiveData<Account> = accountData

    fun getDateTimeLiveData(): LiveData<Resource<DateTimeNow>> = dateTimeData

    fun getSenderNameLiveData(): LiveData<String> = senderNameData

    fun getSenderPhoneLiveData(): LiveData<PhoneNumber> = senderPhoneData

    fun getDestinationRoutesLiveData(): LiveData<List<Route>> = destinationRoutesData

    fun getTariffStatusLiveData(): LiveData<Resource<Unit>> = tariffStatusData

    fun getInsuranceLiveData(): LiveData<Boolean> = insuranceData

    fun getInsurancePercentLiveData(): LiveData<Int> = insurancePercentData

    fun getShipmentCategoryLiveData(): LiveData<ShipmentCategoryItem> = shipmentCategoryData

    fun getProductTypesLiveData(): LiveData<List<ProductType>> = productTypesData

    fun getInsurancePercentageLiveData(): LiveData<String> = insurancePercentage

    fun getNeedToKnowLiveData(): LiveData<ShipmentNeedToKnow> = needToKnowData

    fun getSubmitStatusLiveData(): LiveData<Resource<Unit>> = submitStatusData

    fun getOriginRouteLiveData(): LiveData<Route> = originRouteData

    fun getDestinationRouteLiveData(): LiveData<Route> = destinationRouteData

    fun getShipmentPiaLiveData(): LiveData<Resource<ShipmentPIA>> = shipmentPiaData

    fun getJagoPackLiveData(): LiveData<Boolean> = jagoPackData

    fun getOriginRoutesLiveData(): LiveData<List<Route>> = originRoutesData

    fun getOriginSearchRoutesLiveData(): LiveData<List<Route>> = originSearchRoutesData

    fun getReorderDetailLiveData(): LiveData<Resource<ReorderDetail>> = reorderDetailData

    fun getHasTariffLiveData(): LiveData<Boolean> = hasTariffData

    fun getTariffCheckLiveData(): LiveData<Resource<Unit>> = tariffCheckData

    fun getReceiverListLiveData(): LiveData<ListReceiverData> = receiverListData

    fun getPackageListLiveData(): LiveData<PackagePage> = packageListData

    fun getPhoneCodeLiveData(): LiveData<PhoneCode> = phoneCodeData

    fun getIsInternationalLiveData(): LiveData<Boolean> = isInternationalData

    fun getPostalCodeLiveData(): LiveData<String> = postalCodeData

    fun getProductTypeOptionsLiveData(): LiveData<List<TariffProductType>> = productTypeOptionsData

    fun getDraftShipmentLiveData(): LiveData<Resource<DraftShipmentData>> = draftShipmentData

    fun getDropShipperLiveData(): LiveData<DropShipperData> = dropShipperData

    fun getDropShipInfoLiveData(): LiveData<DropShipInfo> = dropShipInfoData

    fun getEditShipmentDetailLiveData(): LiveData<Resource<EditShipmentDetail>> = editShipmentDetailData

    fun getCompareResultLiveData(): LiveData<Resource<CompareShipmentResult>> = compareResultData

    fun getMasterPaymentMethodsLiveData(): LiveData<Resource<List<MasterPaymentMethod>>> = masterPaymentMethodsData

    // Called after a reorder detail is published and the draft has been saved.
    open fun onReorderDetailLoaded() {}

    open fun onSenderNoteChanged() {}

    abstract fun onCreateShipment(request: CreateNewShipmentRequest)

    // Called by onTariffLoaded for DROPOFF InterPack shipments in place of posting SUCCESS; the
    // base does nothing.
    open fun onReceiverRouteSelected(routeId: Long, index: Int) {}

    // Sent as COD_VALUE in both tariff requests; the base returns 0 whatever the flag.
    open fun getCodValue(item: ShipmentData, includeCodValue: Boolean): Long = 0L

    // The base returns null, which makes isCodValueValid reject every value, including during
    // draft restore.
    open fun getCodValueConfig(): CodValue? = null

    // True when the flow was entered from the COD menu; only the COD view models know it.
    open fun isCodEntry(): Boolean = false
}
