/*
 * Keeps two LiveData streams, one for the merchant and one for its growing product list. loadData
 * starts both requests and resets paging. Each later loadProducts call fetches the following page
 * of PER_PAGE items and appends it, until a short page marks the end. A generation counter lets
 * loadData discard answers from requests that were already in flight when it ran.
 */
package shopmerchant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.preference.IsUserLoggedUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.shop.ShopBaseViewModel
import shopusecase.GetMerchantProductsUseCase
import shopusecase.GetShopMerchantUseCase
import zj.GetTotalQtyInCartUseCase

/**
 * One merchant's page: the merchant and its products, page by page. [source] is the screen the
 * page was opened from.
 */
class ShopMerchantViewModel(
    val source: String?,
    private val merchantId: Long,
    isUserLoggedUseCase: IsUserLoggedUseCase,
    getTotalQtyInCartUseCase: GetTotalQtyInCartUseCase,
    getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val getShopMerchantUseCase: GetShopMerchantUseCase,
    private val getMerchantProductsUseCase: GetMerchantProductsUseCase
) : ShopBaseViewModel(
    isUserLoggedUseCase,
    getOutstandingPaymentUseCase,
    getTotalQtyInCartUseCase,
) {

    private val mutableMerchant = MutableLiveData<Resource<ShopMerchant>>()
    val merchantResource: LiveData<Resource<ShopMerchant>> = mutableMerchant

    private val mutableProducts = MutableLiveData<Resource<List<ShopProduct>>>()
    val productsResource: LiveData<Resource<List<ShopProduct>>> = mutableProducts

    /**
     * Holds the products of every page loaded so far, in arrival order. loadData clears it, and it
     * is published as a copy, so a list already handed out does not change when later pages
     * arrive.
     */
    private val products = mutableListOf<ShopProduct>()
    private var isLoading = false
    private var isLastPage = false
    /**
     * Each loadData call raises this value, and a product answer whose captured generation no
     * longer matches is ignored. For example, page 3 is in flight under generation 1, then
     * loadData raises it to 2 and asks for page 1, so the late page 3 answer is dropped rather
     * than appended to the cleared list.
     */
    private var productsGeneration = 0

    /**
     * The page to load next; null until the first page has arrived.
     */
    var nextPageKey: Int? = null
        private set

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadData()
    }

    override fun onRetryLoad() {
        super.onRetryLoad()
        loadData()
    }

    /**
     * The cart quantity and amount are fetched again each time the page starts, not only on the
     * first load.
     */
    override fun onStart() {
        super.onStart()
        loadTotalQtyInCart()
        loadTotalAmount()
    }

    /**
     * Loads the merchant and the first page of its products again.
     */
    fun loadData() {
        productsGeneration++
        isLoading = false
        // Paging restarts from page 1 with nothing loaded. isLoading was cleared just above, so a
        // request from before the reset cannot block loadProducts.
        nextPageKey = null
        isLastPage = false
        products.clear()
        mutableMerchant.value = Resource(Status.LOADING)
        addDisposable(
            withRetry(getShopMerchantUseCase.execute(mapOf("MERCHANT_ID" to merchantId)))
                .subscribe({ data ->
                    mutableMerchant.value = Resource(Status.SUCCESS, data)
                }, { error ->
                    mutableMerchant.value = Resource(Status.ERROR, error)
                })
        )
        loadProducts(merchantId)
    }

    fun loadProducts(merchantId: Long) {
        // Does nothing while a page is in flight or after a short page, so repeated calls produce
        // at most one request at a time.
        if (isLoading || isLastPage) return
        isLoading = true
        val generation = productsGeneration
        val page = nextPageKey ?: 1
        mutableProducts.value = Resource(Status.LOADING)
        val request = getMerchantProductsUseCase.execute(
            mapOf("MERCHANT_ID" to merchantId, "PAGE" to page, "PER_PAGE" to PER_PAGE)
        ).map { data ->
            // A merchant without any product shows the empty-product placeholder.
            if (page == 1 && data.isEmpty()) throw EmptyListException()
            data
        }
        // Only the first page goes through withRetry. Later pages subscribe to the plain request.
        addDisposable(
            (if (page == 1) withRetry(request) else request)
                .subscribe({ data ->
                    if (generation != productsGeneration) return@subscribe
                    isLoading = false
                    // A page shorter than PER_PAGE is the last one. A page of 20 items leaves more
                    // to fetch, while a page of 7 items ends paging.
                    isLastPage = data.size < PER_PAGE
                    nextPageKey = page + 1
                    products.addAll(data)
                    mutableProducts.value = Resource(Status.SUCCESS, products.toList())
                }, { error ->
                    if (generation != productsGeneration) return@subscribe
                    // nextPageKey and isLastPage stay as they were, so the next loadProducts call
                    // asks for the same page again.
                    isLoading = false
                    mutableProducts.value = Resource(Status.ERROR, error)
                })
        )
    }

    /**
     * A product was added to the cart, so the cart badge is brought up to date.
     */
    fun onProductAdded() {
        loadTotalQtyInCart()
    }

    companion object {
        private const val PER_PAGE = 20
    }
}
