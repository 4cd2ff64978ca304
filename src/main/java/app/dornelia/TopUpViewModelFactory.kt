/*
 * Builds a TopUpViewModel from four injected use cases plus the menu list given at construction.
 * Injection runs in init through component.inject, so the lateinit fields are set before create
 * can run.
 */
package app.dornelia

import androidx.lifecycle.ViewModel
import app.config.ConfigRecordListFetcher
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu
import com.quavivik.services.consumer.view.ppob.topup.TopUpViewModel
import javax.inject.Inject
import shop.usecase.CreateOrderDigitalProductUseCase
import shop.usecase.PpobMenuUseCase
import shop.usecase.ProductProviderUseCase
import java.lang.Class

class TopUpViewModelFactory(
    private val ppobMenus: List<PPOBMenu>
) : BaseViewModelFactory() {

    @Inject
    internal lateinit var getCellularProviderPrefixUseCase: ConfigRecordListFetcher

    @Inject
    internal lateinit var getPPOBCreditProductsUseCase: ProductProviderUseCase

    @Inject
    internal lateinit var createOrderDigitalProductUseCase: CreateOrderDigitalProductUseCase

    @Inject
    internal lateinit var getPPOBMenuUseCase: PpobMenuUseCase

    init {
        component.inject(this)
    }

    /**
     * Class.cast throws ClassCastException if the requested class is not TopUpViewModel or one of
     * its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        TopUpViewModel(
            getCellularProviderPrefixUseCase,
            getPPOBCreditProductsUseCase,
            createOrderDigitalProductUseCase,
            getPPOBMenuUseCase,
            ppobMenus
        )
    )
}
