/*
 * Builds ChangePhoneViewModel with the given old number and a RequestOtp injected through
 * component.
 */
package app.phonechange

import androidx.lifecycle.ViewModel
import app.auth2.RequestOtp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class ChangePhoneViewModelFactory(private val oldPhoneNumber: PhoneNumber) : BaseViewModelFactory() {
    init {
        // Injection runs in init. The lateinit below has no initializer, so the injected value is
        // not overwritten.
        component.inject(this)
    }

    @Inject lateinit var requestOtpUseCase: RequestOtp

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // cast throws ClassCastException when modelClass is neither ChangePhoneViewModel nor a
        // supertype of it.
        return modelClass.cast(ChangePhoneViewModel(oldPhoneNumber, requestOtpUseCase))
    }
}
