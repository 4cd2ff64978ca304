/*
 * Keeps one growing list of merchants for the screen and exposes it, with its loading or error
 * state, through a single LiveData. Page 1 is requested on create, later pages come from
 * loadNextPage, and onMerchantDeactivated starts again from page 1. loadPage is the only place
 * that starts a request. It bumps requestId, and each callback drops its result unless its id is
 * still the latest, so a restart discards answers from older requests. The cart quantity and the
 * total amount are refreshed on every start through the base class.
 */
package cv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.preference.IsUserLoggedUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shop.ShopBaseViewModel
import shopusecase.GetShopMerchantListUseCase
import zj.GetTotalQtyInCartUseCase

/**
 * Pages through every merchant. Each successful page is appended to the ones already loaded; a
 * page shorter than PER_PAGE ends the paging.
 */
class ShopAllMerchantsViewModel(
    isUserLoggedUseCase: IsUserLoggedUseCase,
    getTotalQtyInCartUseCase: GetTotalQtyInCartUseCase,
    getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val getShopMerchantListUseCase: GetShopMerchantListUseCase
) : ShopBaseViewModel(
    isUserLoggedUseCase,
    getOutstandingPaymentUseCase,
    getTotalQtyInCartUseCase,
) {

    private val mutableMerchantsResource = MutableLiveData<Resource<List<ShopMerchant>>>()
    val merchantsResource: LiveData<Resource<List<ShopMerchant>>> = mutableMerchantsResource

    /**
     * Pages loaded so far. Each emission posts a copy made by toList, so observers never hold this
     * mutable list.
     */
    private val merchants = mutableListOf<ShopMerchant>()
    private var isLastPage = false
    private var isLoading = false
    private var requestId = 0

    /**
     * The page being loaded, or the last one loaded once the request has finished.
     */
    var currentPage: Int = 1
        private set

    override fun onCreate() {
        super.onCreate()
        loadPage(1)
    }

    override fun onStart() {
        super.onStart()
        loadTotalQtyInCart()
        loadTotalAmount()
    }

    fun loadNextPage() {
        // Blocks overlapping requests and requests past the end. After a short page, isLastPage
        // stays true until page 1 is loaded again.
        if (isLoading || isLastPage) return
        loadPage(currentPage + 1)
    }

    /**
     * A merchant opened from this list was deactivated, so the list is loaded again from its
     * first page.
     */
    fun onMerchantDeactivated() {
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        // For example, a restart while page 3 is in flight sets requestId to 4, so the answer for
        // page 3 (id 3) is ignored when it arrives.
        val request = ++requestId
        isLoading = true
        currentPage = page
        if (page == 1) {
            merchants.clear()
            isLastPage = false
        }
        mutableMerchantsResource.value = Resource(Status.LOADING)
        addDisposable(
            getShopMerchantListUseCase.execute(mapOf("PAGE" to page, "PER_PAGE" to PER_PAGE))
                .subscribe({ data ->
                    if (request != requestId) return@subscribe
                    isLoading = false
                    // With PER_PAGE at 10, a page of 7 items sets isLastPage, while a full page of
                    // 10 leaves paging open. A total that is an exact multiple of 10 therefore
                    // ends only after an empty page.
                    isLastPage = data.size < PER_PAGE
                    merchants.addAll(data)
                    mutableMerchantsResource.value = Resource(Status.SUCCESS, merchants.toList())
                }, { error ->
                    if (request != requestId) return@subscribe
                    isLoading = false
                    // Rolls currentPage back so that the next loadNextPage asks for the same page
                    // again. A failed page 1 leaves it at 0, and the retry is page 1, which clears
                    // the list first.
                    currentPage = page - 1
                    mutableMerchantsResource.value = Resource(Status.ERROR, error)
                })
        )
    }

    companion object {
        private const val PER_PAGE = 10
    }
}
