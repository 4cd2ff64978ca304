/*
 * Builds TermsAndConditionsViewModel around the injected terms-and-conditions query.
 */
package termsandconditions

import androidx.lifecycle.ViewModel
import app.config.TermsAndConditionsListQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.profile.termsandconditions.TermsAndConditionsViewModel
import javax.inject.Inject

class TermsAndConditionsViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getTermsAndConditionsUseCase: TermsAndConditionsListQuery

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            TermsAndConditionsViewModel(getTermsAndConditionsUseCase)
        )
    }

    /**
     * Although written after create, this init block runs at construction, so the use case is
     * injected before create can be called.
     */
    init {
        component.inject(this)
    }
}
