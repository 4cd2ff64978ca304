/*
 * Drives a password-reset OTP request sent over WhatsApp and shows its progress to observers.
 * requestOtp first publishes LOADING on otpState and then runs the RequestOtp use case. The
 * callbacks then replace that state with SUCCESS carrying the Otp, or ERROR carrying the
 * throwable. messageState is a separate channel for show/message pairs that showMessage pushes.
 */
package navigation

import androidx.lifecycle.LiveData
import app.auth2.RequestOtp
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel

class RequestOtpViewModel(private val requestOtpUseCase: RequestOtp) : BaseViewModel() {

    private val otpState = SingleLiveEvent<StatusResult<Otp>>()
    private val messageState = SingleLiveEvent<Pair<Boolean, String>>()

    fun getMessageState(): LiveData<Pair<Boolean, String>> = messageState

    fun getOtpState(): LiveData<StatusResult<Otp>> = otpState

    internal fun requestOtp(phoneNumber: PhoneNumber){
        otpState.setValue(StatusResult(Status.LOADING))
        // The use case reads this map by these exact keys. The OTP type and messaging channel are
        // fixed here; only the phone number varies between calls.
        val request: Map<String, Any> = mapOf(
            "PHONE_NUMBER" to phoneNumber,
            "OTP_TYPE" to OtpType.PASSWORD_RESET,
            "MESSAGING_TYPE" to MessagingType.WHATSAPP
        )
        addDisposable(
            requestOtpUseCase
                .execute(request)
                .subscribe(this::onOtpSuccess, this::onOtpError)
        )
    }

    init {
        setRetryEnabled(false)
    }

    internal fun showMessage(
        isShow: Boolean,
        message: String
    ) {
        // postValue, unlike the setValue calls used for otpState, may be called from a thread
        // other than the main one.
        messageState.postValue(Pair(isShow, message))
    }

    private fun onOtpSuccess(otp: Otp) {
        otpState.setValue(StatusResult(Status.SUCCESS, otp))
    }

    private fun onOtpError(e: Throwable) {
        otpState.setValue(StatusResult(Status.ERROR, e))
    }
}
