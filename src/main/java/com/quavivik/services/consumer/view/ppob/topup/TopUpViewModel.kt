/*
 * Loads the cellular provider prefixes when first loaded, fetches top-up products (pulsa or data
 * packets) for one provider, and places digital product orders, publishing each outcome through
 * LiveData as a StatusResult. loadProducts picks the pulsa or data packet loader from the product
 * type id. Each loader cancels pending product requests, posts LOADING, then uses the cached
 * ppobMenus or first fetches the TOP_UP menu and chains into the product request. Product results
 * are paired with the provider name they were requested for. Product subscriptions live in their
 * own fields rather than going through addDisposable, so disposePending is what cancels them.
 */
package com.quavivik.services.consumer.view.ppob.topup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductRequest
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import app.config.ConfigRecordListFetcher
import app.content.CellularProviderPrefix
import io.reactivex.disposables.Disposable
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import ppob.PPOBCreditProduct
import shop.usecase.CreateOrderDigitalProductUseCase
import shop.usecase.PpobMenuUseCase
import shop.usecase.ProductProviderUseCase

class TopUpViewModel(
    private val getCellularProviderPrefixUseCase: ConfigRecordListFetcher,
    private val getPPOBCreditProductsUseCase: ProductProviderUseCase,
    private val createOrderDigitalProductUseCase: CreateOrderDigitalProductUseCase,
    private val getPPOBMenuUseCase: PpobMenuUseCase,
    private var ppobMenus: List<PPOBMenu>,
) : BaseViewModel() {

    /**
     * Handles of the running product requests, kept so that a later load, clearProducts or
     * onCleared can cancel them.
     */
    private var pulsaDisposable: Disposable? = null
    private var dataPacketDisposable: Disposable? = null

    private val cellularProviderPrefixesLiveData = MutableLiveData<List<CellularProviderPrefix>>()
    val cellularProviderPrefixes: LiveData<List<CellularProviderPrefix>> = cellularProviderPrefixesLiveData

    /**
     * The first value of the pair is the provider name passed in as type. The second is LOADING,
     * SUCCESS with the product list, or ERROR with the throwable, so observers can ignore results
     * for a provider no longer shown.
     */
    private val pulsaProductsLiveData =
        MutableLiveData<Pair<String, StatusResult<List<PPOBCreditProduct>>>>()
    val pulsaProducts: LiveData<Pair<String, StatusResult<List<PPOBCreditProduct>>>> =
        pulsaProductsLiveData

    private val dataPacketProductsLiveData =
        MutableLiveData<Pair<String, StatusResult<List<PPOBCreditProduct>>>>()
    val dataPacketProducts: LiveData<Pair<String, StatusResult<List<PPOBCreditProduct>>>> =
        dataPacketProductsLiveData

    /**
     * Receives LOADING and then either SUCCESS or ERROR for each createOrder call.
     */
    private val orderDigitalProductLiveData = SingleLiveEvent<StatusResult<OrderDigitalProduct>>()
    val orderDigitalProduct: LiveData<StatusResult<OrderDigitalProduct>> =
        orderDigitalProductLiveData

    private val errorStateLiveData = MutableLiveData<Boolean>()
    val errorState: LiveData<Boolean>
        get() = errorStateLiveData

    /**
     * The prefix fetch runs here once, on initial load, and not on each product load.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        requestCellularProviderPrefix()
    }

    /**
     * Only id 1 selects pulsa, and any other id, for example 2, goes to the data packet loader.
     */
    fun loadProducts(type: String, productTypeId: Long) {
        when (productTypeId) {
            1L -> loadPulsaProducts(type)
            else -> loadDataPacketProducts(type)
        }
    }

    /**
     * postValue lets this be called from a background thread, and the value reaches observers on
     * the main thread.
     */
    fun setErrorState(isError: Boolean) {
        errorStateLiveData.postValue(isError)
    }

    /**
     * Product requests are not registered with addDisposable, so they are cancelled here
     * explicitly.
     */
    override fun onCleared() {
        super.onCleared()
        disposePending()
    }

    /**
     * This subscription goes through addDisposable rather than disposePending, so a new product
     * load does not cancel an order that is in flight.
     */
    fun createOrder(orderDigitalProductRequest: OrderDigitalProductRequest) {
        orderDigitalProductLiveData.postValue(StatusResult(Status.LOADING))
        addDisposable(
            createOrderDigitalProductUseCase.execute(
                mapOf("ORDER_DIGITAL_PRODUCT_REQUEST" to orderDigitalProductRequest)
            ).subscribe(
                { digitalOrder ->
                    orderDigitalProductLiveData.postValue(
                        StatusResult(
                            Status.SUCCESS,
                            digitalOrder
                        )
                    )
                },
                { error ->
                    orderDigitalProductLiveData.postValue(
                        StatusResult(
                            Status.ERROR,
                            error
                        )
                    )
                })
        )
    }

    /**
     * Each handle is disposed only if it is set and still active. The fields keep their old
     * references afterwards, so a repeated call finds them already disposed and does nothing.
     */
    fun disposePending() {
        if (pulsaDisposable != null && !pulsaDisposable!!.isDisposed) {
            pulsaDisposable?.dispose()
        }

        if (dataPacketDisposable != null && !dataPacketDisposable!!.isDisposed) {
            dataPacketDisposable?.dispose()
        }
    }

    /**
     * Observers of both product streams must accept a null value, which means no product list is
     * shown.
     */
    fun clearProducts() {
        disposePending()
        pulsaProductsLiveData.postValue(null)
        dataPacketProductsLiveData.postValue(null)
    }

    private fun requestCellularProviderPrefix() {
        addDisposable(
            getCellularProviderPrefixUseCase.execute()
                .asPageLoadEventSource()
                .applySchedulers()
                .safeSubscribe {
                    cellularProviderPrefixesLiveData.postValue(it)
                }
        )
    }

    /**
     * disposePending cancels the data packet request too, so switching between the two kinds
     * leaves only the latest load able to deliver.
     */
    fun loadPulsaProducts(type: String) {
        disposePending()
        pulsaProductsLiveData.postValue(Pair(type, StatusResult(Status.LOADING)))

        // Menus passed to the constructor, or stored by an earlier fetch, let the menu request be
        // skipped.
        if (ppobMenus.isNotEmpty()) {
            // The id comes from the menu entry named PULSA, and falls back to 1 when no entry
            // matches.
            val productTypeId = ppobMenus
                .find {
                    it.productTypeName == ProductTypeName.PULSA.value
                }?.productTypeId ?: 1L

            pulsaDisposable = getPPOBCreditProductsUseCase.execute(
                mapOf(
                    "PROVIDER_NAME" to type,
                    "PRODUCT_TYPE_ID" to productTypeId
                )
            ).subscribe(
                {
                    val pair = Pair(
                        type,
                        StatusResult(Status.SUCCESS, it)
                    )
                    pulsaProductsLiveData.postValue(pair)
                },
                {
                    val pair = Pair(type, StatusResult<List<PPOBCreditProduct>>(Status.ERROR, it))
                    pulsaProductsLiveData.postValue(pair)
                }
            )

            // The return keeps the menu fetch below from also running when the menus are already
            // cached.
            return
        }

        // With no menus yet, the TOP_UP category is fetched first and flatMap starts the product
        // request, so a failure in either step reaches the same error callback.
        pulsaDisposable = getPPOBMenuUseCase.execute(
            mapOf("PRODUCT_CATEGORY_NAME" to "TOP_UP")
        ).flatMap {
            // Caching the menus here makes later loads take the shorter path above.
            ppobMenus = it

            val productTypeId = ppobMenus
                .find { ppobMenu ->
                    ppobMenu.productTypeName == ProductTypeName.PULSA.value
                }?.productTypeId ?: 1L

            getPPOBCreditProductsUseCase.execute(
                mapOf(
                    "PROVIDER_NAME" to type,
                    "PRODUCT_TYPE_ID" to productTypeId
                )
            )
        }.subscribe(
            {
                val pair =
                    Pair(type, StatusResult(Status.SUCCESS, it))
                pulsaProductsLiveData.postValue(pair)
            },
            {
                val pair =
                    Pair(type, StatusResult<List<PPOBCreditProduct>>(Status.ERROR, it))
                pulsaProductsLiveData.postValue(pair)
            }
        )
    }

    /**
     * Works like loadPulsaProducts, but matches the PAKET_DATA menu entry and publishes to
     * dataPacketProductsLiveData.
     */
    fun loadDataPacketProducts(type: String) {
        disposePending()
        dataPacketProductsLiveData.postValue(Pair(type, StatusResult(Status.LOADING)))

        // Cached menus let the menu request be skipped here too.
        if (ppobMenus.isNotEmpty()) {
            val productTypeId = ppobMenus
                .find {
                    it.productTypeName == ProductTypeName.PAKET_DATA.value
                }?.productTypeId ?: 1L

            dataPacketDisposable = getPPOBCreditProductsUseCase.execute(
                mapOf(
                    "PROVIDER_NAME" to type,
                    "PRODUCT_TYPE_ID" to productTypeId
                )
            ).subscribe(
                {
                    val pair = Pair(
                        type,
                        StatusResult(Status.SUCCESS, it)
                    )
                    dataPacketProductsLiveData.postValue(pair)
                },
                {
                    val pair = Pair(
                        type,
                        StatusResult<List<PPOBCreditProduct>>(Status.ERROR, it)
                    )
                    dataPacketProductsLiveData.postValue(pair)
                }
            )
            // The return stops the menu fetch below from running a second time.
            return
        }

        // The same menu-then-products chain as the pulsa path, storing the fetched menus for later
        // calls.
        dataPacketDisposable = getPPOBMenuUseCase.execute(
            mapOf("PRODUCT_CATEGORY_NAME" to "TOP_UP")
        ).flatMap {
            ppobMenus = it

            val productTypeId = ppobMenus
                .find { ppobMenu ->
                    ppobMenu.productTypeName == ProductTypeName.PAKET_DATA.value
                }?.productTypeId ?: 1L


            getPPOBCreditProductsUseCase.execute(
                mapOf(
                    "PROVIDER_NAME" to type,
                    "PRODUCT_TYPE_ID" to productTypeId
                )
            )
        }.subscribe(
            {
                val pair =
                    Pair(type, StatusResult(Status.SUCCESS, it))
                dataPacketProductsLiveData.postValue(pair)
            },
            {
                val pair =
                    Pair(type, StatusResult<List<PPOBCreditProduct>>(Status.ERROR, it))
                dataPacketProductsLiveData.postValue(pair)
            }
        )
    }
}
