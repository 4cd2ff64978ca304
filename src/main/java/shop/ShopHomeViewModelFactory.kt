/*
 * Creates the shop home view model from twelve use cases held in lateinit fields. The injection in
 * init fills those fields as soon as the factory is constructed, and create reads them on every
 * call, so each call returns a new ShopHomeViewModel built on the same use case instances.
 */
package shop

import affiliate.GetAffiliateClickUseCase
import affiliate.SetAffiliateClickedUseCase
import androidx.lifecycle.ViewModel
import app.home.preference.GetTourFlagUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.RemoveTourUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.shop.home.ShopHomeViewModel
import javax.inject.Inject
import ni.GetAffiliateDataUseCase
import shopusecase.GetProductCategoriesUseCase
import shopusecase.GetProductSectionsUseCase
import shopusecase.GetSelectedMerchantListUseCase
import shopusecase.GetShopHomeBannerUseCase
import zj.GetTotalQtyInCartUseCase

/**
 * Every dependency arrives by field injection; the view model takes them in constructor order.
 */
class ShopHomeViewModelFactory : BaseViewModelFactory() {

    @Inject lateinit var shopHomeBannerUseCase: GetShopHomeBannerUseCase
    @Inject lateinit var selectedMerchantListUseCase: GetSelectedMerchantListUseCase
    @Inject lateinit var productSectionsUseCase: GetProductSectionsUseCase
    @Inject lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase
    @Inject lateinit var setTourShownUseCase: RemoveTourUseCase
    @Inject lateinit var productCategoriesUseCase: GetProductCategoriesUseCase
    @Inject lateinit var affiliateDataUseCase: GetAffiliateDataUseCase
    @Inject lateinit var affiliateClickUseCase: GetAffiliateClickUseCase
    @Inject lateinit var setAffiliateClickedUseCase: SetAffiliateClickedUseCase
    @Inject lateinit var isUserLoggedUseCase: IsUserLoggedUseCase
    @Inject lateinit var getTotalQtyInCartUseCase: GetTotalQtyInCartUseCase
    @Inject lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase

    /**
     * Runs during construction, before any caller can reach create; reading a field before
     * injection would throw UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    /**
     * modelClass only types the result: Class.cast throws ClassCastException unless the requested
     * class is ShopHomeViewModel or one of its supertypes. Arguments are positional and must
     * follow the constructor's order.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(ShopHomeViewModel(
        shopHomeBannerUseCase,
        selectedMerchantListUseCase,
        productSectionsUseCase,
        hasTourBeenShownUseCase,
        setTourShownUseCase,
        productCategoriesUseCase,
        affiliateDataUseCase,
        affiliateClickUseCase,
        setAffiliateClickedUseCase,
        isUserLoggedUseCase,
        getTotalQtyInCartUseCase,
        getOutstandingPaymentUseCase
    ))
}
