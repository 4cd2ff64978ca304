/*
 * Backs a top-up screen with two observable streams: the cellular provider prefix list and the
 * status of an order built from a request the screen supplies. The prefix list is requested once
 * when the initial load runs. Orders are sent only when the screen calls createOrder. Every
 * subscription is registered through addDisposable, and results are written only to the private
 * mutable holders, which the screen reads through read-only LiveData views.
 */
package com.quavivik.services.consumer.view.ppob.topup.credit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.ConfigRecordListFetcher
import app.content.CellularProviderPrefix
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductRequest
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import shop.usecase.CreateOrderDigitalProductUseCase
import shop.usecase.ProductProviderUseCase

class PPOBCreditViewModel(
    private val getCellularProviderPrefixUseCase: ConfigRecordListFetcher,
    private val getPPOBCreditProductsUseCase: ProductProviderUseCase,
    private val createOrderDigitalProductUseCase: CreateOrderDigitalProductUseCase
) : BaseViewModel() {

    /**
     * Stays unset until the prefix request succeeds; only a successful result replaces it.
     */
    private val mutableCellularProviderPrefixes: MutableLiveData<List<CellularProviderPrefix>> =
        MutableLiveData()
    val cellularProviderPrefixes: LiveData<List<CellularProviderPrefix>>
        get() = mutableCellularProviderPrefixes

    /**
     * Each createOrder call moves this through LOADING and then either SUCCESS with the order or
     * ERROR with the throwable.
     */
    private val mutableOrderDigitalProduct: SingleLiveEvent<StatusResult<OrderDigitalProduct>> =
        SingleLiveEvent()
    val orderDigitalProduct: LiveData<StatusResult<OrderDigitalProduct>>
        get() = mutableOrderDigitalProduct

    /**
     * The base initial load runs first, then the prefix request starts.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()

        requestCellularProviderPrefix()
    }

    /**
     * LOADING is set before subscribing, so observers see the pending state even if the call fails
     * at once. A second call while one is pending starts another subscription, and both write to
     * the same holder.
     */
    fun createOrder(orderDigitalProductRequest: OrderDigitalProductRequest) {
        mutableOrderDigitalProduct.setValue(StatusResult(Status.LOADING))

        addDisposable(
            createOrderDigitalProductUseCase.execute(
                mapOf("ORDER_DIGITAL_PRODUCT_REQUEST" to orderDigitalProductRequest)
            ).subscribe(
                { orderDigitalProduct: OrderDigitalProduct ->
                    mutableOrderDigitalProduct.setValue(
                        StatusResult(
                            Status.SUCCESS,
                            orderDigitalProduct
                        )
                    )
                },
                { error: Throwable ->
                    mutableOrderDigitalProduct.setValue(
                        StatusResult(
                            Status.ERROR,
                            error
                        )
                    )
                }
            )
        )
    }

    /**
     * Only a success handler is given here, and there is no loading or error state for prefixes.
     */
    fun requestCellularProviderPrefix() {
        addDisposable(
            getCellularProviderPrefixUseCase.execute()
                .asPageLoadEventSource()
                .subscribeSuccess { cellularProviderPrefixList: List<CellularProviderPrefix> ->
                    mutableCellularProviderPrefixes.setValue(
                        cellularProviderPrefixList
                    )
                }
        )
    }
}
