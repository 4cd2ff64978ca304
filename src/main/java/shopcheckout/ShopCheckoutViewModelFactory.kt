/*
 * Builds the checkout view model from the values given to the constructor plus use cases set by
 * field injection in init. create ignores which class was asked for. It always builds a
 * ShopCheckoutViewModel, passing the checkout, merchant and tracker unchanged, and casts it, so a
 * request for any other class throws ClassCastException.
 */
package shopcheckout

import androidx.lifecycle.ViewModel
import app.home.preference.GetDraftDetailUseCase
import app.home.preference.IsUserLoggedUseCase
import app.insider.tracking.TrackingView
import app.usecase.routes.RouteCachedListQuery
import com.quavivik.services.consumer.domain.shop.entity.ShopCheckout
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.shop.checkout.ShopCheckoutViewModel
import javax.inject.Inject
import ni.ClearAffiliateDataUseCase
import ni.GetAffiliateDataUseCase
import shipment.usecase.SearchShipmentsRequest
import zj.CalculateDeliveryFeeUseCase
import zj.DoCheckoutUseCase
import zj.GetShopSupportedShippingTypesUseCase

/**
 * The checkout, its merchant and the tracker come from the fragment; the use cases arrive by field
 * injection.
 */
class ShopCheckoutViewModelFactory(
    private val shopCheckout: ShopCheckout,
    private val shopMerchant: ShopMerchant,
    private val insiderTracker: TrackingView
) : BaseViewModelFactory() {

    @Inject lateinit var isUserLoggedUseCase: IsUserLoggedUseCase
    @Inject lateinit var getUserSessionUseCase: GetDraftDetailUseCase
    @Inject lateinit var getShopRoutesUseCase: RouteCachedListQuery
    @Inject lateinit var doCheckoutUseCase: DoCheckoutUseCase
    @Inject lateinit var calculateDeliveryFeeUseCase: CalculateDeliveryFeeUseCase
    @Inject lateinit var getShopSupportedShippingTypesUseCase: GetShopSupportedShippingTypesUseCase
    @Inject lateinit var getListReceiverDataUseCase: SearchShipmentsRequest
    @Inject lateinit var getAffiliateDataUseCase: GetAffiliateDataUseCase
    @Inject lateinit var clearAffiliateDataUseCase: ClearAffiliateDataUseCase

    /**
     * Fills the lateinit fields before create can read them, because reading one that is still
     * unset throws UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    /**
     * The arguments are positional, and shopMerchant sits third after isUserLoggedUseCase, so this
     * order must track the ShopCheckoutViewModel parameter list. Each call builds a new view
     * model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(ShopCheckoutViewModel(
        shopCheckout,
        isUserLoggedUseCase,
        shopMerchant,
        getUserSessionUseCase,
        getShopRoutesUseCase,
        doCheckoutUseCase,
        calculateDeliveryFeeUseCase,
        getShopSupportedShippingTypesUseCase,
        getListReceiverDataUseCase,
        getAffiliateDataUseCase,
        clearAffiliateDataUseCase,
        insiderTracker
    ))
}
