/*
 * Builds TermsConditionClaimViewModel from two injected use cases.
 */
package app.args

import androidx.lifecycle.ViewModel
import app.config.ClaimProvisionsUseCase
import app.config.TncClaimContentQuery
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class TermsConditionClaimViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getClaimProvisionsUseCase: ClaimProvisionsUseCase

    @Inject
    lateinit var getTncClaimContentUseCase: TncClaimContentQuery

    /**
     * Injection runs at construction, so both lateinit fields are set before create reads them.
     */
    init {
        component.inject(this)
    }

    /**
     * The new view model is cast to modelClass, which throws ClassCastException if that class
     * cannot hold it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            TermsConditionClaimViewModel(
                getClaimProvisionsUseCase,
                getTncClaimContentUseCase
            )
        )
    }
}
