/*
 * Creates FeedbackViewModel instances from four use cases injected into this factory, plus a
 * tracker passed to its constructor. Injection runs in init, so the lateinit fields are set before
 * create can be called. create ignores which class is requested and casts the new view model to
 * it, which throws ClassCastException when the requested type is incompatible.
 */
package app.shipping

import account2.GetMyAccountUseCase
import androidx.lifecycle.ViewModel
import app.analytics4.MixpanelTracker
import app.home.preference.IsUserLoggedUseCase
import app.master.usecase.GetMasterItemsUseCase
import app.master.usecase.SubmitFeedbackUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.feedback.FeedbackViewModel
import javax.inject.Inject

class FeedbackViewModelFactory(
    private val mixpanelTracker: MixpanelTracker
) : BaseViewModelFactory() {

    init {
        component.inject(this)
    }

    @Inject
    lateinit var getFeedbackCategoriesUseCase: GetMasterItemsUseCase

    @Inject
    lateinit var submitFeedbackUseCase: SubmitFeedbackUseCase

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            FeedbackViewModel(
                getFeedbackCategoriesUseCase,
                submitFeedbackUseCase,
                getMyAccountUseCase,
                isUserLoggedUseCase,
                mixpanelTracker
            )
        )
    }
}
