/*
 * Drives the PIN screen: once loading finishes it fetches the signed-in account, then uses that
 * account's phone number to request an OTP and submits a new PIN together with a token. Each
 * operation first posts LOADING to its LiveData, then subscribes to a use case whose callbacks
 * post SUCCESS or ERROR, and hands the subscription to the base class through addDisposable. The
 * other use cases go straight through to BasePinViewModel.
 */
package app.auth.pin

import account2.GetMyAccountUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.ConfirmPinUseCase
import app.auth2.Logout
import app.auth2.RequestOtp
import app.auth2.RequestPinUseCase
import app.auth2.ResendOtp
import app.auth2.ResetPinUseCase
import app.balance.usecase.CheckWithdrawal
import app.balance.usecase.WithdrawBalanceUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pin.base.BasePinViewModel
import shipment.usecase.GetShipmentOverview
import shipment.usecase.RedeemVoucherRequest

/**
 * Only the account, OTP and PIN update use cases are kept as fields here; the other eight
 * constructor arguments go to BasePinViewModel in the order it declares them.
 */
class PinViewModel(
    logoutUseCase: Logout,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val requestOtpUseCase: RequestOtp,
    private val updatePinUseCase: ConfirmPinUseCase,
    validatePinUseCase: ResetPinUseCase,
    checkPinAvailabilityUseCase: RequestPinUseCase,
    createBalanceWithdrawalUseCase: WithdrawBalanceUseCase,
    getWithdrawalValidateUseCase: CheckWithdrawal,
    requestOtpWithdrawUseCase: ResendOtp,
    getRedeemVoucherConfigUseCase: GetShipmentOverview,
    redeemExternalVoucherUseCase: RedeemVoucherRequest
) : BasePinViewModel(
    logoutUseCase,
    validatePinUseCase,
    checkPinAvailabilityUseCase,
    createBalanceWithdrawalUseCase,
    getWithdrawalValidateUseCase,
    requestOtpWithdrawUseCase,
    getRedeemVoucherConfigUseCase,
    redeemExternalVoucherUseCase
) {

    /**
     * Keeps the latest account result, because requestOtp later reads the phone number back from
     * it.
     */
    private val accountResult: MutableLiveData<StatusResult<Account>> = MutableLiveData()
    private val pinResult: SingleLiveEvent<StatusResult<Unit>> = SingleLiveEvent()

    /**
     * Runs as a subscription callback; setValue is a main-thread LiveData call, so the use case's
     * stream has to deliver on the main thread.
     */
    private fun onAccountSuccess(response: Account) {
        accountResult.setValue(StatusResult(Status.SUCCESS, response))
    }

    private fun onAccountError(error: Throwable) {
        accountResult.setValue(StatusResult(Status.ERROR, error))
    }

    private fun onOtpSuccess(response: Otp) {
        // otpResult is inherited from BasePinViewModel; this class writes to it only from
        // requestOtp and these two callbacks.
        otpResult.setValue(StatusResult(Status.SUCCESS, response))
    }

    private fun onOtpError(error: Throwable) {
        otpResult.setValue(StatusResult(Status.ERROR, error))
    }

    private fun onPinSuccess(response: Boolean) {
        // Posts SUCCESS with no data; the Boolean from the use case is not passed on.
        pinResult.setValue(StatusResult(Status.SUCCESS))
    }

    private fun onPinError(error: Throwable) {
        pinResult.setValue(StatusResult(Status.ERROR, error))
    }

    override fun onLoadFinished() {
        super.onLoadFinished()

        // Starts the account load after the base class handles load completion, so that a later
        // requestOtp can find a phone number.
        loadAccount()
    }

    fun getAccountResult(): LiveData<StatusResult<Account>> = accountResult

    fun getPinResult(): LiveData<StatusResult<Unit>> = pinResult

    fun loadAccount() {
        accountResult.setValue(StatusResult(Status.LOADING))

        val disposable = getMyAccountUseCase.execute()
            .subscribe(::onAccountSuccess, ::onAccountError)
        addDisposable(disposable)
    }

    fun requestOtp(otpType: OtpType) {
        otpResult.setValue(StatusResult(Status.LOADING))

        // If no account result has been posted yet, or the latest one carries no data, account is
        // null and PHONE_NUMBER is sent as null.
        val account = getAccountResult().value?.data

        // The keys are the parameter names the use case reads, and the messaging type is always
        // WhatsApp.
        val params = mapOf(
            "PHONE_NUMBER" to account?.phoneNumber,
            "OTP_TYPE" to otpType,
            "MESSAGING_TYPE" to MessagingType.WHATSAPP
        )

        val disposable = requestOtpUseCase.execute(params)
            .subscribe(::onOtpSuccess, ::onOtpError)
        addDisposable(disposable)
    }

    fun updatePin(
        token: String,
        pinNumber: String,
        pinType: PinRequestType
    ) {
        pinResult.setValue(StatusResult(Status.LOADING))

        // The same pinNumber fills both PIN_NUMBER and PIN_NUMBER_CONFIRM, so the confirmation
        // always matches; for example, "123456" is sent under both keys.
        val params = mapOf(
            "TOKEN" to token,
            "PIN_NUMBER" to pinNumber,
            "PIN_NUMBER_CONFIRM" to pinNumber,
            "REQUEST_TYPE" to pinType
        )

        // Success or failure reaches pinResult through onPinSuccess or onPinError.
        val disposable = updatePinUseCase.execute(params)
            .subscribe(::onPinSuccess, ::onPinError)
        addDisposable(disposable)
    }
}
