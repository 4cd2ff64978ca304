/*
 * Loads one shop product and its variant options, then keeps a chosen variant combination and its
 * matching product in step. requestShopProductAndVariants starts two streams that fill shopProduct
 * and variants. A successful variants value seeds selectedVariants with the first option of each
 * group. Each change of selectedVariants then recomputes selectedProduct through
 * findMatchingProduct. Both mediator links are set up in init and run only while their mediator
 * has an active observer. addSelectedVariant and clearSelection are the outside entry points that
 * change the selection.
 */
package com.quavivik.services.consumer.view.shop.productdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import com.quavivik.services.consumer.view.shop.ShopBaseViewModel
import app.ui3.StatusResult as Resource
import shopentity.ShopProductVariants
import shopusecase.GetShopProductUseCase
import shopusecase.GetShopProductVariantUseCase
import zj.GetTotalQtyInCartUseCase
import app.home.preference.IsUserLoggedUseCase

class ShopProductDetailViewModel(
    isUserLoggedUseCase: IsUserLoggedUseCase,
    getTotalQtyInCartUseCase: GetTotalQtyInCartUseCase,
    private val productId: Long,
    private val getShopProductUseCase: GetShopProductUseCase,
    private val getShopProductVariantUseCase: GetShopProductVariantUseCase
) : ShopBaseViewModel(
    isUserLoggedUseCase,
    cartQtyUseCase = getTotalQtyInCartUseCase,
) {

    private val mutableShopProduct: MutableLiveData<Resource<ShopProduct>> = MutableLiveData()
    val shopProduct: LiveData<Resource<ShopProduct>> get() = mutableShopProduct

    private val mutableVariants: MutableLiveData<Resource<ShopProductVariants>> = MutableLiveData()
    val variants: LiveData<Resource<ShopProductVariants>> get() = mutableVariants

    private val mutableSelectedProduct: MediatorLiveData<ShopProduct> = MediatorLiveData()
    val selectedProduct: LiveData<ShopProduct> = mutableSelectedProduct

    private val mutableSelectedVariants: MediatorLiveData<Map<String, String>> = MediatorLiveData()
    val selectedVariants: LiveData<Map<String, String>> = mutableSelectedVariants

    init {
        // The selection is matched against whatever variants are loaded at that moment, so a
        // selection that arrives before the variants gives a null product.
        mutableSelectedProduct.addSource(selectedVariants) { selected ->
            onSelectedVariantsChanged(selected)
        }

        mutableSelectedVariants.addSource(variants) { resource ->
            onVariantsLoaded(resource)
        }
    }

    private fun onShopProductLoaded(product: ShopProduct) {
        mutableShopProduct.value = Resource(Status.SUCCESS, product)
    }

    private fun onShopProductError(throwable: Throwable) {
        mutableShopProduct.value = Resource(Status.ERROR, throwable)
    }

    private fun onSelectedVariantsChanged(selectedVariants: Map<String, String>) {
        val variants = mutableVariants.value?.data?.variants
        mutableSelectedProduct.value = findMatchingProduct(variants, selectedVariants)
    }

    private fun onVariantsLoaded(resource: Resource<ShopProductVariants>) {
        // Loading and error resources leave the current selection as it is.
        if (resource.status == Status.SUCCESS && resource.data != null) {
            val selectedVariant = mutableMapOf<String, String>()
            resource.data?.variantList?.forEach {
                // For example, groups Color=[Red, Blue] and Size=[M] give {Color=Red, Size=M}. A
                // group with no options maps to an empty string, and a product's variations must
                // then contain that string for it to match.
                selectedVariant[it.key] = it.value.firstOrNull() ?: ""
            }
            mutableSelectedVariants.value = selectedVariant
        }
    }

    fun requestShopProductAndVariants(productId: Long) {
        // Product and variants load as two independent subscriptions registered through
        // addDisposable. Only the product call is wrapped in withRetry.
        addDisposable(
            withRetry(getShopProductUseCase.execute(mapOf(Pair(PRODUCT_ID, productId))))
                .subscribe(
                    ::onShopProductLoaded,
                    ::onShopProductError
                )
        )

        // The variant load reports its page-load event under LOAD_PRODUCT_VARIANT, the key that
        // mapEventMap filters. Only a success writes mutableVariants here.
        addDisposable(
            getShopProductVariantUseCase.execute(mapOf(Pair(PRODUCT_ID, productId)))
                .applySchedulers()
                .asPageLoadEventSource(LOAD_PRODUCT_VARIANT)
                .subscribeOnSuccess { variants ->
                    mutableVariants.value = Resource(Status.SUCCESS, variants)
                }
        )
    }

    override fun onInitialLoad() {
        super.onInitialLoad()
        // Uses the id given at construction, while the public method accepts any id.
        requestShopProductAndVariants(productId)
    }

    fun addSelectedVariant(key: String, value: String) {
        // A fresh map is assigned so the LiveData emits a new value. Choosing again for the same
        // key overwrites the earlier choice.
        val selectedVariants = mutableSelectedVariants.value?.toMutableMap() ?: mutableMapOf()
        selectedVariants[key] = value
        mutableSelectedVariants.value = selectedVariants
    }

    /**
     * Drops every chosen variant value, as after a product was added to the cart.
     */
    fun clearSelection() {
        mutableSelectedVariants.value = emptyMap()
    }

    // The last product whose variations contain every selected value wins.
    fun findMatchingProduct(
        variants: List<ShopProduct>?,
        selectedVariants: Map<String, String>
    ): ShopProduct? {
        // Only the selected values are compared, not their keys. With {Color=Red, Size=M}, a
        // product whose variations are [Red, M, Cotton] matches and one with [Red, L] does not. An
        // empty selection, as after clearSelection, yields null.
        return if (selectedVariants.isNotEmpty() && variants?.isNotEmpty() == true) {
            variants.lastOrNull { it.variations?.containsAll(selectedVariants.values) == true }
        } else {
            null
        }
    }

    // An empty variant list is not reported as an error.
    override fun mapEventMap(events: Map<Int, Any>): Map<Int, Any> {
        // Works on a copy, so the caller's map is left unchanged. Other events, and other failures
        // under this key, pass through.
        return events.toMutableMap().apply {
            if (events[LOAD_PRODUCT_VARIANT] is EmptyListException) {
                remove(LOAD_PRODUCT_VARIANT)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the cart count on every start, not only on the first load.
        loadTotalQtyInCart()
    }

    companion object {
        private const val PRODUCT_ID = "PRODUCT_ID"
        private const val LOAD_PRODUCT_VARIANT = 1234
    }
}
