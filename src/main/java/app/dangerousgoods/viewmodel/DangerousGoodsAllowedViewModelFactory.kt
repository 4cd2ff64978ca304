/*
 * Supplies DangerousGoodsAllowedViewModel instances. The init block fills the injected use case,
 * and create builds the view model from it and casts the result to the requested class.
 */
package app.dangerousgoods.viewmodel

import androidx.lifecycle.ViewModel
import app.config.GetJagoPackStatusUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.dangerous.allowed.DangerousGoodsAllowedViewModel
import javax.inject.Inject

/**
 * Builds DangerousGoodsAllowedViewModel with an injected GetJagoPackStatusUseCase.
 */
class DangerousGoodsAllowedViewModelFactory: BaseViewModelFactory() {

    @Inject
    lateinit var getJagoPackStatusUseCase: GetJagoPackStatusUseCase

    init {
        // This must run before create, because reading the lateinit use case before injection
        // throws.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            DangerousGoodsAllowedViewModel(
                getJagoPackStatusUseCase
            )
        )
    }
}
