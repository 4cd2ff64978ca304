package factory

import androidx.lifecycle.ViewModel
import app.config.CodMenuEntriesUseCase
import app.config.FaqCategoryLinkUseCase
import com.quavivik.services.consumer.view.cod.initiate.InitiateCODViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import preferenceusecase.SetCodMenuHasBeenShownUseCase

/**
 * Builds InitiateCODViewModel from the use cases that the component injects into this factory.
 */
class InitiateCodViewModelFactory : BaseViewModelFactory() {

    /**
     * Injection runs in init, so every lateinit use case is set before create can read it.
     */
    init {
        component.inject(this)
    }

    @Inject
    lateinit var getCodMenuEntryUseCase: CodMenuEntriesUseCase

    @Inject
    lateinit var setCodMenuHasBeenShownUseCase: SetCodMenuHasBeenShownUseCase

    @Inject
    lateinit var getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase

    /**
     * Always builds an InitiateCODViewModel. cast throws ClassCastException if modelClass is not
     * that class or a supertype.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            InitiateCODViewModel(
                getCodMenuEntryUseCase,
                setCodMenuHasBeenShownUseCase,
                getFaqCategoryLinkUseCase
            )
        )
    }
}
