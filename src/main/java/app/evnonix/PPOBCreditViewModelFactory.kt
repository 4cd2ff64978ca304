/*
 * Builds PPOBCreditViewModel instances from three use cases, which the inherited component injects
 * into fields when the factory is constructed.
 */
package app.evnonix

import androidx.lifecycle.ViewModel
import app.config.ConfigRecordListFetcher
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.ppob.topup.credit.PPOBCreditViewModel
import javax.inject.Inject
import shop.usecase.CreateOrderDigitalProductUseCase
import shop.usecase.ProductProviderUseCase

class PPOBCreditViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var getCellularProviderPrefixUseCase: ConfigRecordListFetcher

    @Inject
    lateinit var getPPOBCreditProductsUseCase: ProductProviderUseCase

    @Inject
    lateinit var createOrderDigitalProductUseCase: CreateOrderDigitalProductUseCase

    /**
     * Injection must run here, before create reads the lateinit fields; otherwise create would
     * throw UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    /**
     * Each call returns a new model, and the cast throws ClassCastException if modelClass cannot
     * hold a PPOBCreditViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.cast(
            PPOBCreditViewModel(
                getCellularProviderPrefixUseCase,
                getPPOBCreditProductsUseCase,
                createOrderDigitalProductUseCase
            )
        )
}
