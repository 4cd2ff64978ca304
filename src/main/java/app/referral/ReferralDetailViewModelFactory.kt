/*
 * Builds ReferralDetailViewModel instances for the lifecycle ViewModel machinery, after injecting
 * itself through the inherited component at construction.
 */
package app.referral

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory

class ReferralDetailViewModelFactory : BaseViewModelFactory() {

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = ReferralDetailViewModel()
        return modelClass.cast(viewModel)
    }
}
