/*
 * Builds the PPOB home screen's view model for the Android lifecycle framework. The inherited
 * component fills the three lateinit use-case fields during construction, and create then passes
 * them into a new PPOBHomeViewModel.
 */
package app.lornetra

import androidx.lifecycle.ViewModel
import app.banner.usecase.GetBannerUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.ppob.home.PPOBHomeViewModel
import shop.usecase.OrderDigitalProductPagingUseCase
import shop.usecase.PpobMenuUseCase

class PPOBHomeViewModelFactory : BaseViewModelFactory() {
    lateinit var getPPOBMenuUseCase: PpobMenuUseCase
    lateinit var getBannerUseCase: GetBannerUseCase
    lateinit var getOrderDigitalProductUseCase: OrderDigitalProductPagingUseCase

    /**
     * Injection runs in init so the fields are set before any create call; reading a field that is
     * still unset throws UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    /**
     * Class.cast throws ClassCastException when modelClass is not PPOBHomeViewModel or one of its
     * supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new view model. The arguments follow the constructor's order, banner
        // before menu, which is not the order the fields are declared in.
        return modelClass.cast(
            PPOBHomeViewModel(
                getBannerUseCase,
                getPPOBMenuUseCase,
                getOrderDigitalProductUseCase
            )
        )
    }
}
