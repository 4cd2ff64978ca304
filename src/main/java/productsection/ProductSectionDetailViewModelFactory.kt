/*
 * Builds ProductSectionDetailViewModel from the section id, the optional section and use cases
 * that the component injects into this factory. The injection runs in init, so every lateinit
 * field is set before create reads it.
 */
package productsection

import androidx.lifecycle.ViewModel
import app.home.preference.IsUserLoggedUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import com.quavivik.services.consumer.domain.shop.entity.ShopProductSection
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shopusecase.GetProductSectionUseCase
import shopusecase.GetSectionProductsUseCase
import zj.GetTotalQtyInCartUseCase

/**
 * The section id and the section (when the caller has it) come from the fragment's arguments.
 */
class ProductSectionDetailViewModelFactory(
    private val sectionId: Long,
    private val section: ShopProductSection?
) : BaseViewModelFactory() {

    @Inject lateinit var isUserLoggedUseCase: IsUserLoggedUseCase
    @Inject lateinit var getTotalQtyInCartUseCase: GetTotalQtyInCartUseCase
    @Inject lateinit var getOutstandingPaymentUseCase: GetAllPaymentsUseCase
    @Inject lateinit var getProductSectionUseCase: GetProductSectionUseCase
    @Inject lateinit var getSectionProductsUseCase: GetSectionProductsUseCase

    init {
        // Must run before create is called; reading a lateinit field before injection throws
        // UninitializedPropertyAccessException.
        component.inject(this)
    }

    /**
     * Always builds this view model and casts it to the requested class; any other modelClass
     * fails the cast with ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(ProductSectionDetailViewModel(
        sectionId,
        section,
        isUserLoggedUseCase,
        getTotalQtyInCartUseCase,
        getOutstandingPaymentUseCase,
        getProductSectionUseCase,
        getSectionProductsUseCase
    ))
}
