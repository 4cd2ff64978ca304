/*
 * Loads one shop product section and its products in pages of 20, and exposes them as LiveData.
 * loadSection fetches the section by id, and its success starts page 1 through loadProducts.
 * loadMoreProducts asks for each later page, which is appended to the list until a short page
 * marks the end. isLoading, isLastPage and currentPage are the shared paging state, and reload
 * resets them before fetching again. onStart also refreshes the cart quantity and the total amount
 * through the base class.
 */
package productsection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.preference.IsUserLoggedUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import com.quavivik.services.consumer.domain.shop.entity.ShopProductSection
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shop.ShopBaseViewModel
import shopusecase.GetProductSectionUseCase
import shopusecase.GetSectionProductsUseCase
import zj.GetTotalQtyInCartUseCase

/**
 * One product section with all its products, page by page. The section comes from the navigation
 * arguments when the caller has it, else it is loaded by id.
 */
class ProductSectionDetailViewModel(
    sectionId: Long,
    val section: ShopProductSection?,
    isUserLoggedUseCase: IsUserLoggedUseCase,
    getTotalQtyInCartUseCase: GetTotalQtyInCartUseCase,
    getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val getProductSectionUseCase: GetProductSectionUseCase,
    private val getSectionProductsUseCase: GetSectionProductsUseCase
) : ShopBaseViewModel(
    isUserLoggedUseCase,
    getOutstandingPaymentUseCase,
    getTotalQtyInCartUseCase,
) {

    /**
     * The id the screen was opened with; null when only the section object was passed.
     */
    val sectionId: Long? = sectionId.takeIf { it > 0 }

    /**
     * The section's status. While a product page loads, it switches back to LOADING and keeps the
     * section already shown as its data.
     */
    private val mutableSection = MutableLiveData<Resource<ShopProductSection>>()
    val sectionLiveData: LiveData<Resource<ShopProductSection>> = mutableSection

    /**
     * Null until page 1 arrives, including right after reload.
     */
    private val mutableProducts = MutableLiveData<List<ShopProduct>?>()
    val productsLiveData: LiveData<List<ShopProduct>?> = mutableProducts

    val isUserLoggedInLiveData: LiveData<Boolean> get() = isLoggedIn

    /**
     * The last page of products loaded, null before the first one has arrived.
     */
    var currentPage: Int? = null
        private set

    private var isLoading = false
    private var isLastPage = false

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadSection()
    }

    /**
     * Runs the base retry and then onInitialLoad, which runs the base initial load again before
     * fetching the section.
     */
    override fun onRetryLoad() {
        super.onRetryLoad()
        onInitialLoad()
    }

    override fun onStart() {
        super.onStart()
        loadTotalQtyInCart()
        loadTotalAmount()
    }

    /**
     * Starts again from the section and the first page of its products.
     */
    fun reload() {
        currentPage = null
        isLastPage = false
        // Observers see null until the new page 1 arrives.
        mutableProducts.value = null
        loadSection()
    }

    fun loadMoreProducts(sectionId: Long) {
        // Ignored while a page is loading or after the last page. With currentPage null, it asks
        // for page 1; after page 1, it asks for page 2.
        if (isLoading || isLastPage) return
        loadProducts(sectionId, (currentPage ?: 0) + 1)
    }

    private fun loadSection() {
        // The id the screen was opened with wins over the section's own id. With neither, nothing
        // loads and the section LiveData keeps its value.
        val id = sectionId ?: section?.id ?: return
        mutableSection.value = Resource(Status.LOADING)
        addDisposable(
            withRetry(getProductSectionUseCase.execute(mapOf("SECTION_ID" to id)))
                .subscribe({ data ->
                    mutableSection.value = Resource(Status.SUCCESS, data)
                    // Products are loaded with the loaded section's id, not the requested one.
                    loadProducts(data.id, 1)
                }, { error ->
                    mutableSection.value = Resource(Status.ERROR, error)
                })
        )
    }

    private fun loadProducts(sectionId: Long, page: Int) {
        isLoading = true
        // Re-marks the shown section as LOADING but keeps its data, so observers still have the
        // section while a page loads.
        mutableSection.value?.data?.let { shown ->
            mutableSection.value = Resource<ShopProductSection>(Status.LOADING).apply { data = shown }
        }
        addDisposable(
            getSectionProductsUseCase.execute(
                mapOf("SECTION_ID" to sectionId, "PAGE" to page, "PER_PAGE" to PER_PAGE)
            ).subscribe({ data ->
                isLoading = false
                currentPage = page
                // A page with fewer than 20 items is the last one. For example, 20 items and then
                // 7 stop after page 2. If the final page holds exactly 20, one more request
                // returns an empty page and ends the paging.
                isLastPage = data.size < PER_PAGE
                // Page 1 replaces the list; later pages are appended to what is shown.
                mutableProducts.value = (if (page == 1) emptyList() else mutableProducts.value.orEmpty()) + data
                mutableSection.value?.data?.let { shown -> mutableSection.value = Resource(Status.SUCCESS, shown) }
            }, { error ->
                isLoading = false
                // A page error is reported through the section status, and the section data is
                // dropped from it.
                mutableSection.value = Resource(Status.ERROR, error)
            })
        )
    }

    companion object {
        private const val PER_PAGE = 20
    }
}
