/*
 * Creates RequestOtpViewModel instances with a RequestOtp use case that the component injects when
 * the factory is constructed.
 */
package navigation

import androidx.lifecycle.ViewModel
import app.auth2.RequestOtp
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class RequestOtpViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var requestOtpUseCase: RequestOtp

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so a request for any other class makes cast throw
        // ClassCastException.
        return modelClass.cast(RequestOtpViewModel(requestOtpUseCase))
    }

}
