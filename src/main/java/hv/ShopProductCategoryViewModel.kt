/*
 * Drives a shop category page. onInitialLoad fetches the category and the first page of its
 * products, and each result goes out on one of two LiveData streams as LOADING, then SUCCESS or
 * ERROR. Both requests send the deepest level that is not -1 as CATEGORY_ID. Further pages come
 * from loadMoreProducts, which isLoading and isLastPage gate. Each page that arrives is appended
 * to loadedProducts, and the whole list is published again. onRetryLoad starts over from page 1,
 * and onStart refreshes the cart figures through the base class.
 */
package hv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.preference.IsUserLoggedUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.shop.ShopBaseViewModel
import shopentity.ProductCategory
import shopusecase.GetCategoryProductsUseCase
import shopusecase.GetProductCategoryUseCase
import zj.GetTotalQtyInCartUseCase

/**
 * One category page. level2 and level3 are -1 while that level is not chosen; the deepest chosen
 * level is the category shown. Products load page by page and each page is appended to the list.
 */
class ShopProductCategoryViewModel(
    private val level1: Long,
    private val level2: Long,
    private val level3: Long,
    isUserLoggedUseCase: IsUserLoggedUseCase,
    getTotalQtyInCartUseCase: GetTotalQtyInCartUseCase,
    getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val getProductCategoryUseCase: GetProductCategoryUseCase,
    private val getCategoryProductsUseCase: GetCategoryProductsUseCase
) : ShopBaseViewModel(
    isUserLoggedUseCase,
    getOutstandingPaymentUseCase,
    getTotalQtyInCartUseCase,
) {

    private val category = MutableLiveData<Resource<ProductCategory>>()
    /**
     * Each SUCCESS here carries every product loaded so far, not only the latest page.
     */
    private val products = MutableLiveData<Resource<List<ShopProduct>>>()

    /**
     * Stays null until a page arrives, and goes back to null whenever page 1 is requested, so a
     * retry rebuilds the list from the start.
     */
    private var loadedProducts: List<ShopProduct>? = null
    /**
     * The last page that arrived, 0 before any; loadMoreProducts asks for the one after it.
     */
    private var page = 0
    /**
     * Set when a request starts and cleared in either callback; loadMoreProducts ignores calls
     * while it is true.
     */
    private var isLoading = false
    /**
     * Becomes true once a page comes back shorter than PER_PAGE, e.g. 7 items on page 3.
     */
    private var isLastPage = false

    /**
     * E.g. level1 = 5, level2 = 12, level3 = -1 gives 12.
     */
    private val categoryId: Long
        get() = when {
            level3 != -1L -> level3
            level2 != -1L -> level2
            else -> level1
        }

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadCategory()
        loadProducts(1)
    }

    override fun onRetryLoad() {
        super.onRetryLoad()
        onInitialLoad()
    }

    override fun onStart() {
        super.onStart()
        loadTotalQtyInCart()
        loadTotalAmount()
    }

    fun categoryResult(): LiveData<Resource<ProductCategory>> = category

    fun productListResult(): LiveData<Resource<List<ShopProduct>>> = products

    /**
     * The products shown so far, or null before the first page has arrived.
     */
    fun currentProducts(): List<ShopProduct>? = loadedProducts

    fun loadMoreProducts() {
        if (isLoading || isLastPage) return
        // With page = 2 this requests page 3.
        loadProducts(page + 1)
    }

    private fun loadCategory() {
        category.value = Resource(Status.LOADING)
        addDisposable(
            withRetry(getProductCategoryUseCase.execute(mapOf("CATEGORY_ID" to categoryId)))
                .subscribe({ data ->
                    category.value = Resource(Status.SUCCESS, data)
                }, { error ->
                    category.value = Resource(Status.ERROR, error)
                })
        )
    }

    private fun loadProducts(nextPage: Int) {
        isLoading = true
        if (nextPage == 1) {
            loadedProducts = null
            isLastPage = false
        }
        // LOADING is posted for later pages too, and the next SUCCESS then carries the full list.
        products.value = Resource(Status.LOADING)
        val request = getCategoryProductsUseCase.execute(
            mapOf("CATEGORY_ID" to categoryId, "PAGE" to nextPage, "PER_PAGE" to PER_PAGE)
        ).map { data ->
            // An empty first page is the page's empty state.
            if (nextPage == 1 && data.isEmpty()) throw EmptyListException()
            data
        }
        // Only page 1 goes through withRetry; later pages subscribe to the plain request.
        addDisposable(
            (if (nextPage == 1) withRetry(request) else request)
                .subscribe({ data ->
                    isLoading = false
                    page = nextPage
                    // A full page of 20 keeps paging open. An empty later page passes the map
                    // above and closes paging, since 0 < 20.
                    isLastPage = data.size < PER_PAGE
                    val all = loadedProducts.orEmpty() + data
                    loadedProducts = all
                    products.value = Resource(Status.SUCCESS, all)
                }, { error ->
                    isLoading = false
                    // page and loadedProducts stay unchanged, so the next loadMoreProducts asks
                    // for the same page again.
                    products.value = Resource(Status.ERROR, error)
                })
        )
    }

    companion object {
        private const val PER_PAGE = 20
    }
}
