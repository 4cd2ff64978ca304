/*
 * Builds the product detail view model from a product id and four use cases. The product id is
 * passed in at construction, and the four use cases are filled into its lateinit fields by the
 * base factory's component.
 */
package detail

import androidx.lifecycle.ViewModel
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.shop.productdetail.ShopProductDetailViewModel
import javax.inject.Inject
import shopusecase.GetShopProductUseCase
import shopusecase.GetShopProductVariantUseCase
import zj.GetTotalQtyInCartUseCase

/**
 * The product id comes from the fragment's arguments; everything else arrives by field injection.
 */
class ShopProductDetailViewModelFactory(
    private val productId: Long
) : BaseViewModelFactory() {

    @Inject lateinit var isUserLoggedUseCase: IsUserLoggedUseCase
    @Inject lateinit var getTotalQtyInCartUseCase: GetTotalQtyInCartUseCase
    @Inject lateinit var getShopProductUseCase: GetShopProductUseCase
    @Inject lateinit var getShopProductVariantUseCase: GetShopProductVariantUseCase

    init {
        // Must run before create. Reading a lateinit field that was never set throws
        // UninitializedPropertyAccessException.
        component.inject(this)
    }

    /**
     * Each call builds a new view model. cast throws ClassCastException when modelClass is not a
     * supertype of ShopProductDetailViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(ShopProductDetailViewModel(
        isUserLoggedUseCase,
        getTotalQtyInCartUseCase,
        productId,
        getShopProductUseCase,
        getShopProductVariantUseCase
    ))
}
