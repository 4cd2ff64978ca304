/*
 * Loads the data for the top-up home screen and exposes each part as read-only LiveData: banners,
 * menus and recent completed orders. onInitialLoad starts all three requests at once, and each
 * subscription is kept through addDisposable. Only banners report LOADING, SUCCESS and ERROR
 * through StatusResult. Menus and orders are set only from the success callback.
 */
package com.quavivik.services.consumer.view.ppob.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.banner.usecase.GetBannerUseCase
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.banner.entity.Banner
import com.quavivik.services.consumer.domain.shop.entity.OrderDetailStatus
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import shop.usecase.OrderDigitalProductPagingUseCase
import shop.usecase.PpobMenuUseCase

class PPOBHomeViewModel(
    private val getBannerUseCase: GetBannerUseCase,
    private val getPPOBMenuUseCase: PpobMenuUseCase,
    private val getOrderDigitalProductUseCase: OrderDigitalProductPagingUseCase
) : BaseViewModel() {

    /**
     * The mutable holders stay private, and the getters below return them typed as LiveData so
     * only this class can change their values.
     */
    private val bannerResult = MutableLiveData<StatusResult<List<Banner>>>()
    private val menuResult = MutableLiveData<List<PPOBMenu>>()
    private val orderDigitalProductResult = MutableLiveData<List<OrderDigitalProductPaging>>()

    fun getBanners(): LiveData<StatusResult<List<Banner>>> = bannerResult
    fun getOrderDigitalProducts(): LiveData<List<OrderDigitalProductPaging>> = orderDigitalProductResult
    fun getMenus(): LiveData<List<PPOBMenu>> = menuResult

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadBanners()
        requestPPOBProductType()
        requestOrderDigitalProductPaging()
    }

    fun loadBanners() {
        // LOADING is set before the request starts so observers can show progress. setValue,
        // unlike postValue, must run on the main thread, and the same holds for the callbacks
        // below.
        bannerResult.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getBannerUseCase
                .execute(
                    mapOf("BANNER_CATEGORY" to PPOB_BANNER_CATEGORY)
                )
                .asPageLoadEventSource()
                .subscribe(
                    { bannerResult.setValue(StatusResult(Status.SUCCESS, it)) },
                    { bannerResult.setValue(StatusResult(Status.ERROR, it)) }
                )
        )
    }

    fun requestOrderDigitalProductPaging() {
        // Asks for the first page of five COMPLETED orders, newest first, sorted by o.created_at
        // descending.
        addDisposable(
            getOrderDigitalProductUseCase.execute(
                mapOf(
                    "PAGE" to 1,
                    "PER_PAGE" to 5,
                    "ORDER_DETAIL_STATUS" to OrderDetailStatus.COMPLETED.value,
                    "SORT_BY" to "o.created_at",
                    "SORT" to "desc"
                )
            ).asPageLoadEventSource()
                .subscribeSuccess { orderDigitalProductResult.setValue(it) }
        )
    }

    fun requestPPOBProductType() {
        // Requests the menus whose category name is TOP_UP, passed under the PRODUCT_CATEGORY_NAME
        // key.
        addDisposable(
            getPPOBMenuUseCase.execute(
                mapOf(
                    PRODUCT_CATEGORY_NAME to PPOB_PRODUCT_CATEGORY_NAME
                )
            ).asPageLoadEventSource()
                .subscribeSuccess { menuResult.setValue(it) }
        )
    }

    companion object {
        /**
         * Sent as the BANNER_CATEGORY parameter when banners are loaded.
         */
        private const val PPOB_BANNER_CATEGORY = "sdrhp"
        private const val PRODUCT_CATEGORY_NAME = "PRODUCT_CATEGORY_NAME"
        private const val PPOB_PRODUCT_CATEGORY_NAME = "TOP_UP"
    }
}
