/*
 * Builds the merchant screen's view model from the source and merchant id it is given and five use
 * cases set by field injection. The init block fills those fields first, so every create call
 * passes all seven values to a new ShopMerchantViewModel.
 */
package shopmerchant

import androidx.lifecycle.ViewModel
import app.home.preference.IsUserLoggedUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shopusecase.GetMerchantProductsUseCase
import shopusecase.GetShopMerchantUseCase
import zj.GetTotalQtyInCartUseCase

/**
 * The source screen and the merchant id come from the fragment's arguments.
 */
class ShopMerchantViewModelFactory(
    private val source: String?,
    private val merchantId: Long
) : BaseViewModelFactory() {

    @Inject lateinit var isUserLoggedUseCase: IsUserLoggedUseCase
    @Inject lateinit var getTotalQtyInCartUseCase: GetTotalQtyInCartUseCase
    @Inject lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase
    @Inject lateinit var getShopMerchantUseCase: GetShopMerchantUseCase
    @Inject lateinit var getMerchantProductsUseCase: GetMerchantProductsUseCase

    init {
        component.inject(this)
    }

    /**
     * Each call makes a new view model; cast throws ClassCastException if modelClass is not
     * ShopMerchantViewModel or a supertype of it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(ShopMerchantViewModel(
        source,
        merchantId,
        isUserLoggedUseCase,
        getTotalQtyInCartUseCase,
        getOutstandingPaymentUseCase,
        getShopMerchantUseCase,
        getMerchantProductsUseCase
    ))
}
