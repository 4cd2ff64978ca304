/*
 * Holds the state of the shop cart screen: the cart grouped by merchant, the selected merchant,
 * validation codes, checkout, deletions, payment cancellation and analytics events. loadCartList
 * fills _cartList, and validateAndUpdateCarts then emits a validation code and may rewrite
 * merchant and product flags. selectedCartId follows every successful cart emission. Quantity
 * changes collect in batchUpdate and are sent by submitAddProducts, either after the 500 ms
 * debounce or directly from updateSelectedCart. A merchant reload through setMerchantCartRequest
 * can then start checkoutSelected, which posts its result to checkoutResult.
 */
package com.quavivik.services.consumer.view.shop.cart

import app.insider.tracking.TrackingView
import androidx.lifecycle.LiveData
import com.quavivik.services.consumer.data.shop.entity.ShopAddProductRequest
import com.quavivik.services.consumer.data.shop.entity.ShopAddProductResponse
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutCalculateRequest
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutDetailRequest
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.shop.entity.ShopCart
import com.quavivik.services.consumer.domain.shop.entity.ShopCheckout
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchantCartTotal
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import com.quavivik.services.consumer.view.shop.ShopBaseViewModel
import dp.AddToCartEvent
import dp.ProductRemovedEvent
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult as Resource
import im.SchedulerTransformer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import jj.CancelPaymentUseCase
import ni.GetAffiliateDataUseCase
import rn.InsiderAddToCartEvent
import rn.InsiderRemoveFromCartEvent
import app.home.preference.IsUserLoggedUseCase
import app.analytics4.MixpanelTracker
import zj.AddProductToCartUseCase
import zj.CalculateDeliveryFeeUseCase
import zj.DeleteMerchantFromCartUseCase
import zj.DeleteProductFromCartUseCase
import zj.GetOutstandingShopPaymentUseCase
import zj.GetShopCartUseCase
import zj.GetShopMerchantCartUseCase
import zj.GetTotalNumberOfProductInCartUseCase

/**
 * The logged-in use case and the outstanding-payment use case go to the base class, and the latter
 * comes back as sessionUseCase in requestShopPaymentData.
 */
class ShopCartViewModel(
    isUserLoggedUseCase: IsUserLoggedUseCase,
    getOutstandingShopPaymentUseCase: GetOutstandingShopPaymentUseCase,
    private val getShopCartUseCase: GetShopCartUseCase,
    private val getShopMerchantCartUseCase: GetShopMerchantCartUseCase,
    private val deleteMerchantFromCartUseCase: DeleteMerchantFromCartUseCase,
    private val deleteProductFromCartUseCase: DeleteProductFromCartUseCase,
    private val calculateDeliveryFeeUseCase: CalculateDeliveryFeeUseCase,
    private val cancelPaymentUseCase: CancelPaymentUseCase,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    getTotalNumberOfProductInCartUseCase: GetTotalNumberOfProductInCartUseCase,
    private val getAffiliateDataUseCase: GetAffiliateDataUseCase,
    private val insiderTracker: TrackingView,
    private val mixpanelTracker: MixpanelTracker
) : ShopBaseViewModel(isUserLoggedUseCase, sessionUseCase = getOutstandingShopPaymentUseCase) {

    /** Full shop cart with grouped products **/
    private val _cartList = androidx.lifecycle.MutableLiveData<Resource<List<ShopCart>>>()
    /**
     * selectedCartId, trackCartItems, getCheckoutCart and findCartIdByProduct all read this value,
     * so each works on the last list posted here.
     */
    val cartList: LiveData<Resource<List<ShopCart>>> = _cartList

    private val _merchantCartTotal = androidx.lifecycle.MutableLiveData<Resource<ShopMerchantCartTotal>>()
    val merchantCartTotal: LiveData<Resource<ShopMerchantCartTotal>> = _merchantCartTotal

    private val deleteMerchantResult = SingleLiveEvent<Resource<Unit>>()
    private val deleteProductResult = SingleLiveEvent<Resource<Unit>>()

    /**
     * Selection changes go through setSelectedCartId, which uses postValue, so the value updates
     * later on the main thread and is not visible on the next line.
     */
    private val selectedCartId = androidx.lifecycle.MediatorLiveData<Long?>().apply {
        // Keeps the current merchant selected while it is still in the cart, else selects the first one
        addSource(cartList) { data ->
            val currentId = value
            // LOADING and ERROR emissions are skipped, so the selection survives a reload and a
            // failed request.
            if (data.status != Status.SUCCESS) {
                return@addSource
            }
            val carts = data.data
            // Example: with merchant 12 selected and a new list of merchants 5 and 12, 12 stays
            // selected; if 12 is gone, 5 is chosen; an empty list selects null.
            if (currentId != null && carts?.firstOrNull { it.merchantId == currentId } != null) {
                setSelectedCartId(currentId)
                return@addSource
            }
            setSelectedCartId(carts?.firstOrNull()?.merchantId)
        }
    }
    /**
     * Set from the session use case in requestShopPaymentData and cleared after a successful
     * cancelPayment.
     */
    private val _paymentData = androidx.lifecycle.MutableLiveData<Payment>()
    private val checkoutResult = SingleLiveEvent<Resource<ShopCheckout>>()
    private val cancelPaymentResult = SingleLiveEvent<Resource<Unit>>()

    private val addProductResult = SingleLiveEvent<Resource<ShopAddProductResponse>>()
    /**
     * Carries one of the result codes in the companion object, where 0 means every cart passed.
     */
    private val validationCode = SingleLiveEvent<Long>()

    /**
     * Emits merchant ids; after the debounce, only the last id of a burst reaches the subscriber.
     */
    private val addProductSubject = PublishSubject.create<Long>()
    /**
     * Maps product id to a pair of (qty, additionQty) as sent in ShopAddProductRequest. It is
     * shared by queueProductAdd, updateSelectedCart and submitAddProducts, and submitAddProducts
     * clears whatever map it is given.
     */
    private val batchUpdate = mutableMapOf<Long, Pair<Int?, Int?>>()

    private var affiliateData: String = ""

    /**
     * After 500 ms without a new emission, the subscriber submits the whole batchUpdate map with
     * the last merchant id. It submits entries for every product, not only for that merchant. It
     * is kept outside addDisposable, so onCleared disposes it.
     */
    private val subscription = addProductSubject
        .debounce(BATCH_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe { merchantId -> submitAddProducts(batchUpdate, merchantId) }

    /**
     * Payment and affiliate data are loaded once at creation, because checkout and the add-to-cart
     * event depend on them.
     */
    override fun onCreate() {
        super.onCreate()
        requestShopPaymentData()
        loadAffiliateData()
    }

    override fun onCleared() {
        super.onCleared()
        subscription.dispose()
    }

    /**
     * The event is tracked with onHandStock when it is given, and with validateStock otherwise.
     * autoSubmit is false here, so the batch is sent under DEFAULT_CART_ID. As a result,
     * submitAddProducts posts to addProductResult and does not reload a merchant cart.
     */
    fun addProduct(shopProduct: ShopProduct, validateStock: Int? = null, onHandStock: Int? = null) {
        trackAddToCart(shopProduct, onHandStock ?: validateStock)
        val id = shopProduct.id
        // A positive id takes precedence. Example: with id 0 or null, productId is queued.
        val productId = if (id != null && id > 0) {
            id
        } else {
            shopProduct.productId
        }

        queueProductAdd(
            productId = productId,
            validateStock = validateStock,
            onHandStock = onHandStock,
            autoSubmit = false
        )
    }

    fun queueProductAdd(
        productId: Long,
        validateStock: Int? = null,
        onHandStock: Int? = null,
        autoSubmit: Boolean = true
    ) {
        // The first change stores both values. Later changes take the newest qty and add
        // onHandStock to the stored additional amount, but only when that amount is not null.
        // Example: (3, 1) then (4, 2) gives (4, 3), while (3, null) then (4, 2) gives (4, null).
        val current = batchUpdate[productId]
        batchUpdate[productId] = if (current == null) {
            Pair(validateStock, onHandStock)
        } else {
            val additionalHandStock = onHandStock ?: 0
            Pair(validateStock, current.second?.let { it + additionalHandStock })
        }

        // With autoSubmit, the merchant is found from the loaded cart, falling back to
        // DEFAULT_CART_ID (-1) when the product is in no cart.
        val merchantId = if (autoSubmit) {
            findCartIdByProduct(productId)
        } else {
            DEFAULT_CART_ID
        }

        addProductSubject.onNext(merchantId)
    }

    /**
     * Submits the pending quantity changes of the selected merchant, or reloads its cart
     * for checkout when there are none.
     */
    fun updateSelectedCart() {
        // Nothing happens while no merchant is selected.
        val merchantId = selectedCartId.value ?: return
        // Only entries with a positive qty are taken. Entries with a null or non-positive qty stay
        // in batchUpdate for the debounced submission.
        val pendingProducts = batchUpdate.filter { (it.value.first ?: 0) > 0 }.toMutableMap()
        if (pendingProducts.isEmpty()) {
            // With nothing pending, the merchant cart is reloaded with refresh set, which leads to
            // checkoutSelected when validation passes.
            setMerchantCartRequest(merchantId, true)
        } else {
            // The taken keys leave batchUpdate here, so the debounce subscriber does not send them
            // a second time.
            batchUpdate.keys.removeAll(pendingProducts.keys)
            submitAddProducts(pendingProducts, merchantId)
        }
    }

    /**
     * Sends one add request per batch entry and waits for all of them. With merchantId null or -1,
     * the result is posted to addProductResult; otherwise the merchant cart is reloaded.
     */
    fun submitAddProducts(
        batch: MutableMap<Long, Pair<Int?, Int?>>,
        merchantId: Long? = null,
        refreshCart: Boolean = false
    ) {
        val requests = mutableListOf<io.reactivex.Single<ShopAddProductResponse>>()
        batch.forEach { (productId, stock) ->
            if (stock.first != 0 && !(stock.first == null && stock.second == null)) {
                val request = ShopAddProductRequest(
                    productId = productId,
                    qty = stock.first,
                    additionQty = stock.second
                )
                val data: io.reactivex.Single<ShopAddProductResponse> = addProductToCartUseCase.execute(
                    mapOf(
                        SHOP_ADD_PRODUCT_REQUEST to request
                    )
                )
                requests.add(data)
            } else {
                // Skipped entries: a qty of exactly 0, or both values null. Example: (0, 5) is
                // skipped, (null, 2) is sent with a null qty, and (2, null) is sent.
                return@forEach
            }
        }

        // The batch is emptied even when every entry was skipped, so skipped changes are dropped.
        batch.clear()
        if (requests.isEmpty()) {
            return
        }
        addProductResult.postValue(Resource(Status.LOADING))
        // zip succeeds only when every request succeeds and fails on the first error. Only the
        // first response is passed on.
        val disposable = io.reactivex.Single.zip(requests) { data ->
            data.first() as ShopAddProductResponse
        }.subscribe({ addProductResponse ->
            if (merchantId == null || merchantId == DEFAULT_CART_ID) {
                addProductResult.postValue(
                    Resource(
                        Status.SUCCESS,
                        addProductResponse
                    )
                )
            } else {
                setMerchantCartRequest(merchantId, refreshCart)
            }
        }, { error ->
            addProductResult.postValue(
                Resource(
                    Status.ERROR,
                    error
                )
            )
        })
        addDisposable(disposable)
    }

    fun getAddProductResult(): LiveData<Resource<ShopAddProductResponse>> = addProductResult

    /**
     * The map calls are used only to iterate; isSelected is changed in place on the current
     * objects. The same list is then reposted as SUCCESS, which also triggers the selectedCartId
     * mediator.
     */
    fun setProductSelected(productId: Long, checked: Boolean) {
        val cartList = _cartList.value?.data.orEmpty()
        cartList.map { cart ->
            cart.products.map { product ->
                if (product.productId == productId) {
                    product.isSelected = checked
                }
            }
        }
        _cartList.postValue(
            Resource(
                Status.SUCCESS,
                cartList
            )
        )
    }

    fun setSelectedCartId(merchantId: Long?) {
        this.selectedCartId.postValue(merchantId)
    }

    fun getSelectedCartId(): LiveData<Long?> = selectedCartId

    /**
     * Sends the selected products of the selected merchant for delivery-fee calculation. It
     * returns without posting LOADING when no cart matches the selection.
     */
    fun checkoutSelected() {
        val cart = getCheckoutCart(selectedCartId.value) ?: return
        val products = cart.products
        checkoutResult.postValue(Resource(Status.LOADING))
        // If no product is selected, the request still goes out with an empty detail list.
        val details = products.filter { it.isSelected }.map {
            ShopCheckoutDetailRequest(
                productId = it.productId,
                qty = it.qty
            )
        }
        val checkoutRequest = ShopCheckoutCalculateRequest(
            detailProduct = details,
            destination = ""
        )
        val parameter = mapOf(SHOP_CHECKOUT_CALCULATE_REQUEST to checkoutRequest)
        val disposable = calculateDeliveryFeeUseCase.execute(parameter)
            .subscribe({ shopCheckout ->
                val items = shopCheckout.checkoutItems.map { item ->
                    val selectedProduct = products.firstOrNull {
                        it.productId == item.product.productId
                    }
                    // products already holds only selected items, so returned items that match one
                    // are enabled, and items the server adds beyond those are disabled.
                    item.enabled = selectedProduct?.isSelected ?: false
                    item
                }
                checkoutResult.postValue(Resource(Status.SUCCESS, shopCheckout.copy(checkoutItems = items)))
            }, { error ->
                checkoutResult.postValue(Resource(Status.ERROR, error))
            })
        addDisposable(disposable)
    }

    /**
     * Posts a removal event to both trackers for a whole merchant cart, or for one product of it.
     * The merchant is taken from merchantId, or else from the cart holding productId.
     */
    fun trackCartItems(merchantId: Long? = null, productId: Long? = null) {
        val foundCartId = merchantId
            ?: cartList.value?.data?.firstOrNull { cart -> cart.products.any { it.productId == productId } }?.merchantId

        val selectedCart = cartList.value?.data?.firstOrNull {
            it.merchantId == foundCartId
        } ?: return

        val selectedProducts = if (productId != null) {
            // If the product is not in the cart, nothing is tracked. The deletion callbacks rely
            // on cartList still holding the removed items, since they do not reload it.
            listOf(selectedCart.products.firstOrNull { it.productId == productId } ?: return)
        } else {
            selectedCart.products
        }

        selectedProducts.forEach { product ->
            insiderTracker.showEvent(
                InsiderRemoveFromCartEvent(
                    product.productName,
                    selectedCart.merchantName,
                    product.price
                )
            )
            mixpanelTracker.trackAnalyticsEvent(
                ProductRemovedEvent(
                    product.productId
                )
            )
        }
    }

    /**
     * The Insider event is always sent, while the Mixpanel event is sent only when a quantity is
     * known.
     */
    fun trackAddToCart(shopProduct: ShopProduct, quantity: Int?) {
        val productName = shopProduct.productName
        insiderTracker.showEvent(
            InsiderAddToCartEvent(
                variantId = shopProduct.variantId,
                variantName = productName.orEmpty(),
                price = shopProduct.price
            )
        )

        if (quantity != null) {
            mixpanelTracker.trackAnalyticsEvent(
                AddToCartEvent(
                    isLoggedIn = isLoggedIn.value ?: false,
                    productId = shopProduct.productId,
                    productVariantId = shopProduct.variantId,
                    quantity = quantity,
                    parentProductId = shopProduct.id ?: 0L,
                    variant1Name = getVariantName(shopProduct, 0),
                    variant2Name = getVariantName(shopProduct, 1),
                    productStock = shopProduct.stock ?: 0L,
                    productName = shopProduct.productName.orEmpty(),
                    affiliateData = affiliateData,
                    option0ID = shopProduct.ids.first(),
                    option1ID = shopProduct.ids[1],
                    option2ID = shopProduct.ids.last()
                )
            )
        }
    }

    /**
     * Returns "no variant" when the product has no positive id or no variant at that index.
     * Example: with variants ["Red"], index 1 gives "no variant".
     */
    fun getVariantName(shopProduct: ShopProduct, index: Int): String {
        val noVariant = "no variant"
        if (shopProduct.id == null || shopProduct.id == 0L) {
            return noVariant
        }

        return shopProduct.variants?.getOrNull(index) ?: noVariant
    }

    fun requestShopPaymentData() {
        // The session use case, its execute() result and the returned disposable may each be null.
        // Only a non-null disposable is registered.
        val user = sessionUseCase ?: return
        user.execute()?.let { data ->
            val d = data.subscribeOnSuccess {
                _paymentData.setValue(it)
            }
            if (d != null) {
                addDisposable(d)
            }
        }
    }

    /**
     * Until this succeeds, trackAddToCart sends the initial value of affiliateData.
     */
    fun loadAffiliateData() {
        addDisposable(
            getAffiliateDataUseCase.execute().withRetry().subscribeOnSuccess {
                affiliateData = it
            }
        )
    }

    /**
     * Returns a copy of the merchant's cart that holds only its selected products, or null when
     * paramId is null or not in the list.
     */
    fun getCheckoutCart(paramId: Long?): ShopCart? {
        val cart = cartList.value?.data?.firstOrNull { it.merchantId == paramId } ?: return null
        val selectedProducts = cart.products.filter { it.isSelected }
        return cart.copy(
            products = selectedProducts
        )
    }

    fun findCartIdByProduct(productId: Long): Long {
        return cartList.value?.data?.firstOrNull { cart -> cart.products.any { it.productId == productId } }?.merchantId
            ?: DEFAULT_CART_ID
    }

    fun cancelPayment() {
        // Without an invoice id in the current payment, no request is made and no status is
        // posted.
        val invoiceId = getPayment().value?.invoiceId ?: return
        cancelPaymentResult.postValue(Resource(Status.LOADING))

        val parameter = mapOf(INVOICE_ID to invoiceId)
        val disposable = cancelPaymentUseCase.execute(parameter)
            .subscribe({
                cancelPaymentResult.postValue(Resource(Status.SUCCESS))
                // setValue must run on the main thread, so this depends on the thread the cancel
                // use case delivers on.
                _paymentData.setValue(null)
            }, { error ->
                cancelPaymentResult.postValue(Resource(Status.ERROR, error))
            })
        addDisposable(disposable)
    }

    /**
     * Request shop cart data and refresh shop cart list data
     */
    fun loadCartList() {
        // The previous contents stay in the LOADING state, so the list can remain visible during
        // the reload.
        val contents = _cartList.value?.data ?: emptyList()

        _cartList.setValue(Resource(Status.LOADING, contents))
        val disposable = getShopCartUseCase.execute().withRetry().compose(SchedulerTransformer()).subscribe({ data ->
            _cartList.setValue(Resource(Status.SUCCESS, data))
            // Each success is validated at once, which emits a validation code and posts the list
            // again.
            validateAndUpdateCarts(data)
        }, { error ->
            _cartList.setValue(Resource(Status.ERROR, error))
        })
        addDisposable(disposable)
    }

    /**
     * Returns true only when every merchant and product passes. The parameter shadows the cartList
     * property.
     */
    fun validateAndUpdateCarts(cartList: List<ShopCart>): Boolean {
        val errorCodes = mutableListOf<Long>()
        cartList.forEach { cart ->
            if (!cart.isActive) {
                errorCodes.add(MERCHANT_NOT_AVAILABLE)
                return@forEach
            }
            cart.products.forEach { product ->
                if (product.isActive == false) {
                    errorCodes.add(PRODUCT_NOT_AVAILABLE)
                    // This return skips only the current product, not the rest of the merchant.
                    return@forEach
                }
                // A null stock is treated as 99. Example: stock 3 with qty 3 and isAdjusted gives
                // overStock without outOfStock, so code 9; stock 0 gives code 10.
                val stock = product.stock ?: MAX_PRODUCT_STOCK
                val overStock = stock <= product.qty
                val outOfStock = stock <= 0

                if (overStock && !outOfStock && product.isAdjusted) {
                    errorCodes.add(STOCK_QUANTITY_UNFULFILLED)
                } else if (outOfStock) {
                    errorCodes.add(STOCK_NOT_AVAILABLE)
                }
            }
        }

        // The code is chosen by priority, not by the order found: merchant 8, then product 7, then
        // quantity 9, then stock 10.
        val errorCode = when {
            errorCodes.indexOf(MERCHANT_NOT_AVAILABLE) > -1 -> MERCHANT_NOT_AVAILABLE
            errorCodes.indexOf(PRODUCT_NOT_AVAILABLE) > -1 -> PRODUCT_NOT_AVAILABLE
            errorCodes.indexOf(STOCK_QUANTITY_UNFULFILLED) > -1 -> STOCK_QUANTITY_UNFULFILLED
            errorCodes.indexOf(STOCK_NOT_AVAILABLE) > -1 -> STOCK_NOT_AVAILABLE
            else -> SUCCESS
        }
        validationCode.setEvent(errorCode)
        val validated = errorCode == 0L
        // When validation passes, the current list is reposted as it is.
        val contents = _cartList.value?.data?.toMutableList() ?: arrayListOf()
        if (!validated) {
            // Each current merchant that appears in the given list takes its active flag and the
            // matching given products. A product is selectable only when it is active, its stock
            // (null counted as 1) and qty are positive, and the merchant is active. Products not
            // in the given list stay as they were.
            contents.forEach { merchant ->
                val selectedCart = cartList.firstOrNull {
                    it.merchantId == merchant.merchantId
                } ?: return@forEach
                merchant.isActive = selectedCart.isActive
                val products = merchant.products.map { product ->
                    val selectedProduct = selectedCart.products.firstOrNull {
                        it.productId == product.productId
                    }
                    selectedProduct?.apply {
                        val noStocks = (this.stock ?: 1) <= 0 ||
                            this.qty <= 0
                        val canSelect = (
                            this.isActive == true &&
                                !noStocks
                            ) && selectedCart.isActive
                        this.isSelected = canSelect
                    }
                    selectedProduct ?: product
                }
                merchant.products = products
            }
        }
        _cartList.setValue(
            Resource(
                Status.SUCCESS,
                contents
            )
        )
        return validated
    }

    fun deleteProductFromCart(paramId: Long) {
        val parameter = mapOf(PRODUCT_ID to paramId)
        deleteProductResult.setEvent(Resource(Status.LOADING))
        val disposable = deleteProductFromCartUseCase.execute(parameter)
            .subscribe({
                // Tracking runs before the success event here, and after it when a merchant is
                // deleted.
                trackCartItems(productId = paramId)
                deleteProductResult.setEvent(Resource(Status.SUCCESS))
            }, { error ->
                deleteProductResult.setEvent(Resource(Status.ERROR, error))
            })
        addDisposable(disposable)
    }

    fun deleteMerchantFromCart(merchantId: Long) {
        val parameter = mapOf(MERCHANT_ID to merchantId)
        deleteMerchantResult.setEvent(Resource(Status.LOADING))
        val disposable = deleteMerchantFromCartUseCase.execute(parameter)
            .subscribe({
                deleteMerchantResult.setEvent(Resource(Status.SUCCESS))
                trackCartItems(merchantId = merchantId)
            }, { error ->
                deleteMerchantResult.setEvent(Resource(Status.ERROR, error))
            })
        addDisposable(disposable)
    }

    /**
     * Reloads one merchant's cart, keeps only the products selected locally, and validates them.
     * With isRefreshCart set and a passing result, it continues to checkoutSelected, which reads
     * selectedCartId rather than merchantId.
     */
    fun setMerchantCartRequest(merchantId: Long, isRefreshCart: Boolean) {
        checkoutResult.postValue(Resource(Status.LOADING))
        val disposable = getShopMerchantCartUseCase.execute(
            mapOf(MERCHANT_ID to merchantId)
        ).subscribe({ freshCart ->
            val contents = _cartList.value?.data?.toMutableList() ?: arrayListOf()
            val index = contents.indexOfFirst { freshCart.merchantId == it.merchantId }
            // A merchant missing from the loaded list ends with an ERROR that carries no
            // throwable.
            if (index == -1) {
                checkoutResult.postValue(Resource(Status.ERROR))
                return@subscribe
            }
            // Only products that were selected in the current cart stay in the refreshed one
            val products = freshCart.products.filter { product ->
                contents[index].products.firstOrNull {
                    it.productId == product.productId && it.isSelected
                } != null
            }
            val validated = validateAndUpdateCarts(listOf(freshCart.copy(products = products)))
            if (isRefreshCart && validated) {
                checkoutSelected()
            }
        }, { error ->
            checkoutResult.postValue(Resource(Status.ERROR, error))
        })
        addDisposable(disposable)
    }

    fun getPayment(): LiveData<Payment> = _paymentData

    fun getCheckoutResult(): LiveData<Resource<ShopCheckout>> = checkoutResult
    fun getValidationCode(): LiveData<Long> = validationCode

    fun getCancelPaymentResult(): LiveData<Resource<Unit>> = cancelPaymentResult

    fun getDeleteMerchantResult(): LiveData<Resource<Unit>> = deleteMerchantResult

    fun getDeleteProductResult(): LiveData<Resource<Unit>> = deleteProductResult

    companion object {
        /**
         * DEFAULT_CART_ID marks a batch with no merchant. MAX_PRODUCT_STOCK stands in for an
         * unknown stock, so such a product is reported only when qty is at least 99 and it is
         * adjusted.
         */
        private const val BATCH_DEBOUNCE_MS = 500L
        private const val DEFAULT_CART_ID = -1L
        private const val MAX_PRODUCT_STOCK = 99

        /**
         * Result codes emitted through validationCode. Only SUCCESS counts as a passed validation.
         */
        private const val SUCCESS = 0L
        private const val PRODUCT_NOT_AVAILABLE = 7L
        private const val MERCHANT_NOT_AVAILABLE = 8L
        private const val STOCK_QUANTITY_UNFULFILLED = 9L
        private const val STOCK_NOT_AVAILABLE = 10L

        private const val MERCHANT_ID = "MERCHANT_ID"
        private const val PRODUCT_ID = "PRODUCT_ID"
        private const val INVOICE_ID = "INVOICE_ID"
        private const val SHOP_ADD_PRODUCT_REQUEST = "SHOP_ADD_PRODUCT_TO_CART_REQUEST"
        private const val SHOP_CHECKOUT_CALCULATE_REQUEST = "SHOP_CHECKOUT_CALCULATE_REQUEST"
    }
}
