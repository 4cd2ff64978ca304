/*
 * Requests a one-time code for changing the phone number and reports progress through otpResult.
 * requestOtp first posts LOADING, then subscribes to the RequestOtp use case. Its outcome arrives
 * as SUCCESS with the Otp or as ERROR with the throwable.
 */
package app.phonechange

import androidx.lifecycle.LiveData
import app.auth2.RequestOtp
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult

/**
 * requestOtp does not use oldPhoneNumber; it sends only the number passed to it.
 */
class ChangePhoneViewModel(
    val oldPhoneNumber: PhoneNumber,
    private val requestOtpUseCase: RequestOtp
) : BaseViewModel() {
    private val _otpResult = SingleLiveEvent<StatusResult<Otp>>()
    val otpResult: LiveData<StatusResult<Otp>>
        get() = _otpResult

    private fun onOtpSuccess(data: Otp) {
        _otpResult.value = StatusResult(Status.SUCCESS, data)
    }

    private fun onOtpError(throwable: Throwable) {
        _otpResult.value = StatusResult(Status.ERROR, throwable)
    }

    fun requestOtp(phoneNumber: PhoneNumber) {
        // LOADING is set before subscribing, so observers see it ahead of any result.
        _otpResult.value = StatusResult(Status.LOADING)
        addDisposable(
            requestOtpUseCase.execute(mapOf(
                "PHONE_NUMBER" to phoneNumber,
                "OTP_TYPE" to OtpType.MOBILE_CHANGE,
                "MESSAGING_TYPE" to MessagingType.WHATSAPP
            )).subscribe(this::onOtpSuccess, this::onOtpError)
        )
    }
}
