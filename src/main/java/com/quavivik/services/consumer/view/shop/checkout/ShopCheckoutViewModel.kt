/*
 * Drives a shop checkout screen by holding one ShopCheckout in checkoutData, starting from the
 * constructor value and replacing it with copies as delivery fees are calculated, a shipping type
 * is chosen or totals are reset. Lifecycle hooks start the loads: onCreate loads the user session,
 * and onStart loads routes, supported shipping types, the first page of receivers and the
 * affiliate code. Each load publishes Resource states through LiveData. A chosen receiver and a
 * boolean selection flag exclude each other through two forever observers, and checkoutFlags
 * merges them into one pair. doCheckout builds a request from the current checkout, saved notes
 * and affiliate code, and the companion callbacks post the result and send a purchase tracking
 * event.
 */
package com.quavivik.services.consumer.view.shop.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.appsflyer.AppsFlyerLib
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutCalculateRequest
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutDetailRequest
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutRequest
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shop.entity.ShippingType
import com.quavivik.services.consumer.domain.shop.entity.ShopCheckout
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.subscribeCompletable
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import com.quavivik.services.consumer.view.shop.ShopBaseViewModel
import app.ui3.StatusResult as Resource
import app.ui3.SingleLiveEvent
import app.insider.tracking.TrackingView
import ni.GetAffiliateDataUseCase
import ni.ClearAffiliateDataUseCase
import app.usecase.routes.RouteCachedListQuery
import rn.InsiderEvent
import app.session.UserSession
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetDraftDetailUseCase
import app.domain.voucher.ListReceiverData
import shipment.usecase.SearchShipmentsRequest
import zj.CalculateDeliveryFeeUseCase
import zj.DoCheckoutUseCase
import zj.GetShopSupportedShippingTypesUseCase

/**
 * Constructor arguments are copied into private fields below, and isUserLoggedUseCase goes only to
 * ShopBaseViewModel.
 */
class ShopCheckoutViewModel(
    shopCheckout: ShopCheckout,
    isUserLoggedUseCase: IsUserLoggedUseCase,
    shopMerchant: ShopMerchant,
    getUserSessionUseCase: GetDraftDetailUseCase,
    getShopRoutesUseCase: RouteCachedListQuery,
    doCheckoutUseCase: DoCheckoutUseCase,
    calculateDeliveryFeeUseCase: CalculateDeliveryFeeUseCase,
    getShopSupportedShippingTypesUseCase: GetShopSupportedShippingTypesUseCase,
    getListReceiverDataUseCase: SearchShipmentsRequest,
    getAffiliateDataUseCase: GetAffiliateDataUseCase,
    clearAffiliateDataUseCase: ClearAffiliateDataUseCase,
    insiderTracker: TrackingView
) : ShopBaseViewModel(isUserLoggedUseCase) {

    /**
     * Read only to fill merchantName in the purchase tracking event.
     */
    private val merchant: ShopMerchant = shopMerchant
    private val userSessionUseCase: GetDraftDetailUseCase = getUserSessionUseCase
    private val shopRoutesUseCase: RouteCachedListQuery = getShopRoutesUseCase
    private val doCheckoutUseCase: DoCheckoutUseCase = doCheckoutUseCase
    private val calculateDeliveryFeeUseCase: CalculateDeliveryFeeUseCase = calculateDeliveryFeeUseCase
    private val supportedShippingTypesUseCase: GetShopSupportedShippingTypesUseCase =
        getShopSupportedShippingTypesUseCase
    private val listReceiverDataUseCase: SearchShipmentsRequest = getListReceiverDataUseCase
    private val affiliateDataUseCase: GetAffiliateDataUseCase = getAffiliateDataUseCase
    private val clearAffiliateDataUseCase: ClearAffiliateDataUseCase = clearAffiliateDataUseCase
    private val insiderTracker: TrackingView = insiderTracker
    /**
     * Supported shipping types are loaded on their own here, apart from the shippingTypeList
     * inside the checkout, which the delivery fee calculation fills.
     */
    private val shippingTypes = MutableLiveData<Resource<List<ShippingType>>>()
    val shippingTypesData: LiveData<Resource<List<ShippingType>>> = shippingTypes

    private val userSession = MutableLiveData<UserSession?>()
    val userSessionData: LiveData<UserSession?> = userSession

    private val routesData = MutableLiveData<Resource<List<Route>>>()

    /**
     * doCheckout and the companion callbacks post LOADING, SUCCESS and ERROR states for the
     * checkout request here.
     */
    private val doCheckoutResponse = SingleLiveEvent<Resource<ShopCheckoutResponse?>>()
    val checkoutResponse: LiveData<Resource<ShopCheckoutResponse?>> = doCheckoutResponse

    /**
     * Each change posts a new Resource holding a copy of the checkout. LOADING and ERROR states
     * also carry a checkout in data, so the last one stays readable.
     */
    private val checkoutData = MutableLiveData<Resource<ShopCheckout?>>()
    private val receiverListData = MutableLiveData<ListReceiverData>()
    /**
     * A true flag and a non-null selectedReceiverData exclude each other through the two observers
     * below.
     */
    private val selectionFlagData = MutableLiveData<Boolean>()
    private val selectedReceiverData = MutableLiveData<ReceiverData?>()
    private val checkoutFlags = MediatorLiveData<Pair<Boolean, Boolean>>()
    /**
     * Fired only when the already selected receiver is chosen again and cleared.
     */
    private val resetEvent = SingleLiveEvent<Unit>()
    /**
     * Sent as the note of the checkout request.
     */
    private var notes = ""
    /**
     * Filled by fetchAffiliateCode and emptied by clearAffiliateCode. doCheckout sends it only
     * when some item has commission.
     */
    var affiliateCode = String()

    /**
     * Turning the flag on clears the receiver, and the null that follows posts nothing back, so
     * the observers cannot loop. Example: flag true sets the receiver to null, and the receiver
     * observer ignores the null.
     */
    private val selectionFlagObserver = Observer<Boolean> { isSelectedItemValue ->
        if (isSelectedItemValue) {
            selectedReceiverData.postValue(null)
        }
    }

    /**
     * Choosing a receiver turns the flag off, and the posted false does nothing in the flag
     * observer, which ends the chain.
     */
    private val selectedReceiverObserver = Observer<ReceiverData?> { receiver ->
        if (receiver != null) {
            selectionFlagData.postValue(false)
        }
    }

    init {
        // Because this uses postValue, the initial checkout reaches checkoutData.value only after
        // the main thread handles it. Until then, methods that read that value find null and do
        // nothing.
        checkoutData.postValue(Resource(Status.SUCCESS, shopCheckout))
        // observeForever runs these observers with no lifecycle owner, so onCleared removes them.
        selectionFlagData.observeForever(selectionFlagObserver)
        selectedReceiverData.observeForever(selectedReceiverObserver)

        // Each source emits the pair (flag, receiver present) and reads the other side's current
        // value. For example, flag true with no receiver gives (true, false). A MediatorLiveData
        // observes its sources only while it has an active observer.
        checkoutFlags.addSource(selectionFlagData) { isSelected ->
            checkoutFlags.postValue(
                Pair(
                    isSelected,
                    selectedReceiverData.value != null
                )
            )
        }
        // A flag that has never been set counts as false here.
        checkoutFlags.addSource(selectedReceiverData) { receiver ->
            checkoutFlags.postValue(Pair(selectionFlagData.value ?: false, receiver != null))
        }
    }

    override fun onCleared() {
        super.onCleared()
        selectionFlagData.removeObserver(selectionFlagObserver)
        selectedReceiverData.removeObserver(selectedReceiverObserver)
    }

    fun loadShippingTypes() {
        // Posts LOADING first, then either SUCCESS with the list or ERROR with the throwable.
        shippingTypes.postValue(Resource(Status.LOADING))
        addDisposable(
            withRetry(supportedShippingTypesUseCase.execute())
                .subscribe({ list ->
                    shippingTypes.postValue(
                        Resource(
                            Status.SUCCESS,
                            list
                        )
                    )
                }, { error ->
                    shippingTypes.postValue(Resource(Status.ERROR, error))
                })
        )
    }

    fun loadUserSession() {
        // Uses value rather than postValue, so this must run on the main thread. Observers see
        // null until the session arrives.
        userSession.value = null
        addDisposable(
            withRetry(userSessionUseCase.execute())
                .subscribeSingle { session ->
                    userSession.value = session
                }
        )
    }

    fun loadReceiverList() {
        // Only the first page of three receivers is requested, so the selected receiver may be
        // missing from it.
        val params = mapOf(
            Pair("PAGE", 1),
            Pair("LIMIT", 3)
        )

        addDisposable(
            listReceiverDataUseCase
                .execute(params)
                .subscribeSingle { receiverData ->
                    val selectedReceiver = selectedReceiverData.value
                    var remainSelectedReceiver: ReceiverData? = null
                    // Looks for the selected receiver by id in the loaded page. If it is found,
                    // the page is kept exactly as loaded.
                    receiverData.listData.forEach { data ->
                        if (selectedReceiver != null && data.id == selectedReceiver.id) {
                            remainSelectedReceiver = data
                        }
                    }

                    // A selected receiver missing from the loaded page is put first, dropping the last loaded one
                    val receiverList: List<ReceiverData> =
                        if (remainSelectedReceiver != null) {
                            receiverData.listData
                        } else {
                            val list = mutableListOf<ReceiverData>()

                            // Example: selected id 9 and page ids 1, 2, 3 give 9, 1, 2. With an
                            // empty page the list is just 9, because removeLastOrNull does nothing
                            // on an empty list.
                            if (selectedReceiver != null) {
                                list.add(selectedReceiver)
                                val temp = receiverData.listData.toMutableList()
                                temp.removeLastOrNull()

                                list.addAll(temp)
                            } else {
                                list.addAll(receiverData.listData)
                            }

                            list
                        }

                    // The rest of the loaded ListReceiverData is kept, and only listData is
                    // replaced.
                    receiverListData.postValue(
                        receiverData.copy(
                            listData = receiverList
                        )
                    )
                }
        )
    }

    fun getReceiverList(): LiveData<ListReceiverData> = receiverListData

    fun setNotes(notes: String) {
        this.notes = notes
    }

    fun getNotesText(): String = notes

    /**
     * The session loads once here, while the loads in onStart repeat every time onStart runs.
     */
    override fun onCreate() {
        loadUserSession()
    }

    override fun onStart() {
        loadRoutes()
        loadShippingTypes()
        loadReceiverList()
        fetchAffiliateCode()
    }

    fun hasSelectedItems(): Boolean {
        // True when any checkout item has commission. False when there is no checkout or it has no
        // items.
        return checkoutData.value?.data?.checkoutItems?.any { it.haveCommission } ?: false
    }

    fun calculateDeliveryFee(destination: String) {
        // Does nothing when checkoutData has no checkout yet.
        checkoutData.value?.data?.let { checkout ->
            checkoutData.postValue(
                Resource<ShopCheckout?>(Status.LOADING).apply {
                    data = checkout
                }
            )
            // Each item is sent by product id, falling back to productId when id is null, together
            // with its quantity.
            val checkoutDetails = checkout.checkoutItems.map { item ->
                ShopCheckoutDetailRequest(
                    productId = item.product.id ?: item.product.productId,
                    qty = item.qty
                )
            }

            addDisposable(
                calculateDeliveryFeeUseCase.execute(
                    mapOf(
                        Pair(
                            "SHOP_CHECKOUT_CALCULATE_REQUEST",
                            ShopCheckoutCalculateRequest(
                                detailProduct = checkoutDetails,
                                destination = destination
                            )
                        )
                    )
                ).subscribe({ data ->
                    onDeliveryFeeCalculated(this, checkout, data)
                }, { error ->
                    onDeliveryFeeError(this, checkout, error)
                })
            )
        }
    }

    fun setSelectionFlag(isSelected: Boolean) {
        val status = selectionFlagData.value
        // Compares against the current value, so while the value is still unset both true and
        // false get through. A value posted but not yet delivered is not seen by this comparison.
        if (isSelected != status) {
            selectionFlagData.postValue(isSelected)
        }
    }

    fun getSelectionFlag(): LiveData<Boolean> = selectionFlagData

    fun getSelectedReceiver(): LiveData<ReceiverData?> = selectedReceiverData

    fun getRoutes(): LiveData<Resource<List<Route>>> = routesData

    fun selectReceiverAt(position: Int) {
        // position must lie inside the loaded list, because get throws otherwise. With no list
        // loaded, nothing happens.
        val receiverData = getReceiverList().value?.listData?.get(position)

        receiverData?.let {
            selectReceiver(it)
        }
    }

    fun selectReceiver(receiverData: ReceiverData) {
        // Choosing the selected receiver again (same id) clears it and fires resetEvent, while any
        // other receiver replaces the selection. This sets value directly, so it must run on the
        // main thread.
        val isReceiverSelected = selectedReceiverData.value != null && receiverData.id == selectedReceiverData.value?.id

        if (isReceiverSelected) {
            resetEvent.setEvent(Unit)
            selectedReceiverData.value = null
        } else {
            selectedReceiverData.value = receiverData
        }
    }

    fun getCheckoutFlags(): LiveData<Pair<Boolean, Boolean>> = checkoutFlags

    fun getCheckoutData(): LiveData<Resource<ShopCheckout?>> = checkoutData

    fun getResetEvent(): LiveData<Unit> = resetEvent

    fun loadRoutes() {
        // Follows the same LOADING, then SUCCESS or ERROR sequence as loadShippingTypes.
        routesData.postValue(Resource(Status.LOADING))
        addDisposable(
            withRetry(shopRoutesUseCase.execute())
                .subscribe({ list ->
                    routesData.postValue(Resource(Status.SUCCESS, list))
                }, { error ->
                    routesData.postValue(Resource(Status.ERROR, error))
                })
        )
    }

    fun doCheckout(
        senderName: String,
        senderPhone: PhoneNumber,
        receiverName: String,
        receiverPhone: PhoneNumber,
        receiverAddress: String,
        receiverCity: String,
        tariffProductType: TariffProductType
    ) {
        // Without a loaded checkout, no request is sent and no state is posted.
        checkoutData.value?.data?.let { checkout ->
            val appsflyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext)
                ?: return
            // Reached only when AppsFlyer returns a UID. Without one, the method returns silently
            // and checkoutResponse is left untouched.
            doCheckoutResponse.postValue(Resource(Status.LOADING))
            // qty is the total of all item quantities, for example items of 2 and 3 give 5.
            // The affiliate code is sent only when some item has commission; otherwise an empty
            // string is sent.
            ShopCheckoutRequest(
                senderName = senderName,
                senderPhoneNumber = senderPhone.internationalNumber,
                recipientName = receiverName,
                recipientPhoneNumber = receiverPhone.internationalNumber,
                recipientAddress = receiverAddress,
                recipientDestination = receiverCity,
                qty = checkout.checkoutItems.sumOf { it.qty },
                note = notes,
                productDetail = checkout.checkoutItems.map { item ->
                    ShopCheckoutDetailRequest(
                        productId = item.product.id ?: item.product.productId,
                        qty = item.qty
                    )
                },
                shippingType = tariffProductType,
                appsflyerId = appsflyerUid,
                affiliate = if (hasSelectedItems()) affiliateCode else String()
            ).run {
                // Inside run, this refers to the request, so the callbacks name the view model as
                // this@ShopCheckoutViewModel.
                addDisposable(
                    doCheckoutUseCase.execute(
                        mapOf(
                            Pair(
                                "SHOP_CHECKOUT_REQUEST",
                                this
                            )
                        )
                    ).subscribe({ data ->
                        onCheckoutSuccess(
                            this@ShopCheckoutViewModel,
                            checkout,
                            receiverCity,
                            tariffProductType,
                            senderName,
                            senderPhone,
                            data
                        )
                    }, { error ->
                        onCheckoutError(this@ShopCheckoutViewModel, error)
                    })
                )
            }
        }
    }

    /**
     * The result overwrites affiliateCode when it arrives, so a checkout sent before then uses the
     * previous value.
     */
    fun fetchAffiliateCode() {
        addDisposable(
            withRetry(affiliateDataUseCase.execute())
                .subscribeSingle { affiliateCode ->
                this.affiliateCode = affiliateCode
            }
        )
    }

    fun clearAffiliateCode() {
        // Returns early when no item has commission, leaving both the local code and the data
        // behind clearAffiliateDataUseCase untouched.
        if (!hasSelectedItems()) return
        affiliateCode = String()
        addDisposable(
            clearAffiliateDataUseCase.execute().subscribeCompletable()
        )
    }

    fun selectShippingType(shippingType: ShippingType) {
        // The status becomes SUCCESS even if the checkout was in LOADING or ERROR before.
        checkoutData.value?.data?.let { checkout ->
            checkoutData.postValue(
                Resource(
                    Status.SUCCESS,
                    checkout.copy(
                        selectedShippingType = shippingType
                    )
                )
            )
        }
    }

    fun resetCheckoutTotals() {
        // This sets shippingTypeList to null, whereas a failed fee calculation sets it to an empty
        // list, so the two cases can be told apart.
        checkoutData.value?.data?.let { checkout ->
            checkoutData.postValue(
                Resource(
                    Status.SUCCESS,
                    checkout.copy(
                        shippingTypeList = null,
                        selectedShippingType = null
                    )
                )
            )
        }
    }

    /**
     * These callbacks take the view model as a parameter and post results into its private
     * LiveData.
     */
    private companion object {
        fun onDeliveryFeeCalculated(
            viewModel: ShopCheckoutViewModel,
            existingShopCheckout: ShopCheckout,
            checkout: ShopCheckout
        ) {
            // Embargoed types are dropped before selection, so they are neither picked nor kept in
            // the list. A null list leaves the selection null.
            val shippingTypes = checkout.shippingTypeList?.filterNot { it.isEmbargo }

            // BOSSPACK is preferred, otherwise the first available shipping type
            checkout.selectedShippingType = shippingTypes?.let { types ->
                types.firstOrNull { it.serviceType == TariffProductType.BOSSPACK }
                    ?: types.firstOrNull()
            }

            // Response items inherit haveCommission from the previous checkout, matched by
            // product.id, and unmatched items get false. Example: previous A true and B false,
            // with response A, B, C, give A true, B false, C false. The items are changed in place
            // before the copy.
            val newCheckout = checkout.copy(
                checkoutItems = checkout.checkoutItems.map { checkoutItem ->
                    val previousItem = existingShopCheckout.checkoutItems.firstOrNull {
                        it.product.id == checkoutItem.product.id
                    }
                    checkoutItem.haveCommission = previousItem?.haveCommission ?: false
                    checkoutItem
                },
                shippingTypeList = shippingTypes
            )
            viewModel.checkoutData.postValue(
                Resource(
                    Status.SUCCESS,
                    newCheckout
                )
            )
        }

        fun onDeliveryFeeError(
            viewModel: ShopCheckoutViewModel,
            existingShopCheckout: ShopCheckout,
            error: Throwable
        ) {
            // The previous checkout is kept as data, with an empty shippingTypeList and its
            // earlier selectedShippingType.
            viewModel.checkoutData.postValue(
                Resource<ShopCheckout?>(Status.ERROR, error).apply {
                    data = existingShopCheckout.copy(shippingTypeList = emptyList())
                }
            )
        }

        fun onCheckoutSuccess(
            viewModel: ShopCheckoutViewModel,
            shopCheckout: ShopCheckout,
            receiverCity: String,
            receiverServiceType: TariffProductType,
            senderName: String,
            senderPhoneNumber: PhoneNumber,
            data: ShopCheckoutResponse
        ) {
            // SUCCESS is posted before tracking, and the tracking event is skipped when
            // checkoutData holds no checkout.
            viewModel.doCheckoutResponse.postValue(
                Resource(Status.SUCCESS, data)
            )
            // Totals come from the current checkoutData, while product names come from the
            // checkout captured when doCheckout ran. A missing selected shipping type reports 0.0
            // for both delivery fee and total.
            viewModel.checkoutData.value?.data?.let { checkout ->
                viewModel.insiderTracker.showEvent(
                    InsiderEvent.PurchaseShop(
                        productIds = shopCheckout.checkoutItems.map {
                            // Product names, not product ids, fill productIds.
                            it.product.name
                        }.toTypedArray(),
                        merchantName = viewModel.merchant.merchantName,
                        invoiceId = data.invoiceId.orEmpty(),
                        receiverAddress = receiverCity,
                        receiverServiceType = receiverServiceType,
                        shipmentId = data.shipmentId.orEmpty(),
                        isDuplicate = false,
                        senderName = senderName,
                        senderPhone = senderPhoneNumber,
                        subTotal = checkout.subTotal,
                        deliveryFee = checkout.selectedShippingType?.deliveryFee ?: 0.0,
                        convenienceFee = checkout.convenienceFee,
                        totalPrice = checkout.selectedShippingType?.totalAmount ?: 0.0
                    )
                )
            }
        }

        fun onCheckoutError(viewModel: ShopCheckoutViewModel, error: Throwable) {
            // Only the checkout response changes here, and checkoutData keeps its last value.
            viewModel.doCheckoutResponse.postValue(
                Resource(Status.ERROR, error)
            )
        }
    }
}
