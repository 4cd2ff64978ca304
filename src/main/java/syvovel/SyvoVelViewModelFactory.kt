/*
 * Creates SyvoVelViewModel, passing it the page use case that is injected into this factory's
 * field.
 */
package syvovel

import androidx.lifecycle.ViewModel

import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory

import shipment.usecase.SyvoVelPageUseCase

class SyvoVelViewModelFactory : BaseViewModelFactory() {

    lateinit var getSyvoVelListUseCase: SyvoVelPageUseCase

    init {
        // Sets getSyvoVelListUseCase before create can read it.
        component.inject(this)
    }

    /**
     * Each call returns a fresh view model whose currentPage starts at 1.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            SyvoVelViewModel(
                getSyvoVelListUseCase
            )
        )
    }
}
