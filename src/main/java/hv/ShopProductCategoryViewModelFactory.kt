/*
 * Builds ShopProductCategoryViewModel from the three level ids it is given and five use cases that
 * component.inject fills in. Injection runs in init, so every lateinit field is set before create
 * can read it. create always builds that view model and casts it to the class asked for. A class
 * it cannot be assigned to makes Class.cast throw ClassCastException.
 */
package hv

import androidx.lifecycle.ViewModel
import app.home.preference.IsUserLoggedUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shopusecase.GetCategoryProductsUseCase
import shopusecase.GetProductCategoryUseCase
import zj.GetTotalQtyInCartUseCase

/**
 * The three category levels come from the fragment's arguments (-1 for a level not chosen).
 */
class ShopProductCategoryViewModelFactory(
    private val level1: Long,
    private val level2: Long,
    private val level3: Long
) : BaseViewModelFactory() {

    @Inject lateinit var isUserLoggedUseCase: IsUserLoggedUseCase
    @Inject lateinit var getTotalQtyInCartUseCase: GetTotalQtyInCartUseCase
    @Inject lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase
    @Inject lateinit var getProductCategoryUseCase: GetProductCategoryUseCase
    @Inject lateinit var getCategoryProductsUseCase: GetCategoryProductsUseCase

    init {
        // This must run here, before create reads the lateinit fields.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(ShopProductCategoryViewModel(
        level1,
        level2,
        level3,
        isUserLoggedUseCase,
        getTotalQtyInCartUseCase,
        getOutstandingPaymentUseCase,
        getProductCategoryUseCase,
        getCategoryProductsUseCase
    ))
}
