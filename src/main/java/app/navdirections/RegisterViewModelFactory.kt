/*
 * Creates RegisterViewModel once the inherited component has filled in its phone-check and OTP use
 * cases during construction.
 */
package app.navdirections

import androidx.lifecycle.ViewModel
import app.auth2.CheckPhoneNumberUseCase
import app.auth2.RequestOtp
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class RegisterViewModelFactory : BaseViewModelFactory() {

  @Inject
  lateinit var checkUserExistUseCase: CheckPhoneNumberUseCase

  @Inject
  lateinit var requestOtpUseCase: RequestOtp

  init {
    // Runs before create can be called, because reading an uninjected lateinit field would throw.
    component.inject(this)
  }

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return modelClass.cast(
      RegisterViewModel(
        checkUserExistUseCase = checkUserExistUseCase,
        requestOtpUseCase = requestOtpUseCase
      )
    )
  }
}
