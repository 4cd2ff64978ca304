/*
 * Creates the cart view model from use cases and two trackers that arrive by field injection.
 * Injection runs in init, so the fields are set before any create call reads them. create does not
 * branch on the requested class. It always builds a ShopCartViewModel and casts it, which throws
 * ClassCastException when any other class is asked for.
 */
package shopcart

import androidx.lifecycle.ViewModel
import app.analytics4.MixpanelTracker
import app.home.preference.IsUserLoggedUseCase
import app.insider.tracking.TrackingView
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.shop.cart.ShopCartViewModel
import javax.inject.Inject
import jj.CancelPaymentUseCase
import ni.GetAffiliateDataUseCase
import zj.AddProductToCartUseCase
import zj.CalculateDeliveryFeeUseCase
import zj.DeleteMerchantFromCartUseCase
import zj.DeleteProductFromCartUseCase
import zj.GetOutstandingShopPaymentUseCase
import zj.GetShopCartUseCase
import zj.GetShopMerchantCartUseCase
import zj.GetTotalNumberOfProductInCartUseCase

/**
 * Builds the shop cart view model, which the shop screens share through their activity.
 */
class ViewModelFactory : BaseViewModelFactory() {

    @Inject lateinit var isUserLoggedUseCase: IsUserLoggedUseCase
    @Inject lateinit var getOutstandingShopPaymentUseCase: GetOutstandingShopPaymentUseCase
    @Inject lateinit var getShopCartUseCase: GetShopCartUseCase
    @Inject lateinit var getShopMerchantCartUseCase: GetShopMerchantCartUseCase
    @Inject lateinit var deleteMerchantFromCartUseCase: DeleteMerchantFromCartUseCase
    @Inject lateinit var deleteProductFromCartUseCase: DeleteProductFromCartUseCase
    @Inject lateinit var calculateDeliveryFeeUseCase: CalculateDeliveryFeeUseCase
    @Inject lateinit var cancelPaymentUseCase: CancelPaymentUseCase
    @Inject lateinit var addProductToCartUseCase: AddProductToCartUseCase
    @Inject lateinit var getTotalNumberOfProductInCartUseCase: GetTotalNumberOfProductInCartUseCase
    @Inject lateinit var getAffiliateDataUseCase: GetAffiliateDataUseCase
    @Inject lateinit var insiderTracker: TrackingView
    @Inject lateinit var mixpanelTracker: MixpanelTracker

    /**
     * This must run before create, because reading a lateinit field that is still unset throws
     * UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    /**
     * The arguments are positional, so their order must follow the ShopCartViewModel constructor.
     * Each call builds a new view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(ShopCartViewModel(
        isUserLoggedUseCase,
        getOutstandingShopPaymentUseCase,
        getShopCartUseCase,
        getShopMerchantCartUseCase,
        deleteMerchantFromCartUseCase,
        deleteProductFromCartUseCase,
        calculateDeliveryFeeUseCase,
        cancelPaymentUseCase,
        addProductToCartUseCase,
        getTotalNumberOfProductInCartUseCase,
        getAffiliateDataUseCase,
        insiderTracker,
        mixpanelTracker
    ))
}
