/*
 * Runs the register screen's two remote calls. Each call publishes LOADING, then SUCCESS or ERROR,
 * through its own event stream. checkUserExist stores the phone number it checked, and requestOtp
 * reuses that stored number, so the check must run first for the OTP request to carry the number
 * the user entered.
 */
package app.navdirections

import androidx.lifecycle.LiveData
import app.auth2.CheckPhoneNumberUseCase
import app.auth2.RequestOtp
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel

class RegisterViewModel(
  private val checkUserExistUseCase: CheckPhoneNumberUseCase,
  private val requestOtpUseCase: RequestOtp
) : BaseViewModel() {

  private val _userExistResult = SingleLiveEvent<StatusResult<Boolean>>()
  val userExistResult: LiveData<StatusResult<Boolean>>
    get() = _userExistResult
  private val _otpResult = SingleLiveEvent<StatusResult<Otp>>()
  val otpResult: LiveData<StatusResult<Otp>>
    get() = _otpResult
  var phoneNumber: PhoneNumber = PhoneNumber("")
    private set

  fun checkUserExist(phoneNumber: PhoneNumber) {
    this.phoneNumber = phoneNumber
    _userExistResult.value = StatusResult(Status.LOADING)
    // The lookup sends only the local part of the number, while the OTP request sends the whole
    // PhoneNumber.
    val query = mapOf("PHONE_NUMBER" to phoneNumber.localNumber)
    // The subscription is handed to addDisposable. Both callbacks assign value directly, which
    // LiveData allows only on the main thread.
    addDisposable(
      checkUserExistUseCase.execute(query)
        .subscribe(
          {
            _userExistResult.value = StatusResult(Status.SUCCESS, it)
          },
          {
            _userExistResult.value = StatusResult(Status.ERROR, it)
          }
        )
    )
  }

  fun requestOtp() {
    _otpResult.value = StatusResult(Status.LOADING)
    val query = mapOf(
      "PHONE_NUMBER" to phoneNumber,
      "OTP_TYPE" to OtpType.REGISTER,
      "MESSAGING_TYPE" to MessagingType.WHATSAPP
    )
    addDisposable(
      requestOtpUseCase.execute(query)
        .subscribe(
          {
            _otpResult.value = StatusResult(Status.SUCCESS, it)
          },
          {
            _otpResult.value = StatusResult(Status.ERROR, it)
          }
        )
    )
  }
}
