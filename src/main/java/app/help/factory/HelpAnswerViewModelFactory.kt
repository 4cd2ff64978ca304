/*
 * Factory that receives a help-link query by injection and passes it to each HelpAnswerViewModel
 * it creates.
 */
package app.help.factory

import androidx.lifecycle.ViewModel
import app.config.HelpLinkQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.help.answer.HelpAnswerViewModel
import javax.inject.Inject

class HelpAnswerViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getHelpLinkUseCase: HelpLinkQuery

    init {
        // Injection runs in the constructor, so the lateinit query is set before create reads it.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast throws if modelClass cannot hold a HelpAnswerViewModel.
        return modelClass.cast(HelpAnswerViewModel(getHelpLinkUseCase))
    }
}
