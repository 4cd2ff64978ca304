/*
 * Holds the shop home screen's state: banners, merchants, product sections and categories are each
 * fetched through a use case wrapped in withRetry and handed to observers as a status-tagged
 * Resource in its own LiveData. onCreate resets the paging cursor and starts all four loads, while
 * onStart refreshes cart quantity, total amount, the affiliate id and the affiliate clicked flag,
 * the last two kept in plain fields rather than LiveData. Product sections are paged by sort
 * order: the last sortOrder of each page becomes lastOrderId, which the next loadProductSections
 * call sends as LAST_ORDER and which makes the new page append to the shown list. Every
 * subscription is passed to addDisposable.
 */
package com.quavivik.services.consumer.view.shop.home

import androidx.lifecycle.LiveData
import affiliate.GetAffiliateClickUseCase
import affiliate.SetAffiliateClickedUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult as Resource
import app.payment.usecase.GetAllPaymentsUseCase
import ni.GetAffiliateDataUseCase
import androidx.lifecycle.MutableLiveData
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.RemoveTourUseCase as SetTourShownUseCase
import shopentity.ProductCategory
import shopentity.ShopBanner
import shopusecase.GetProductCategoriesUseCase
import shopusecase.GetProductSectionsUseCase
import shopusecase.GetSelectedMerchantListUseCase
import shopusecase.GetShopHomeBannerUseCase
import zj.GetTotalQtyInCartUseCase
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.domain.shop.entity.ShopProductSection
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.subscribeCompletable
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import com.quavivik.services.consumer.view.shop.ShopBaseViewModel

class ShopHomeViewModel(
    private val shopHomeBannerUseCase: GetShopHomeBannerUseCase,
    private val selectedMerchantListUseCase: GetSelectedMerchantListUseCase,
    private val productSectionsUseCase: GetProductSectionsUseCase,
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    setTourShownUseCase: SetTourShownUseCase,
    private val productCategoriesUseCase: GetProductCategoriesUseCase,
    private val affiliateDataUseCase: GetAffiliateDataUseCase,
    private val affiliateClickUseCase: GetAffiliateClickUseCase,
    private val setAffiliateClickedUseCase: SetAffiliateClickedUseCase,
    isUserLoggedUseCase: IsUserLoggedUseCase,
    getTotalQtyInCartUseCase: GetTotalQtyInCartUseCase,
    getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
) : ShopBaseViewModel(
    isUserLoggedUseCase,
    getOutstandingPaymentUseCase,
    getTotalQtyInCartUseCase,
) {
    /**
     * Observers read the Status of each Resource; banners only ever receive SUCCESS or ERROR,
     * while the other three lists also get a LOADING value before each fetch.
     */
    private val banners = MutableLiveData<Resource<List<ShopBanner>>>()
    private val merchants = MutableLiveData<Resource<List<ShopMerchant>>>()
    private val productSections = MutableLiveData<Resource<List<ShopProductSection>>>()

    private val productCategories = MutableLiveData<Resource<List<ProductCategory>>>()

    /**
     * Fired from checkShopHomeTour only when the stored tour flag reads false.
     */
    private val tourEvent = SingleLiveEvent<Unit>()

    /**
     * How far the home list has been scrolled, in percent of its scroll range.
     */
    private val scrollPercentage = MutableLiveData<Double>()

    /**
     * Paging cursor for product sections: null means the next load is a first page that replaces
     * the list, and any other value is sent as LAST_ORDER and makes results append.
     */
    private var lastOrderId: Long? = null
    private var affiliateData: String = ""
    /**
     * Starts as true, so isAffiliateClicked reports true until checkAffiliateClick's read
     * completes in onStart.
     */
    private var affiliateClicked: Boolean = true

    private fun setAffiliateClicked(clicked: Boolean) {
        this.affiliateClicked = clicked
    }

    private fun setAffiliateData(affiliateId: String) {
        this.affiliateData = affiliateId
    }

    override fun onCreate() {
        super.onCreate()
        // Cleared before loadProductSections so the first page is requested without a cursor and
        // replaces rather than appends to any earlier sections.
        lastOrderId = null
        loadBanners()
        loadMerchants()
        loadProductSections()
        loadProductCategories()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so cart totals and affiliate state are re-read each time the screen
        // returns to the foreground.
        loadTotalQtyInCart()
        loadTotalAmount()
        loadAffiliateData()
        checkAffiliateClick()
    }

    private fun onBannersLoaded(data: List<ShopBanner>) {
        // Keeps at most the first 10 banners: 14 loaded banners give subList(0, 10), while 3 give
        // subList(0, 3), all of them.
        banners.setValue(Resource(Status.SUCCESS, data.subList(0, data.size.coerceAtMost(10))))
    }

    private fun onBannersError(exception: Throwable) {
        banners.setValue(Resource(Status.ERROR, exception))
    }

    // When paging on from a previous order, the new page is appended to the sections already shown.
    private fun onSectionsLoaded(previousSections: List<ShopProductSection>?, data: List<ShopProductSection>) {
        val results = if (lastOrderId != null) {
            (previousSections ?: listOf()) + data
        } else {
            data
        }
        productSections.postValue(Resource(Status.SUCCESS, results))
        // An empty page leaves the cursor unchanged; otherwise a last section with sortOrder 7
        // makes the next request send LAST_ORDER 7.
        data.lastOrNull()?.let { lastOrderId = it.sortOrder }
    }

    private fun onSectionsError(exception: Throwable) {
        productSections.setValue(Resource(Status.ERROR, exception))
    }

    private fun onCategoriesLoaded(data: List<ProductCategory>) {
        productCategories.setValue(Resource(Status.SUCCESS, data))
    }

    private fun onCategoriesError(exception: Throwable) {
        productCategories.setValue(Resource(Status.ERROR, exception))
    }

    private fun onMerchantsLoaded(data: List<ShopMerchant>) {
        merchants.postValue(Resource(Status.SUCCESS, data))
    }

    private fun onMerchantsError(exception: Throwable) {
        merchants.postValue(Resource(Status.ERROR, exception))
    }

    /**
     * Overwrites affiliateClicked with the stored flag once the retried read succeeds; failures
     * leave the previous value.
     */
    fun checkAffiliateClick() {
        addDisposable(
            withRetry(affiliateClickUseCase.execute())
                .subscribeSuccess {
                    setAffiliateClicked(it)
                }
        )
    }

    /**
     * Only writes the stored flag; the local affiliateClicked field changes on the next
     * checkAffiliateClick.
     */
    fun markAffiliateClicked() {
        addDisposable(
            setAffiliateClickedUseCase.execute()
                .subscribeCompletable()
        )
    }

    /**
     * Reads the flag kept under the shop-home tour key and emits tourEvent only when it is false.
     */
    fun checkShopHomeTour() {
        addDisposable(
            hasTourBeenShownUseCase.execute(
                mapOf("KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOWN_SHOP_HOME")
            ).subscribeSuccess {
                if (!it) {
                    tourEvent.setEvent(Unit)
                }
            }
        )
    }

    fun loadAffiliateData() {
        addDisposable(
            withRetry(affiliateDataUseCase.execute())
                .subscribeSuccess {
                    setAffiliateData(it)
                }
        )
    }

    /**
     * No LOADING value is set first, so observers keep the previous banners until the result or
     * error arrives.
     */
    fun loadBanners() {
        val disposable = withRetry(shopHomeBannerUseCase
            .execute())
            .subscribe(
                { onBannersLoaded(it) },
                { onBannersError(it) })
        addDisposable(disposable)
    }

    fun loadProductCategories() {
        productCategories.setValue(Resource(Status.LOADING))
        val disposable = withRetry(productCategoriesUseCase
            .execute())
            .subscribe(
                { onCategoriesLoaded(it) },
                { onCategoriesError(it) })
        addDisposable(disposable)
    }

    fun loadMerchants() {
        merchants.postValue(Resource(Status.LOADING))
        val disposable = withRetry(selectedMerchantListUseCase
            .execute())
            .subscribe(
                { onMerchantsLoaded(it) },
                { onMerchantsError(it) })
        addDisposable(disposable)
    }

    fun loadProductSections() {
        // Captured before setValue replaces the current value with a LOADING one, so
        // onSectionsLoaded still has the shown sections to append to.
        val oldData = productSections.value?.data
        productSections.setValue(Resource(Status.LOADING))
        // LAST_ORDER is null on the first page; LIMIT asks for PRODUCT_SECTION_LIMIT sections per
        // page.
        val disposable = withRetry(productSectionsUseCase
            .execute(
                mapOf(
                    "LAST_ORDER" to lastOrderId,
                    "LIMIT" to PRODUCT_SECTION_LIMIT
                )
            ))
            .subscribe(
                { onSectionsLoaded(previousSections = oldData, data = it) },
                { onSectionsError(it) })
        addDisposable(disposable)
    }

    fun isAffiliateClicked(): Boolean = affiliateClicked
    fun getAffiliateData(): String = affiliateData

    fun getBanners(): LiveData<Resource<List<ShopBanner>>> = banners
    fun getMerchants(): LiveData<Resource<List<ShopMerchant>>> = merchants
    fun getProductCategories(): LiveData<Resource<List<ProductCategory>>> = productCategories
    fun getProductSections(): LiveData<Resource<List<ShopProductSection>>> = productSections
    fun getLastOrderId(): Long? = lastOrderId
    fun getTourEventLiveData(): LiveData<Unit> = tourEvent
    fun getScrollPercentage(): LiveData<Double> = scrollPercentage

    /**
     * Assigns the LiveData value directly, so this must be called on the main thread.
     */
    fun updateScrollPercentage(percentage: Double) {
        scrollPercentage.value = percentage
    }

    companion object {
        /**
         * Number of product sections requested per page.
         */
        const val PRODUCT_SECTION_LIMIT = 2
    }
}
