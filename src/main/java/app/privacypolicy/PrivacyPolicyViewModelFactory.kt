/*
 * Builds the privacy-policy view model and hands it the injected policy fetcher. Injection runs in
 * the initializer, so the fetcher is set before create can be called.
 */
package app.privacypolicy

import androidx.lifecycle.ViewModel
import app.config.PrivacyPolicyAltListFetcher
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.profile.privacypolicy.PrivacyPolicyViewModel
import javax.inject.Inject

class PrivacyPolicyViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getPrivacyPolicyUseCase: PrivacyPolicyAltListFetcher

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The model class is not checked, so a request for any other class fails at the cast.
        return modelClass.cast(PrivacyPolicyViewModel(getPrivacyPolicyUseCase))
    }
}
