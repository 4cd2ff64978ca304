/*
 * Builds ShopAllMerchantsViewModel from four use cases, which the component injects into this
 * factory when it is constructed. create uses modelClass only to cast the result, so asking for
 * any other ViewModel class fails with a ClassCastException.
 */
package cv

import androidx.lifecycle.ViewModel
import app.home.preference.IsUserLoggedUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shopusecase.GetShopMerchantListUseCase
import zj.GetTotalQtyInCartUseCase

class ShopAllMerchantsViewModelFactory : BaseViewModelFactory() {

    @Inject lateinit var isUserLoggedUseCase: IsUserLoggedUseCase
    @Inject lateinit var getTotalQtyInCartUseCase: GetTotalQtyInCartUseCase
    @Inject lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase
    @Inject lateinit var getShopMerchantListUseCase: GetShopMerchantListUseCase

    init {
        // Runs at construction, so the lateinit fields are filled before create can read them.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(ShopAllMerchantsViewModel(
        isUserLoggedUseCase,
        getTotalQtyInCartUseCase,
        getOutstandingPaymentUseCase,
        getShopMerchantListUseCase
    ))
}
