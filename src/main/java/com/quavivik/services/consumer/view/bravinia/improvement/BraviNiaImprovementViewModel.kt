/*
 * Holds the state that the drop-off booking steps read and write across navigation. The sender
 * fields are filled by one of several entry paths (a saved sender, a draft, a consignee form, a
 * re-order, a booking being edited or pickup data), and each path that brings shipments swaps them
 * in through replaceShipments, which never leaves the list empty. The receiver and package steps
 * write into the selected shipment; tariffs attach per shipment through checkTariff or setTariffs,
 * the latter held back while a shipment is added or edited. The summary then builds the create or
 * edit request from the sender fields and every shipment.
 */
package com.quavivik.services.consumer.view.bravinia.improvement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.config.entity.HeaderContent
import app.content.ShipmentNeedToKnowLists as ShipmentNeedToKnow
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.data.preference.entity.DraftSenderData
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.SaveSenderDataRequest
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.Agent
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItem
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import app.content.SummaryProductInfo
import app.content.BossPackTimeLimit
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.NullableTariff
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.pickup.improvement.sender.PickupSenderDetailPageType
import app.balance2.ParcelPoint
import app.bravinia.ShipmentHelper
import app.content.DisabledProductType
import app.content.FavoriteCodNeedToKnow
import app.content.Subscription
import app.home.preference.RemoveDraftUseCase
import app.home.preference.SaveDraftShipmentUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.tariff.usecase.GetTariffListUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.usecase.routes.RouteByIdQuery
import app.usecase.routes.RouteCatalogQuery
import app.usecase.routes.RouteKeywordSearchQuery
import app.usecase.routes.RouteSuggestionQuery
import shipment.usecase.DestinationUseCase
import shipment.usecase.ListRouteNames
import shipment.usecase.RouteCheckUseCase
import shipment.usecase.SaveSenderDataUseCase
import java.util.Calendar
import java.util.Date

/**
 * Activity-scoped state of the drop-off booking flow. The sender, receiver, package and summary
 * steps share it, so the sender, the shipment list and the configuration each step loaded survive
 * navigation between them. Requests whose results only one screen needs stay in that screen's own
 * view model; this one keeps the data and the few lookups the steps share.
 */
class BraviNiaImprovementViewModel(
    private val getRouteByIdUseCase: RouteByIdQuery,
    private val checkTariffUseCase: GetTariffListUseCase,
    private val saveDraftShipmentDataUseCase: SaveDraftShipmentUseCase,
    private val getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val getPostalCodeUseCase: ListRouteNames,
    private val saveSenderDataUseCase: SaveSenderDataUseCase,
    private val deleteDraftShipmentDataUseCase: RemoveDraftUseCase,
    private val getOriginSearchUseCase: RouteSuggestionQuery,
    private val getDestinationRoutesUseCase: RouteCatalogQuery,
    private val checkIsFlatRateRouteUseCase: RouteCheckUseCase,
    private val getNearestAgentByDestinationUseCase: DestinationUseCase,
    private val getDestinationSearchRoutesUseCase: RouteKeywordSearchQuery
) : BaseViewModel() {

    // region Sender step
    private var senderDetailPageType = PickupSenderDetailPageType.DEFAULT
    /**
     * The sender fields are overwritten by each entry path and read by saveDraft, saveSenderData
     * and the request builders at checkout.
     */
    private var senderName: String = String()
    private var senderPhoneNumber: PhoneNumber? = null
    /**
     * Null while no route is resolved; getOriginCode and the request builders then fall back to
     * originKeyword.
     */
    private var originRoute: Route? = null
    private var originKeyword: String = String()
    private var senderAddress: String? = null
    private var senderPlace: Place? = null
    /**
     * Exposed to the map picker through isSenderEditable.
     */
    private var senderEditable = false
    /**
     * Read only by updateShipmentSender, which also needs an account before it saves the sender.
     */
    private var saveSender = false
    private var selectedSender: SenderData? = null

    /**
     * Taken when the sender is edited from the summary, so leaving the sender step without saving
     * puts the previous sender back.
     */
    private var senderNameBackup: String = String()
    /**
     * backupSender stores copy() of the phone number, while the other fields are held by
     * reference, because getEditablePhoneNumber hands out the live object for in-place edits.
     */
    private var senderPhoneNumberBackup: PhoneNumber? = null
    private var originRouteBackup: Route? = null
    private var senderAddressBackup: String? = null
    private var senderPlaceBackup: Place? = null

    /**
     * A non-null account stands for a logged-in user: updateShipmentSender saves the sender only
     * then, and the tracking ids use its id.
     */
    private var account: Account? = null
    private var senderDataList: List<SenderData>? = null
    private var needRefreshSenderList = false
    private var headerContent: HeaderContent? = null
    private var sysaLinList: List<SysaLinList>? = null
    private var needRefreshSysaLin = false
    private var reasonOptions: List<String>? = null
    private var buttonMapsVisibility: Boolean? = null
    private var parcelPoint: ParcelPoint? = null
    private var favoriteCod: Boolean? = null
    private var favoriteCodNeedToKnow: FavoriteCodNeedToKnow? = null
    private var usingFavorite = false
    private var openedMapPicker = false
    private var firstLoad = true
    private var intentDataHandled = false
    private var reorder = false
    private var reorderData: ReorderDetail? = null
    private var pickupShipmentId: String? = null
    /**
     * When set, updateShipmentSender clears the tariffs of every shipment.
     */
    private var originChanged = false
    private var fromConsigneeForm = false
    private var consigneeFormItem: ConsigneeFormItem? = null
    private var consigneeFormItemRequest: ConsigneeFormItemRequest? = null
    /**
     * Consignee form ids of the booking, set by the consignee form paths.
     */
    private var consigneeFormIds: List<Long>? = null
    // endregion

    // region Draft
    private var draftShipment: DraftShipmentData? = null
    /**
     * The draft flags are independent: draftHandled turns true once a draft is applied and, with
     * draftShipment, decides shouldShowDraft.
     */
    private var draftChecked = false
    private var draftHandled = false
    private var fromDraft = false
    // endregion

    // region Shipments
    private val shipments: MutableList<ShipmentData> = mutableListOf(ShipmentData())
    /**
     * Set by backupShipments and dropped when editing ends through setEditingShipment(false).
     */
    private var shipmentsBackup: List<ShipmentData>? = null
    /**
     * May point past the end after the list shrinks; getSelectedShipment clamps it, while the
     * getOrNull readers skip out-of-range values.
     */
    private var selectedShipmentIndex = 0
    private var editShipmentDetail: EditShipmentDetail? = null
    private var addingShipment = false
    private var editingShipment = false
    private var showAll = false
    private var shipmentCreated = false
    /**
     * Bulk tariff results parked by setTariffs while a shipment is added or edited; a later result
     * replaces an earlier parked one.
     */
    private var pendingTariffs: List<NullableTariff>? = null
    private var tariffRefreshRequired = false
    /**
     * Last flat-rate category chosen, also written into the selected shipment's package.
     */
    private var flatRateCategoryIndex: Int? = null
    // endregion

    // region Summary step
    private var guest = false
    private var paymentMethod: MasterPaymentMethod? = null
    private var usingBalance = false
    private var usingPoint = false
    private var paymentMethodDialogShown = false
    private var subscription: Pair<Subscription, SubscriptionMe>? = null
    private var posDataList: List<PosData>? = null
    private var needToKnowInfo: ShipmentNeedToKnow? = null
    private var needToKnowConfirmed: Boolean? = null
    private var productTypes: List<ProductType>? = null
    private var productCategories: List<SummaryProductInfo>? = null
    private var disabledProductTypes: List<DisabledProductType>? = null
    /**
     * Derived from the bracketed part of the sender address in applyEditShipmentDetail; sent as
     * the note in the create and edit requests.
     */
    private var senderNote: String? = null
    private var insuranceConfig: Double? = null
    private var codAvailability: Boolean? = null
    private var insuranceAvailability: Boolean? = null
    private var productOptions: List<String>? = null
    private var tariffConfig: Map<String, Any>? = null
    private var priceDetailType: Int? = null
    private var shipmentConfig: Map<String, Any>? = null
    private var serviceMessage: String? = null
    /**
     * Holds the "HH:mm" limit only while the BossPack time limit is active.
     */
    private var timeLimit: String? = null
    // endregion

    // region Live Data
    private val _initiateResult = SingleLiveEvent<StatusResult<Unit>>()
    /**
     * Fed by fetchOriginRouteByName and fetchOriginRouteById: LOADING first, then SUCCESS with the
     * route or ERROR.
     */
    private val _originRouteResult = SingleLiveEvent<StatusResult<Route>>()
    private val _pickupDataResult = SingleLiveEvent<StatusResult<Unit>>()
    private val _editShipmentDetail = SingleLiveEvent<StatusResult<EditShipmentDetail>>()
    /**
     * Filled only by loadDestinationRoutes, which the first read of routesLiveData triggers.
     */
    private val _routes = MutableLiveData<StatusResult<List<Route>>>()
    private val _shipmentChanged = SingleLiveEvent<Boolean>()
    private val _destinationRoutes = MutableLiveData<List<Route>>()
    private val _tariffState = SingleLiveEvent<StatusResult<Unit>>()
    /**
     * Empty list when the agent lookup fails.
     */
    private val _nearestAgents = MutableLiveData<List<Agent>>()

    /**
     * Outstanding-payment check before checkout. ShopOrShipmentInvalidException in the error means
     * an unpaid transaction blocks a new drop-off.
     */
    val initiateResult: LiveData<StatusResult<Unit>> get() = _initiateResult
    val originRouteResult: LiveData<StatusResult<Route>> get() = _originRouteResult
    val pickupDataResult: LiveData<StatusResult<Unit>> get() = _pickupDataResult
    val editShipmentDetailLiveData: LiveData<StatusResult<EditShipmentDetail>> get() = _editShipmentDetail
    val shipmentChangedLiveData: LiveData<Boolean> get() = _shipmentChanged
    val destinationRoutesLiveData: LiveData<List<Route>> get() = _destinationRoutes

    /**
     * Tariff check of the selected shipment; on success its tariff list is filled.
     */
    val tariffStateLiveData: LiveData<StatusResult<Unit>> get() = _tariffState
    val nearestAgentsLiveData: LiveData<List<Agent>> get() = _nearestAgents

    /**
     * All destination routes. They are fetched when first observed, so only the screens that map
     * destination names to routes pay for the request.
     */
    val routesLiveData: LiveData<StatusResult<List<Route>>> by lazy {
        // The lazy block runs once, on the first read, so every later read gets the same LiveData
        // without a new request.
        loadDestinationRoutes()
        _routes
    }

    /**
     * Read by the pickup map picker when it serves the drop-off flow: the sender location can be
     * moved there, the receiver location cannot.
     */
    val isSenderEditable: Boolean get() = senderEditable
    /**
     * Set by the steps that open the map picker; this view model only stores it.
     */
    var isReceiverEditable: Boolean = false
    var receiverPlace: Place? = null
    // endregion

    // region Sender step
    fun getSenderDetailPageType(): PickupSenderDetailPageType = senderDetailPageType

    fun setSenderDetailPageType(type: PickupSenderDetailPageType) {
        senderDetailPageType = type
    }

    fun isOpenedMapPicker(): Boolean = openedMapPicker

    fun setOpenedMapPicker(opened: Boolean) {
        openedMapPicker = opened
    }

    fun getAccount(): Account? = account

    fun setAccount(account: Account) {
        this.account = account
    }

    fun getSenderDataList(): List<SenderData>? = senderDataList

    fun setSenderDataList(list: List<SenderData>) {
        senderDataList = list
    }

    fun needRefreshSenderList(): Boolean = needRefreshSenderList

    fun setNeedRefreshSenderList(needRefresh: Boolean) {
        needRefreshSenderList = needRefresh
    }

    fun getHeaderContent(): HeaderContent? = headerContent

    fun setHeaderContent(content: HeaderContent) {
        headerContent = content
    }

    fun getSysaLinList(): List<SysaLinList>? = sysaLinList

    fun setSysaLinList(list: List<SysaLinList>) {
        sysaLinList = list
    }

    fun needRefreshSysaLin(): Boolean = needRefreshSysaLin

    fun setNeedRefreshSysaLin(needRefresh: Boolean) {
        needRefreshSysaLin = needRefresh
    }

    fun getReasonOptions(): List<String>? = reasonOptions

    fun setReasonOptions(options: List<String>) {
        reasonOptions = options
    }

    fun getButtonMapsVisibility(): Boolean? = buttonMapsVisibility

    fun setButtonMapsVisibility(isVisible: Boolean) {
        buttonMapsVisibility = isVisible
    }

    fun getParcelPoint(): ParcelPoint? = parcelPoint

    fun setParcelPoint(point: ParcelPoint) {
        parcelPoint = point
    }

    /**
     * Null until the eligibility for cash on delivery at the favourite point has been loaded.
     */
    fun isFavoriteCod(): Boolean? = favoriteCod

    fun setEligibleStatus(isEligible: Boolean) {
        favoriteCod = isEligible
    }

    fun getFavoriteCodNeedToKnow(): FavoriteCodNeedToKnow? = favoriteCodNeedToKnow

    fun setFavoriteCodNeedToKnow(needToKnow: FavoriteCodNeedToKnow) {
        favoriteCodNeedToKnow = needToKnow
    }

    /**
     * A null eligibility counts as not eligible, so favourite COD is active only after eligibility
     * loaded as true and the favourite is in use.
     */
    fun isFavoriteCodActive(): Boolean = usingFavorite && favoriteCod == true

    fun isUsingFavorite(): Boolean = usingFavorite

    fun setUsingFavorite(isUsing: Boolean) {
        usingFavorite = isUsing
    }

    fun getSelectedSender(): SenderData? = selectedSender

    fun setSelectedSender(sender: SenderData?) {
        selectedSender = sender
    }

    fun getSenderName(): String = senderName

    fun setSenderName(name: String) {
        senderName = name
    }

    fun getSenderPhoneNumber(): PhoneNumber? = senderPhoneNumber

    fun setSenderPhoneNumber(phoneNumber: PhoneNumber?) {
        senderPhoneNumber = phoneNumber
    }

    /**
     * The shared phone number object itself, so a new phone code can be written into it.
     */
    fun getEditablePhoneNumber(): PhoneNumber? = senderPhoneNumber

    fun getOriginRoute(): Route? = originRoute

    fun setOriginRoute(route: Route?) {
        originRoute = route
    }

    fun getOriginRouteBackup(): Route? = originRouteBackup

    /**
     * The origin name typed or received before a route was resolved for it.
     */
    fun getOriginKeyword(): String = originKeyword

    /**
     * Prefers the resolved route's code; before a route is resolved the typed keyword stands in.
     */
    fun getOriginCode(): String = originRoute?.code ?: originKeyword

    fun getSenderAddress(): String? = senderAddress

    fun setSenderAddress(address: String?) {
        senderAddress = address
    }

    fun getSenderPlace(): Place? = senderPlace

    fun setSenderPlace(place: Place?) {
        senderPlace = place
    }

    fun setSenderEditable(isEditable: Boolean) {
        senderEditable = isEditable
    }

    fun setSaveSender(shouldSave: Boolean) {
        saveSender = shouldSave
    }

    fun setOriginChanged(changed: Boolean) {
        originChanged = changed
    }

    fun setFromConsigneeForm(isFromConsigneeForm: Boolean) {
        fromConsigneeForm = isFromConsigneeForm
    }

    fun isFirstLoad(): Boolean = firstLoad

    fun setFirstLoad(isFirstLoad: Boolean) {
        firstLoad = isFirstLoad
    }

    fun isIntentDataHandled(): Boolean = intentDataHandled

    fun setIntentDataHandled(handled: Boolean) {
        intentDataHandled = handled
    }

    fun isReorder(): Boolean = reorder

    fun setReorder(isReorder: Boolean) {
        reorder = isReorder
    }

    fun getReorderData(): ReorderDetail? = reorderData

    fun setPickupShipmentId(id: String?) {
        pickupShipmentId = id
    }

    /**
     * A saved sender replaces the form. Its route is looked up by id when it differs from the
     * current origin, and the result arrives through originRouteResult.
     */
    fun setSenderData(data: SenderData) {
        // The saved sender's name, phone and address replace the form's.
        senderName = data.name
        senderPhoneNumber = data.phone
        senderAddress = data.address
        senderPlace = Place(
            data.senderAddressId.toString(),
            data.city,
            data.address,
            data.city,
            data.latitude,
            data.longitude,
            Date()
        )
        // The keyword is set first, so getOriginCode has a value while the route lookup is
        // running.
        originKeyword = data.route
        // An unchanged route id keeps the current route and makes no request; for example, a
        // current origin of id 12 and a saved sender on route 12 do nothing, while route 15 clears
        // the origin and looks it up.
        if (originRoute?.id != data.routeId) {
            originRoute = null
            fetchOriginRouteById(data.routeId)
        }
    }

    /**
     * The map picker hands back the route of the chosen point and its address.
     */
    fun setSenderData(chosenRouted: Route?, address: String?) {
        // A null route keeps the current origin, but the address is replaced even when null.
        chosenRouted?.let { originRoute = it }
        senderAddress = address
    }

    fun backupSender() {
        senderNameBackup = senderName
        // Backups are taken before the sender is edited from the summary and restored by
        // restoreSenderBackup.
        senderPhoneNumberBackup = senderPhoneNumber?.copy()
        originRouteBackup = originRoute
        senderAddressBackup = senderAddress
        senderPlaceBackup = senderPlace
    }

    fun restoreSenderBackup() {
        // Puts back all five backed-up values.
        senderName = senderNameBackup
        senderPhoneNumber = senderPhoneNumberBackup
        originRoute = originRouteBackup
        senderAddress = senderAddressBackup
        senderPlace = senderPlaceBackup
    }

    /**
     * Saves the sender for later bookings when the user asked for it and is logged in.
     */
    fun updateShipmentSender() {
        // The tariffs were priced from the old origin, so a changed origin drops them all before
        // the change is announced.
        if (originChanged) {
            clearTariffs()
        }
        // A guest (no account) never has the sender saved, whatever the save choice.
        if (saveSender && account != null) {
            saveSenderData()
        }
        // Posted in every case, so observers refresh after any sender update.
        _shipmentChanged.setValue(true)
    }

    /**
     * The sender of an existing saved-sender entry is loaded again from the saved list, so the
     * form shows its stored values. The sender step then applies what it was opened with (a
     * re-order's shipment) or looks for a draft.
     */
    fun loadSenderData() {
        (selectedSender ?: senderDataList?.firstOrNull())?.let { setSenderData(it) }
        // Success is posted even when no sender was found, so the step always moves on.
        _initiateResult.setValue(StatusResult(Status.SUCCESS, Unit))
    }

    fun fetchOriginRouteByName(name: String) {
        // The keyword is stored before the request, so it stays the origin code even if the lookup
        // fails.
        _originRouteResult.setValue(StatusResult(Status.LOADING))
        originKeyword = name
        // A suggestion whose city equals the keyword, ignoring case, wins; otherwise the first
        // suggestion is used. For keyword "X", suggestions "X Baru" and "X" give "X".
        addDisposable(
            getOriginSearchUseCase.execute(mapOf("KEYWORD" to name)).subscribe({ routes ->
                val route = routes.firstOrNull { it.city.equals(name, true) } ?: routes.firstOrNull()
                // No suggestions post ERROR with NoSuchElementException carrying the keyword and
                // leave originRoute unchanged.
                if (route != null) {
                    originRoute = route
                    _originRouteResult.setValue(StatusResult(Status.SUCCESS, route))
                } else {
                    _originRouteResult.setValue(StatusResult(Status.ERROR, NoSuchElementException(name)))
                }
            }, {
                _originRouteResult.setValue(StatusResult(Status.ERROR, it))
            })
        )
    }

    private fun fetchOriginRouteById(routeId: Long) {
        // Only called from setSenderData after it cleared the origin, so originRoute stays null
        // until this succeeds.
        _originRouteResult.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getRouteByIdUseCase.execute(mapOf("ROUTE_ID" to routeId)).subscribe({ route ->
                originRoute = route
                _originRouteResult.setValue(StatusResult(Status.SUCCESS, route))
            }, {
                _originRouteResult.setValue(StatusResult(Status.ERROR, it))
            })
        )
    }

    fun saveSenderData() {
        // Without a phone number nothing is saved and nothing is reported.
        val phone = senderPhoneNumber ?: return
        val place = senderPlace
        // Missing values go out as defaults: id 0L without a selected sender, route id 0L,
        // coordinates 0.0 and an empty address.
        val request = SaveSenderDataRequest(
            selectedSender?.senderAddressId ?: 0L,
            senderName,
            phone.value,
            originRoute?.id ?: 0L,
            senderAddress.orEmpty(),
            String(),
            place?.latitude ?: 0.0,
            place?.longitude ?: 0.0,
            false,
            phone.phoneCode.id
        )
        // Success and failure are both ignored; the booking continues either way.
        addDisposable(
            saveSenderDataUseCase.execute(mapOf(SaveSenderDataUseCase.SAVE_SENDER_DATA_REQUEST to request))
                .subscribe({}, {})
        )
    }
    // endregion

    // region Draft
    fun isDraftChecked(): Boolean = draftChecked

    fun setDraftChecked(checked: Boolean) {
        draftChecked = checked
    }

    fun setDraftHandled(handled: Boolean) {
        draftHandled = handled
    }

    fun setDraftShipment(draft: DraftShipmentData) {
        draftShipment = draft
    }

    /**
     * True only while a loaded draft has not been applied yet.
     */
    fun shouldShowDraft(): Boolean = draftShipment != null && !draftHandled

    fun isFromDraft(): Boolean = fromDraft

    /**
     * Marks the draft as handled, so shouldShowDraft turns false once it is applied.
     */
    fun applyDraftData(draft: DraftShipmentData) {
        fromDraft = true
        draftHandled = true
        val sender = draft.senderData
        senderName = sender.name
        senderPhoneNumber = sender.phoneNumber
        senderPlace = sender.place
        senderAddress = sender.place.address
        originRoute = sender.route
        // The keyword is taken from the route's city, so getOriginCode still has a value if the
        // route is later cleared.
        originKeyword = sender.route.city
        replaceShipments(draft.list)
    }

    fun clearDraft() {
        // The local draft is dropped at once; the stored one is removed in the background with
        // errors ignored.
        draftShipment = null
        addDisposable(
            deleteDraftShipmentDataUseCase.execute(mapOf("KEY_OF_DRAFT" to DRAFT_KEY)).subscribe({}, {})
        )
    }

    /**
     * A draft needs a resolved origin and a sender place. Without them nothing is stored.
     */
    fun saveDraft() {
        // Each missing piece returns early and leaves any earlier stored draft as it was.
        val place = senderPlace ?: return
        val route = originRoute ?: return
        val phone = senderPhoneNumber ?: return
        // shipments.toList() puts a new list into the draft, holding the same ShipmentData objects
        // the steps keep editing.
        val draft = DraftShipmentData(
            DraftSenderData(
                senderName,
                phone,
                place,
                senderAddress.orEmpty(),
                LatLng(place.latitude, place.longitude),
                route,
                false,
                String(),
                PhoneNumber(String())
            ),
            null,
            shipments.toList(),
            null
        )
        // Saved under DRAFT_KEY, the key clearDraft removes, with errors ignored.
        addDisposable(
            saveDraftShipmentDataUseCase.execute(
                mapOf("DRAFT_SHIPMENT_DATA" to draft, "KEY_OF_DRAFT" to DRAFT_KEY)
            ).subscribe({}, {})
        )
    }
    // endregion

    // region Intent data
    fun setConsigneeFormItem(item: ConsigneeFormItem) {
        consigneeFormItem = item
    }

    fun setConsigneeFormItemRequest(request: ConsigneeFormItemRequest) {
        consigneeFormItemRequest = request
    }

    fun getConsigneeFormIds(): List<Long>? = consigneeFormIds

    /**
     * Starts a new consignee form: the sender comes from the account, and the single shipment is
     * left empty for the receiver to fill in.
     */
    fun initConsigneeForm() {
        // Only the name and phone come from the account; address, place and origin keep their
        // previous values.
        fromConsigneeForm = true
        account?.let {
            senderName = it.fullname
            senderPhoneNumber = it.phoneNumber
        }
        // An empty list leaves a single blank shipment, since replaceShipments never leaves the
        // list empty.
        replaceShipments(emptyList())
    }

    /**
     * Missing coordinates become 0.0.
     */
    fun applyConsigneeFormItem(item: ConsigneeFormItem, origin: Route?) {
        senderDetailPageType = PickupSenderDetailPageType.DEFAULT
        senderName = item.senderName.orEmpty()
        // The phone is rebuilt from the raw number string, empty when the form has none.
        senderPhoneNumber = PhoneNumber(item.senderPhoneNumber.orEmpty())
        senderAddress = item.senderAddress
        senderPlace = Place(
            "0",
            item.senderAddress.orEmpty(),
            item.senderAddress.orEmpty(),
            item.origin.orEmpty(),
            item.latitude ?: 0.0,
            item.longitude ?: 0.0,
            Date()
        )
        originKeyword = item.origin.orEmpty()
        originRoute = origin
        consigneeFormIds = listOf(item.consigneeFormId)
        // Index 0 always exists, because every path that removes shipments adds a blank one back
        // when the list empties; the first shipment's package is changed in place.
        val packageData = shipments[0].packageData
        // Missing form values become defaults: goods value 0, one piece, zero weight and
        // dimensions; COD and fragile are true only when the form says true.
        packageData.goodsValue = item.goodsValue ?: 0L
        packageData.quantity = item.pieces ?: 1
        packageData.weight = item.grossWeight ?: 0.0
        packageData.width = item.dimensionWidth ?: 0.0
        packageData.height = item.dimensionHeight ?: 0.0
        packageData.length = item.dimensionLength ?: 0.0
        packageData.isCod = item.isCod == true
        packageData.isDfod = item.isDfod
        packageData.isFragile = item.isFragile == true
        // The category is replaced only for the parts the form provides.
        item.category.categoryId?.let { packageData.categoryId = it }
        item.category.categoryName?.let { packageData.categoryName = it }
    }

    /**
     * The sender comes from the form request, and the given shipment takes its receiver and
     * package.
     */
    fun applyConsigneeFormItemRequest(
        request: ConsigneeFormItemRequest,
        shipmentData: ShipmentData,
        origin: Route?
    ) {
        senderDetailPageType = PickupSenderDetailPageType.DEFAULT
        val sender = request.detailSender
        senderName = sender.fullname
        senderPhoneNumber = sender.phoneNumber
        senderAddress = sender.address
        senderPlace = Place(
            "0",
            sender.address.orEmpty(),
            sender.address.orEmpty(),
            sender.origin.orEmpty(),
            sender.latitude ?: 0.0,
            sender.longitude ?: 0.0,
            Date()
        )
        originKeyword = sender.origin.orEmpty()
        originRoute = origin
        // A request without an id leaves the previous consignee form ids in place.
        request.consigneeFormId?.let { consigneeFormIds = listOf(it) }
        // Both COD flags are copied as given, even when the request has no shipment detail.
        shipmentData.consigneeFormResponseId = request.consigneeFormResponseId
        shipmentData.packageData.isCod = request.isCod
        shipmentData.packageData.isDfod = request.isDFOD
        // Only the first shipment detail is used; without one, the sender and COD flags are
        // applied but the receiver and the rest of the package keep their values.
        val detailShipment = request.detailShipment?.firstOrNull() ?: return
        shipmentData.receiverData.name = detailShipment.recipientName.orEmpty()
        shipmentData.receiverData.phone = detailShipment.recipientPhoneNumber
        shipmentData.receiverData.address = detailShipment.address.orEmpty()
        shipmentData.receiverData.route = detailShipment.destination.orEmpty()
        // Goods value, pieces and weight are replaced only when present.
        detailShipment.goodsValue?.let { shipmentData.packageData.goodsValue = it }
        detailShipment.pieces?.let { shipmentData.packageData.quantity = it }
        detailShipment.grossWeight?.let { shipmentData.packageData.weight = it }
    }

    /**
     * Each form item becomes one shipment; its destination is matched to a route by its name.
     */
    fun setConsigneeFormItems(items: List<ConsigneeFormItemRequest>, routes: List<Route>) {
        consigneeFormIds = items.mapNotNull { it.consigneeFormId }
        val list = items.map { item ->
            val shipment = ShipmentData()
            // Each call also rewrites the sender fields, so after the loop they hold the last
            // item's sender; the current originRoute is passed in and so stays unchanged.
            applyConsigneeFormItemRequest(item, shipment, originRoute)
            // Matched against the routes passed in; null when none has that name.
            shipment.receiverData.routeEntity = findDestinationRoute(routes, shipment.receiverData.route)
            shipment
        }
        // An empty item list still leaves one blank shipment.
        replaceShipments(list)
        _shipmentChanged.setValue(true)
    }

    /**
     * The destination route named as the tariff names it ("COBLONG, BANDUNG"), or else the first of
     * its city.
     */
    private fun findDestinationRoute(routes: List<Route>, name: String): Route? =
        routes.firstOrNull { it.tariffApiElement.equals(name, true) || it.city.equals(name, true) }

    /**
     * Shipments rebuilt from a booking carry only their destination's name; each gets the
     * destination route of that name, which the receiver step shows.
     */
    private fun matchDestinationRoutes() {
        // The shipments are captured now, so routes found later are written only into these
        // ShipmentData objects, even if the list is replaced meanwhile.
        val list = shipments.toList()
        // A failed lookup is ignored and the shipments keep a null routeEntity.
        addDisposable(
            getDestinationRoutesUseCase.execute().subscribe({ routes ->
                list.filter { it.receiverData.routeEntity == null }.forEach {
                    it.receiverData.routeEntity = findDestinationRoute(routes, it.receiverData.route)
                }
            }, { })
        )
    }

    /**
     * The origin route is resolved by name; the result arrives through originRouteResult.
     */
    fun applyReorderDetail(detail: ReorderDetail) {
        // Kept for getReorderData.
        reorderData = detail
        senderDetailPageType = PickupSenderDetailPageType.DEFAULT
        senderName = detail.sender.name
        senderPhoneNumber = detail.sender.phone
        senderAddress = detail.sender.address
        senderPlace = Place(
            "0",
            detail.sender.address,
            detail.sender.address,
            detail.origin,
            detail.latitude,
            detail.longitude,
            Date()
        )
        // A re-order always becomes one new shipment built from the detail.
        val shipment = ShipmentData()
        shipment.receiverData.name = detail.recipient.name
        shipment.receiverData.phone = detail.recipient.phone
        shipment.receiverData.address = detail.recipient.address
        shipment.receiverData.route = detail.destination
        val packageData = shipment.packageData
        packageData.quantity = detail.quantity
        packageData.weight = detail.weight
        packageData.categoryId = detail.commodity.id
        packageData.categoryName = detail.commodity.name
        packageData.length = detail.length
        packageData.width = detail.width
        packageData.height = detail.height
        packageData.isInsured = detail.isInsurance
        packageData.goodsValue = detail.goodsValue.toLong()
        packageData.codValue = detail.codValue.toLong()
        packageData.productType = detail.productType
        packageData.isDfod = detail.isDfod
        // COD only for a DROPOFF_COD shipment that is not DFOD: a DROPOFF_COD detail with isDfod
        // true gives isCod false and isDfod true.
        packageData.isCod = detail.shipmentType == ShipmentType.DROPOFF_COD && !detail.isDfod
        // The shipment is in place before the destination and origin lookups start, since both
        // write into the current state when they return.
        replaceShipments(listOf(shipment))
        matchDestinationRoutes()
        fetchOriginRouteByName(detail.origin)
    }

    /**
     * A cancelled shipment is reordered as a new booking. Otherwise the booking is edited and the
     * summary gets the detail through editShipmentDetailLiveData.
     */
    fun applyEditShipmentDetail(detail: EditShipmentDetail, isReorderFromCancelShipment: Boolean) {
        val sender = detail.detailSender
        senderDetailPageType = PickupSenderDetailPageType.DEFAULT
        senderName = sender.fullName
        senderPhoneNumber = sender.phoneNumber
        // For "Jl. Mawar 5 [gate B]" the address becomes "Jl. Mawar 5 " (untrimmed) and the note
        // "gate B"; without "[", the whole text is the address and the note is null.
        senderAddress = sender.address.split("[").first()
        senderNote = sender.address.substringAfter("[", "").substringBeforeLast("]").trim().ifEmpty { null }
        // The place is given the address up to its first comma and the address up to its first
        // "[".
        senderPlace = Place(
            String(),
            sender.address.split(",").first(),
            sender.address.split("[").first(),
            sender.origin,
            sender.latitude,
            sender.longitude,
            Date()
        )
        replaceShipments(detail.shipmentDetail)
        matchDestinationRoutes()
        fetchOriginRouteByName(sender.origin)
        // A re-order from a cancelled shipment keeps no detail, so the request built later is a
        // new booking rather than an edit.
        if (!isReorderFromCancelShipment) {
            editShipmentDetail = detail
            _editShipmentDetail.setValue(StatusResult(Status.SUCCESS, detail))
        }
    }

    /**
     * The booked detail that the summary loaded for editing: its sender and shipments are applied
     * as applyEditShipmentDetail does (without posting it back to the summary), and the detail is
     * kept for the edit request and for the summary's later visits.
     */
    fun setEditShipmentDetail(detail: EditShipmentDetail) {
        // Passing true applies the data without storing or posting the detail, which is then
        // stored here.
        applyEditShipmentDetail(detail, true)
        editShipmentDetail = detail
    }

    fun getEditShipmentDetail(): EditShipmentDetail? = editShipmentDetail

    /**
     * Pickup data moved to a drop-off keeps its shipments; onApplied runs once they are set.
     */
    fun applyPickupShipmentData(list: List<ShipmentData>, onApplied: () -> Unit) {
        // An empty list posts ERROR and returns before the shipments change, so onApplied is not
        // called.
        if (list.isEmpty()) {
            _pickupDataResult.setValue(StatusResult(Status.ERROR, NoSuchElementException()))
            return
        }
        replaceShipments(list)
        // The selection moves to the last shipment of the new list.
        selectedShipmentIndex = shipments.lastIndex
        onApplied()
    }
    // endregion

    // region Shipments
    fun getShipmentDataList(): List<ShipmentData> = shipments

    /**
     * The first six shipments, shown until "see all" is tapped.
     */
    fun getCollapsedShipmentDataList(): List<ShipmentData> = shipments.take(6)

    /**
     * Throws IndexOutOfBoundsException for an index outside the list, as getShipment does.
     */
    fun getShipmentData(index: Int): ShipmentData = shipments[index]

    fun getShipment(index: Int): ShipmentData = shipments[index]

    fun getLastShipmentIndex(): Int = shipments.lastIndex

    /**
     * coerceIn is valid because the list is never empty, so lastIndex is at least 0; with 3
     * shipments an index of 5 gives shipment 2 and -1 gives shipment 0.
     */
    fun getSelectedShipment(): ShipmentData =
        shipments[selectedShipmentIndex.coerceIn(0, shipments.lastIndex)]

    /**
     * The receiver step fills the selected shipment.
     */
    fun setReceiverData(receiverData: ReceiverData) {
        // The whole receiver object is replaced and marked valid.
        val shipment = getSelectedShipment()
        shipment.receiverData = receiverData
        shipment.receiverDataValid = true
    }

    /**
     * The package step fills the selected shipment.
     */
    fun setPackageData(packageData: PackageData) {
        val shipment = getSelectedShipment()
        shipment.packageData = packageData
        shipment.packageDataValid = true
    }

    /**
     * Not range-checked; the readers clamp or skip an out-of-range index.
     */
    fun setCurrentShipmentIndex(index: Int) {
        selectedShipmentIndex = index
    }

    fun setSelectedShipmentIndex(index: Int) {
        selectedShipmentIndex = index
    }

    fun getSelectedShipmentIndex(): Int = selectedShipmentIndex

    /**
     * The blank shipment is appended without moving the selection, and the adding flag makes
     * setTariffs park its results.
     */
    fun addShipment() {
        shipments.add(ShipmentData())
        addingShipment = true
    }

    /**
     * The draft is updated afterwards unless the shipments come from a consignee form.
     */
    fun deleteShipment(index: Int, shouldSaveDraft: Boolean) {
        // An out-of-range index is ignored and nothing is posted.
        if (index !in shipments.indices) return
        shipments.removeAt(index)
        // Deleting the last shipment leaves one blank one, keeping the list non-empty.
        if (shipments.isEmpty()) {
            shipments.add(ShipmentData())
        }
        // The selection only moves down when it falls off the end: with 3 shipments, selected 2
        // and deleting 2, it becomes 1.
        selectedShipmentIndex = selectedShipmentIndex.coerceAtMost(shipments.lastIndex)
        if (shouldSaveDraft) {
            saveDraft()
        }
        _shipmentChanged.setValue(true)
    }

    fun setAddingShipment(isAdding: Boolean) {
        addingShipment = isAdding
    }

    /**
     * True from the summary's "Tambah Paket" until the summary resumes: the package step handed the
     * new package on, or its receiver step was left by back.
     */
    fun isAddingShipment(): Boolean = addingShipment

    /**
     * While a shipment is edited, the list is backed up so a cancelled edit can be undone.
     */
    fun setEditingShipment(isEditing: Boolean) {
        editingShipment = isEditing
        if (!isEditing) {
            // Ending the edit drops the backup.
            shipmentsBackup = null
        }
    }

    fun backupShipments() {
        // Stores copy() of each shipment in a new list.
        shipmentsBackup = shipments.map { it.copy() }
    }

    /**
     * The tariffs of the current shipment are cleared, since they were priced from the previous
     * origin; its package (weight, category, service) stays, as a re-order's other packages do.
     */
    fun resetPackageData() {
        // An out-of-range selection leaves everything as it is.
        val current = shipments.getOrNull(selectedShipmentIndex) ?: return
        current.listTariff = emptyList()
    }

    fun clearShipmentData() {
        replaceShipments(emptyList())
        // The edit detail is dropped too, so the request is no longer built from the booking being
        // edited.
        editShipmentDetail = null
        selectedShipmentIndex = 0
    }

    fun isShowAll(): Boolean = showAll

    fun setShowAll(isShowAll: Boolean) {
        showAll = isShowAll
    }

    fun isEditable(): Boolean = !shipmentCreated

    fun isPendingShipmentCreation(): Boolean = !shipmentCreated

    fun setShipmentCreated(created: Boolean) {
        shipmentCreated = created
    }

    /**
     * A validity flag that is not true counts as incomplete.
     */
    fun isAllShipmentComplete(): Boolean =
        shipments.all { it.receiverDataValid == true && it.packageDataValid == true }

    /**
     * True when any package reports an error or has a product type marked invalid.
     */
    fun hasInvalidPackage(): Boolean =
        shipments.any { it.packageData.hasError || !it.productTypeValid }

    fun hasCodPackage(): Boolean = shipments.any { it.packageData.isCod }

    /**
     * A booking counts as COD when every package is paid on delivery, COD or DFOD.
     */
    fun isCod(): Boolean =
        shipments.isNotEmpty() && shipments.all { it.packageData.isCod || it.packageData.isDfod }

    /**
     * Null when the first package has no product type yet.
     */
    fun isBossPack(): Boolean? =
        shipments.firstOrNull()?.packageData?.productType?.let { it == TariffProductType.BOSSPACK }

    fun hasBossPackProduct(): Boolean =
        shipments.any { it.packageData.productType == TariffProductType.BOSSPACK }

    fun hasOnePackProduct(): Boolean =
        shipments.any { it.packageData.productType == TariffProductType.ONEPACK }

    fun isJumboPackSelected(): Boolean =
        shipments.any { it.packageData.productType == TariffProductType.JUMBOPACK }

    fun hasOverweightPackage(): Boolean = shipments.any { it.packageData.isWeightInvalid }

    fun runOverweightCheck(onOverweight: () -> Unit) {
        if (hasOverweightPackage()) {
            onOverweight()
        }
    }

    fun selectFlatRateCategory(index: Int) {
        flatRateCategoryIndex = index
        // The index is kept even when the selection is out of range; then only the field changes.
        shipments.getOrNull(selectedShipmentIndex)?.packageData?.categoryIndex = index
    }

    fun getPackageSnapshot(): PackageData? = shipments.getOrNull(selectedShipmentIndex)?.packageData

    fun isLoadingPackage(): Boolean = addingShipment || editingShipment

    fun searchDestinationRoutes(keyword: String) {
        addDisposable(
            getDestinationSearchRoutesUseCase.execute(mapOf("KEYWORD" to keyword)).subscribe({
                _destinationRoutes.setValue(it)
            }, {
                _destinationRoutes.setValue(emptyList())
            })
        )
    }

    private fun loadDestinationRoutes() {
        // LOADING is posted before the request, then SUCCESS with all routes or ERROR.
        _routes.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getDestinationRoutesUseCase.execute().subscribe({
                _routes.setValue(StatusResult(Status.SUCCESS, it))
            }, {
                _routes.setValue(StatusResult(Status.ERROR, it))
            })
        )
    }

    /**
     * The given ShipmentData objects are held as they are, so later edits by the steps also show
     * in the caller's objects.
     */
    private fun replaceShipments(list: List<ShipmentData>) {
        shipments.clear()
        shipments.addAll(list)
        // Keeps the rule that there is always at least one shipment to select.
        if (shipments.isEmpty()) {
            shipments.add(ShipmentData())
        }
    }
    // endregion

    // region Tariff
    fun checkTariff(isReceiverPage: Boolean) {
        // The shipment is captured before the request, so its tariffs land on it even if the
        // selection changes before the answer.
        val shipment = getSelectedShipment()
        // The helper gets the whole list along with the origin route and keyword to build the
        // parameters.
        val params = ShipmentHelper(shipments).buildCheckTariffParams(shipment, isReceiverPage, originRoute, originKeyword)
        _tariffState.setValue(StatusResult(Status.LOADING))
        addDisposable(
            checkTariffUseCase.execute(params).subscribe({ tariffs ->
                shipment.listTariff = tariffs
                _tariffState.setValue(StatusResult(Status.SUCCESS, Unit))
            }, {
                // A failure leaves the shipment's previous tariffs in place.
                _tariffState.setValue(StatusResult(Status.ERROR, it))
            })
        )
    }

    /**
     * Drop points near the receiver's destination.
     */
    fun loadNearestAgents(destination: String) {
        // The use case takes the destination through setDestination rather than execute's
        // arguments, so it must be set before execute runs.
        getNearestAgentByDestinationUseCase.setDestination(destination)
        addDisposable(
            getNearestAgentByDestinationUseCase.execute().subscribe({
                _nearestAgents.setValue(it.data)
            }, {
                _nearestAgents.setValue(emptyList())
            })
        )
    }

    fun clearTariffs() {
        // Clears the tariffs and the bulk error message and id of every shipment.
        shipments.forEach {
            it.listTariff = emptyList()
            it.bulkCheckTariffErrorMessage = null
            it.bulkCheckTariffErrorId = null
        }
    }

    /**
     * Each result carries the number of its shipment, counted from 1 as the request numbers them.
     * While a shipment is added or edited the results are held back until applyPendingTariff.
     */
    fun setTariffs(tariffs: List<NullableTariff>) {
        // While either flag is set the results are only parked; applyPendingTariff writes them
        // later.
        if (addingShipment || editingShipment) {
            pendingTariffs = tariffs
            return
        }
        // Ids count from 1: id 1 goes to shipments[0], and an id with no shipment is skipped; a
        // null tariff leaves an empty list and a missing error clears the message and id.
        tariffs.forEach { item ->
            shipments.getOrNull(item.id - 1)?.let { shipment ->
                shipment.listTariff = listOfNotNull(item.tariff)
                shipment.bulkCheckTariffErrorMessage = item.error?.message
                shipment.bulkCheckTariffErrorId = item.error?.errorId
            }
        }
    }

    fun hasPendingTariffUpdate(): Boolean = pendingTariffs != null

    fun applyPendingTariff() {
        // Both flags are cleared before setTariffs, so the results are written rather than parked
        // again.
        val tariffs = pendingTariffs ?: return
        pendingTariffs = null
        addingShipment = false
        editingShipment = false
        setTariffs(tariffs)
    }

    fun setTariffRefreshRequired(required: Boolean) {
        tariffRefreshRequired = required
    }

    /**
     * True when any shipment holds a bulk tariff error message.
     */
    fun hasTariffError(): Boolean = shipments.any { it.bulkCheckTariffErrorMessage != null }
    // endregion

    // region Summary step
    fun isGuest(): Boolean = guest

    fun setGuest(isGuest: Boolean) {
        guest = isGuest
    }

    fun isPaymentMethodDialogShown(): Boolean = paymentMethodDialogShown

    fun setPaymentMethodDialogShown(shown: Boolean) {
        paymentMethodDialogShown = shown
    }

    fun setPaymentMethod(method: MasterPaymentMethod) {
        paymentMethod = method
    }

    fun getSelectedPaymentMethod(): MasterPaymentMethod? = paymentMethod

    fun setUsingBalance(isUsing: Boolean) {
        usingBalance = isUsing
    }

    fun setUsingPoint(isUsing: Boolean) {
        usingPoint = isUsing
    }

    /**
     * At most one method flag is true; a missing method leaves them all false.
     */
    fun getPaymentMethod(): PaymentChargeRequest.PaymentMethodRequest {
        // For a method whose type equals DANA's only the DANA flag is set; balance and points come
        // from their own setters and can be true alongside any method.
        val type = paymentMethod?.type
        return PaymentChargeRequest.PaymentMethodRequest(
            type == PaymentMethodType.MIDTRANS.type,
            type == PaymentMethodType.DANA.type,
            usingBalance,
            type == PaymentMethodType.GOPAY.type,
            null,
            usingPoint,
            type == PaymentMethodType.SHOPEEPAY.type,
            type == PaymentMethodType.BCA_VA.type,
            type == PaymentMethodType.PERMATA_VA.type,
            type == PaymentMethodType.OTHER_VA.type,
            type == PaymentMethodType.OVO.type,
            false
        )
    }

    fun setSubscription(subscription: Pair<Subscription, SubscriptionMe>) {
        this.subscription = subscription
    }

    fun getPosDataList(): List<PosData>? = posDataList

    fun setPosDataList(list: List<PosData>) {
        posDataList = list
    }

    fun getNeedToKnowInfo(): ShipmentNeedToKnow? = needToKnowInfo

    fun setNeedToKnowInfo(info: ShipmentNeedToKnow) {
        needToKnowInfo = info
    }

    fun isNeedToKnowConfirmed(): Boolean? = needToKnowConfirmed

    fun getProductTypes(): List<ProductType>? = productTypes

    fun setProductTypes(list: List<ProductType>) {
        productTypes = list
    }

    fun getProductCategories(): List<SummaryProductInfo>? = productCategories

    fun setProductCategories(list: List<SummaryProductInfo>) {
        productCategories = list
    }

    fun getDisabledProductTypes(): List<DisabledProductType>? = disabledProductTypes

    fun setDisabledProductTypes(list: List<DisabledProductType>) {
        disabledProductTypes = list
    }

    fun getSenderNote(): String? = senderNote

    fun getInsuranceConfig(): Double? = insuranceConfig

    fun setInsuranceConfig(config: Double) {
        insuranceConfig = config
    }

    fun getCodAvailability(): Boolean? = codAvailability

    fun setCodAvailability(isAvailable: Boolean) {
        codAvailability = isAvailable
    }

    fun getInsuranceAvailability(): Boolean? = insuranceAvailability

    fun setInsuranceAvailability(isAvailable: Boolean) {
        insuranceAvailability = isAvailable
    }

    fun getProductOptions(): List<String>? = productOptions

    fun setProductOptions(options: List<String>) {
        productOptions = options
    }

    fun getTariffConfig(): Map<String, Any>? = tariffConfig

    fun setTariffConfig(config: Map<String, Any>) {
        tariffConfig = config
    }

    fun getPriceDetailType(): Int? = priceDetailType

    fun setPriceDetailType(type: Int) {
        priceDetailType = type
    }

    fun getShipmentConfig(): Map<String, Any>? = shipmentConfig

    fun setShipmentConfig(config: Map<String, Any>) {
        shipmentConfig = config
    }

    fun setServiceMessage(message: String) {
        serviceMessage = message
    }

    fun getServiceMessage(): String? = serviceMessage

    /**
     * An inactive limit leaves no "HH:mm" limit in force.
     */
    fun setBossPackTimeLimit(limit: BossPackTimeLimit) {
        // When the limit is not active any earlier limit is dropped.
        timeLimit = if (limit.isTimeLimitActive) limit.timeLimit else null
    }

    /**
     * The "HH:mm" limit of the time-limited products; null when none applies.
     */
    fun getTimeLimit(): String? = timeLimit

    /**
     * Checkout is refused while the customer has a pending payment and the booking is not paid on
     * delivery; the error is ShopOrShipmentInvalidException.
     */
    fun validateCheckout() {
        // LOADING is posted first; the outcome then replaces it.
        _initiateResult.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getOutstandingPaymentUseCase.execute().subscribe({ payments ->
                if (payments.isNotEmpty() && !isCod()) {
                    _initiateResult.setValue(StatusResult(Status.ERROR, ShopOrShipmentInvalidException()))
                } else {
                    _initiateResult.setValue(StatusResult(Status.SUCCESS, Unit))
                }
            }, {
                _initiateResult.setValue(StatusResult(Status.ERROR, it))
            })
        )
    }

    /**
     * Returns what buildGuestShipmentParts builds.
     */
    fun getShipmentDetailRequests(): Pair<CreateNewShipmentRequest.DetailSenderRequest, List<CreateNewShipmentRequest.DetailPackageRequest>> =
        buildGuestShipmentParts()

    fun buildGuestShipmentParts(): Pair<CreateNewShipmentRequest.DetailSenderRequest, List<CreateNewShipmentRequest.DetailPackageRequest>> =
        Pair(buildDetailSenderRequest(), shipments.map { it.toCreateShipmentRequest(false, subscription?.second) })

    /**
     * The total quantity is the sum of every package's pieces: shipments of 3 and 1 pieces give 4.
     */
    fun buildCreateShipmentRequest(appsFlyerId: String): CreateNewShipmentRequest =
        CreateNewShipmentRequest(
            ShipmentType.DROPOFF.value,
            shipments.sumOf { it.packageData.quantity },
            buildDetailSenderRequest(),
            shipments.map { it.toCreateShipmentRequest(false, subscription?.second) },
            appsflyerId = appsFlyerId
        )

    /**
     * The stored address has the form "address [note]".
     */
    fun getEditShipmentRequest(): EditShipmentRequest {
        // Without a stored detail the group id goes out empty.
        val detail = editShipmentDetail
        val phone = senderPhoneNumber
        val address = senderAddress.orEmpty()
        // The note goes in its own field, separate from the address.
        val senderRequest = EditShipmentRequest.EditShipmentSenderDetailRequest(
            address,
            String(),
            senderName,
            senderPlace?.latitude,
            senderPlace?.longitude,
            senderNote.orEmpty(),
            originRoute?.code ?: originKeyword,
            phone?.value.orEmpty(),
            String(),
            Calendar.getInstance().timeZone.id,
            phone?.phoneCode?.id ?: 0L
        )
        // The return detail repeats the sender's address, name, phone and origin code.
        val returnRequest = EditShipmentRequest.EditShipmentReturnDetailRequest(
            address,
            senderName,
            phone?.value.orEmpty(),
            originRoute?.code ?: originKeyword
        )
        return EditShipmentRequest(
            detail?.groupId.orEmpty(),
            shipments.sumOf { it.packageData.quantity },
            senderRequest,
            shipments.map { it.toEditShipmentRequest(false) },
            returnRequest
        )
    }

    /**
     * The origin is the resolved route's code, or else the typed keyword.
     */
    private fun buildDetailSenderRequest(): CreateNewShipmentRequest.DetailSenderRequest =
        CreateNewShipmentRequest.DetailSenderRequest(
            senderName,
            senderAddress,
            senderPhoneNumber?.value.orEmpty(),
            senderPlace?.latitude,
            senderPlace?.longitude,
            senderNote.orEmpty(),
            timeZone = Calendar.getInstance().timeZone.id,
            origin = originRoute?.code ?: originKeyword,
            phoneCodeId = senderPhoneNumber?.phoneCode?.id
        )
    // endregion

    // region Tracking
    /**
     * The account id for a logged-in user; a guest is tracked by the AppsFlyer id.
     */
    fun buildTrackingUserId(appsFlyerId: String): String = account?.id?.toString() ?: appsFlyerId

    /**
     * Empty for a guest, with no AppsFlyer fallback.
     */
    fun getUserId(): String = account?.id?.toString().orEmpty()

    /**
     * True while no shipment has been created in this flow.
     */
    fun isFirstShipment(): Boolean = !shipmentCreated
    // endregion

    companion object {
        /**
         * saveDraft and clearDraft use this same key, so they address the same stored draft.
         */
        private const val DRAFT_KEY = "KEY_DRAFT_SHIPMENT_REVAMP_DROP_OFF"
    }
}
