/*
 * Creates a HelpQuestionViewModel from two use cases. Both are filled by setter injection in init,
 * so they are ready before create runs.
 */
package app.args.helpquestion

import androidx.lifecycle.ViewModel
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.help.question.HelpQuestionViewModel
import javax.inject.Inject
import shipment.usecase.GetFaqCategories

class HelpQuestionViewModelFactory : BaseViewModelFactory() {

    @set:Inject
    lateinit var getFaqsUseCase: GetFaqCategories
    @set:Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase


    init {
        component.inject(this)
    }

    /**
     * The new view model is cast to the requested class, and modelClass.cast throws if that class
     * does not accept a HelpQuestionViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        HelpQuestionViewModel(
            getFaqsUseCase = getFaqsUseCase,
            isUserLoggedUseCase = isUserLoggedUseCase
        )
    )
}
