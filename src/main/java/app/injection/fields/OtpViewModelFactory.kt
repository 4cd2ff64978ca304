/*
 * Supplies OtpSharedViewModel instances. Its init has the inherited component inject the four use
 * cases into lateinit fields, and create hands them to the view model's constructor.
 */
package app.injection.fields

import androidx.lifecycle.ViewModel
import app.auth2.CheckEmailAvailability
import app.auth2.LoginByPhone
import app.auth2.RequestOtp
import app.auth2.ResendOtp
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class OtpViewModelFactory constructor() : BaseViewModelFactory() {

  init {
    // Injection has to finish before create runs, because create reads all four fields.
    component.inject(this)
  }

  @Inject lateinit var requestOtpUseCase: RequestOtp

  /**
   * OtpSharedViewModel uses this one for bank account, withdrawal and external voucher OTPs.
   */
  @Inject lateinit var requestOtpWithdrawUseCase: ResendOtp

  @Inject lateinit var isEmailExistUseCase: CheckEmailAvailability

  @Inject lateinit var verifyPasswordUseCase: LoginByPhone


  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Every call builds a new OtpSharedViewModel. The cast throws if modelClass cannot hold it.
    return modelClass.cast(
        OtpSharedViewModel(
            requestOtpUseCase = requestOtpUseCase ,
            requestOtpWithdrawUseCase = requestOtpWithdrawUseCase ,
            isEmailExistUseCase = isEmailExistUseCase ,
            verifyPasswordUseCase = verifyPasswordUseCase
        )
    )
  }
}
