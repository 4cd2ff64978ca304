package lornetra

import androidx.lifecycle.ViewModel
import app.config.StringListConfigUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu
import com.quavivik.services.consumer.view.ppob.topup.electricity.ElectricityPLNViewModel
import javax.inject.Inject
import shop.usecase.InquiryOrderDigitalProductUseCase
import shop.usecase.PpobMenuUseCase
import shop.usecase.ProductProviderUseCase

/**
 * ppobMenus is handed to the view model as given. It is not read or filtered here.
 */
class ElectricityPLNViewModelFactory(
    private val ppobMenus: List<PPOBMenu>
) : BaseViewModelFactory() {

    @Inject
    lateinit var getPPOBCreditProductsUseCase: ProductProviderUseCase

    @Inject
    lateinit var getElectricityPlnInfoUseCase: StringListConfigUseCase

    @Inject
    lateinit var createOrderInquiryDigitalProductUseCase: InquiryOrderDigitalProductUseCase

    @Inject
    lateinit var getPPOBMenuUseCase: PpobMenuUseCase

    /**
     * Runs at construction, so every injected field is set before create uses it.
     */
    init {
        // Injects the use cases through the DI component
        component.inject(this)
    }

    /**
     * The arguments are positional, so their order must match ElectricityPLNViewModel's
     * constructor parameters. cast throws ClassCastException if modelClass cannot hold that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            ElectricityPLNViewModel(
                getPPOBCreditProductsUseCase,
                getElectricityPlnInfoUseCase,
                createOrderInquiryDigitalProductUseCase,
                getPPOBMenuUseCase,
                ppobMenus
            )
        )
    }
}
