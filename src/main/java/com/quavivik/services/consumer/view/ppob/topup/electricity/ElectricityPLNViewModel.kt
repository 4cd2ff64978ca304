/*
 * Drives an electricity purchase screen. On initial load it fetches the PLN product list and a
 * list of info strings, and on request it sends an inquiry for a meter number and product. Product
 * loading needs a product type id taken from the menu list. Menus passed to the constructor are
 * used directly; otherwise the TOP_UP menus are fetched first and kept in ppobMenus for later
 * calls. Each result goes to a private mutable holder exposed as read-only LiveData, and every
 * subscription is registered with addDisposable.
 */
package com.quavivik.services.consumer.view.ppob.topup.electricity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.StringListConfigUseCase
import com.quavivik.services.consumer.data.shop.entity.InquiryOrderDigitalProductRequest
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import ppob.PPOBCreditProduct
import shop.usecase.InquiryOrderDigitalProductUseCase
import shop.usecase.PpobMenuUseCase
import shop.usecase.ProductProviderUseCase

/**
 * ppobMenus is a var because requestProducts replaces it with fetched menus. If the fetched list
 * is itself empty, every later product request fetches the menus again.
 */
class ElectricityPLNViewModel(
    private val getPPOBCreditProductsUseCase: ProductProviderUseCase,
    private val getElectricityPlnInfoUseCase: StringListConfigUseCase,
    private val createOrderInquiryDigitalProductUseCase: InquiryOrderDigitalProductUseCase,
    private val getPPOBMenuUseCase: PpobMenuUseCase,
    private var ppobMenus: List<PPOBMenu>,
) :
    BaseViewModel() {

    /**
     * Set to LOADING on each request, then to SUCCESS with the products, or to ERROR with the
     * throwable from either the menu call or the product call.
     */
    private val mutableProducts: MutableLiveData<StatusResult<List<PPOBCreditProduct>>> =
        MutableLiveData()
    val products: LiveData<StatusResult<List<PPOBCreditProduct>>>
        get() = mutableProducts

    /**
     * Set only on success, with no loading or error state.
     */
    private val mutableElectricityPlnInfo: MutableLiveData<List<String>> =
        MutableLiveData()
    val electricityPlnInfo: LiveData<List<String>>
        get() = mutableElectricityPlnInfo

    /**
     * Status of the latest inquiry: LOADING, then SUCCESS with the order or ERROR with the
     * throwable.
     */
    private val mutableOrderDigitalProduct: SingleLiveEvent<StatusResult<OrderDigitalProduct>> =
        SingleLiveEvent()
    val orderDigitalProduct: LiveData<StatusResult<OrderDigitalProduct>>
        get() = mutableOrderDigitalProduct

    /**
     * The two loads start independently and neither waits on the other, so they can finish in
     * either order.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()

        requestProducts()
        requestElectricityPlnInfo()
    }

    /**
     * The request is built from productId, the fixed token_electric group and noMeter, in that
     * argument order, and is passed under the ORDER_DIGITAL_PRODUCT_REQUEST key. noMeter is sent
     * as given, without any check for an empty value or its format.
     */
    fun createInquiry(noMeter: String, productId: Long) {
        mutableOrderDigitalProduct.setValue(StatusResult(Status.LOADING))

        addDisposable(
            createOrderInquiryDigitalProductUseCase.execute(
                mapOf(
                    "ORDER_DIGITAL_PRODUCT_REQUEST" to
                        InquiryOrderDigitalProductRequest(
                            productId,
                            GROUP_TOKEN_ELECTRIC,
                            noMeter
                        )
                )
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
     * Public so the screen can reload the info strings. The success handler replaces the whole
     * list.
     */
    fun requestElectricityPlnInfo() {
        addDisposable(
            getElectricityPlnInfoUseCase.execute()
                .asPageLoadEventSource()
                .subscribeSuccess { strings: List<String> ->
                    mutableElectricityPlnInfo.setValue(strings)
                }
        )
    }

    /**
     * LOADING is set before the branch, so both paths report it. Both paths ask for provider PLN
     * with the type id of the first menu whose productTypeName equals
     * ProductTypeName.LISTRIK_PLN.value. For example, with menus whose names are X (id 5) and that
     * value (id 7), the id is 7; with no match it is 1.
     */
    fun requestProducts() {
        mutableProducts.setValue(StatusResult(Status.LOADING))

        // The PLN product type id falls back to 1 when no matching menu is found
        if (ppobMenus.isNotEmpty()) {
            // The menus are already known, so only the product call is made.
            addDisposable(
                getPPOBCreditProductsUseCase.execute(
                    mapOf(
                        "PROVIDER_NAME" to "PLN",
                        "PRODUCT_TYPE_ID" to (ppobMenus.firstOrNull {
                            it.productTypeName == ProductTypeName.LISTRIK_PLN.value
                        }?.productTypeId ?: 1L)
                    )
                ).subscribe(
                    { ppobCreditProducts: List<PPOBCreditProduct> ->
                        mutableProducts.setValue(StatusResult(Status.SUCCESS, ppobCreditProducts))
                    },
                    { error: Throwable ->
                        mutableProducts.setValue(StatusResult(Status.ERROR, error))
                    }
                )
            )
        } else {
            // No menus yet: load the top-up menus first, keep them, then load the products
            addDisposable(
                getPPOBMenuUseCase.execute(mapOf("PRODUCT_CATEGORY_NAME" to "TOP_UP"))
                    .flatMap { ppobMenus: List<PPOBMenu> ->
                        this.ppobMenus = ppobMenus
                        // flatMap runs the product call only after the menus arrive, so a failed
                        // menu call skips it and goes to the error handler below. The lambda
                        // parameter shadows the field, which is why the assignment above uses
                        // this.ppobMenus.
                        getPPOBCreditProductsUseCase.execute(
                            mapOf(
                                "PROVIDER_NAME" to "PLN",
                                "PRODUCT_TYPE_ID" to (ppobMenus.firstOrNull {
                                    it.productTypeName == ProductTypeName.LISTRIK_PLN.value
                                }?.productTypeId ?: 1L)
                            )
                        )
                    }
                    .subscribe(
                        { ppobCreditProducts: List<PPOBCreditProduct> ->
                            mutableProducts.setValue(
                                StatusResult(
                                    Status.SUCCESS,
                                    ppobCreditProducts
                                )
                            )
                        },
                        { error: Throwable ->
                            mutableProducts.setValue(StatusResult(Status.ERROR, error))
                        }
                    )
            )
        }
    }

    companion object {
        /**
         * The group code sent with every inquiry from this view model.
         */
        private const val GROUP_TOKEN_ELECTRIC = "token_electric"
    }
}
