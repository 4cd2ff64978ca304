/*
 * Holds state shared between OTP screens and runs three requests: an email availability check, an
 * OTP request and a password check by phone login. Callers set phoneNumber, otpType and, where
 * needed, account or email before calling, because the requests read those fields. Each request
 * first posts LOADING and then SUCCESS or ERROR to its own SingleLiveEvent. The subscription is
 * passed to addDisposable. requestOtp also publishes the returned Otp on its own event.
 */
package app.injection.fields

import androidx.lifecycle.LiveData
import app.auth2.CheckEmailAvailability
import app.auth2.LoginByPhone
import app.auth2.RequestOtp
import app.auth2.ResendOtp
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult

class OtpSharedViewModel constructor(
  private val requestOtpUseCase: RequestOtp ,

  private val requestOtpWithdrawUseCase: ResendOtp ,

  private val isEmailExistUseCase: CheckEmailAvailability ,

  private val verifyPasswordUseCase: LoginByPhone ) : BaseViewModel() {


  /**
   * These fields are set by callers and read when params are built; requestOtp does nothing while
   * phoneNumber is null.
   */
  var account: Account? = null
  var otpType: OtpType? = null
  var phoneNumber: PhoneNumber? = null
  var email: String? = null

  /**
   * Each mutable event stays private and is exposed only as read-only LiveData.
   */
  private val _otpResult: SingleLiveEvent<StatusResult<Otp>> = SingleLiveEvent()
  val otpResult: LiveData<StatusResult<Otp>>
    get() = _otpResult

  private val _emailCheckResult: SingleLiveEvent<StatusResult<Boolean>> = SingleLiveEvent()
  val emailCheckResult: LiveData<StatusResult<Boolean>>
    get() = _emailCheckResult

  private val _otpData: SingleLiveEvent<Otp> = SingleLiveEvent()
  val otp: LiveData<Otp>
    get() = _otpData

  private val _passwordVerifyResult: SingleLiveEvent<StatusResult<Unit>> = SingleLiveEvent()
  val passwordVerifyResult: LiveData<StatusResult<Unit>>
    get() = _passwordVerifyResult

  fun checkEmailExists(email: String) {
    _emailCheckResult.setValue(StatusResult(Status.LOADING))
    val params = mapOf("EMAIL" to email)
    addDisposable(
      isEmailExistUseCase.execute(params)
          .subscribe({ isExist ->
            _emailCheckResult.setValue(
                StatusResult(Status.SUCCESS ,
                    isExist)
            )
            // The email is kept only when it is not already taken. For example, if
            // checkEmailExists("a@b") returns false, a later requestOtp() with no argument sends
            // "a@b".
            if (! isExist) {
              this.email = email
            }
          } ,
              { _emailCheckResult.setValue(StatusResult(Status.ERROR , it)) })
    )
  }

  fun requestOtp(email: String? = null) {
    // Without a phone number the method returns before posting LOADING, so observers see nothing.
    val phone = this.phoneNumber ?: return
    _otpResult.setValue(StatusResult(Status.LOADING))

    // An explicit email argument takes precedence over the stored one. MESSAGING_TYPE is always
    // EMAIL, and a null otpType is put into the map as null.
    val params =
      mapOf("PHONE_NUMBER" to phone , "EMAIL" to (email
          ?: this.email) , "OTP_TYPE" to this.otpType , "MESSAGING_TYPE" to MessagingType.EMAIL)
    // Bank account, withdrawal and external voucher OTPs use the withdraw use case
    val useCase = when (otpType) {
      // A null otpType falls through to requestOtpUseCase.
      OtpType.ADD_BANK_ACCOUNT , OtpType.REQUEST_WITHDRAWAL , OtpType.REDEEM_EXTERNAL_VOUCHER -> requestOtpWithdrawUseCase
      else -> requestOtpUseCase
    }
    addDisposable(
      useCase.execute(params)
          .subscribe({
            _otpResult.setValue(StatusResult(Status.SUCCESS , it))
            // On success the same Otp is posted twice, wrapped in a status on otpResult and on its
            // own on otp.
            _otpData.setValue(it)
          } ,
              { _otpResult.setValue(StatusResult(Status.ERROR , it)) })
    )
  }

  fun verifyPassword(password: String) {
    _passwordVerifyResult.setValue(StatusResult(Status.LOADING))
    // The phone number comes from account, so it is null when account has not been set.
    val params =
      mapOf("PHONE_NUMBER" to this.account?.phoneNumber ,
          "PASSWORD" to password)
    addDisposable(
      verifyPasswordUseCase.execute(params)
          .subscribe({
            // Success carries no payload; observers only learn that the check passed.
            _passwordVerifyResult.setValue(StatusResult(Status.SUCCESS))
          } ,
              {
                _passwordVerifyResult.setValue(StatusResult(Status.ERROR , it))
              })
    )
  }
}
