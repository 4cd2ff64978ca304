/*
 * Drives PIN validation on top of BasePinViewModel and adds loading of the member's account and
 * OTP requests. After the base initial load, it checks PIN availability when the request type is
 * VALIDATE_PIN, and once loading finishes it fetches the account into accountLiveData. requestOtp
 * reads the phone number from that LiveData, so it depends on the account load having already
 * delivered a result. Each Rx subscription is registered through addDisposable, and each outcome
 * is posted as a LOADING, SUCCESS or ERROR StatusResult.
 */
package pin.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pin.base.BasePinViewModel
import account2.GetMyAccountUseCase
import app.auth2.Logout
import app.auth2.RequestOtp
import app.auth2.RequestPinUseCase
import app.auth2.ResendOtp
import app.auth2.ResetPinUseCase
import app.balance.usecase.CheckWithdrawal
import app.balance.usecase.WithdrawBalanceUseCase
import app.ui3.StatusResult
import shipment.usecase.GetShipmentOverview
import shipment.usecase.RedeemVoucherRequest

class PinValidationViewModel(
    logoutUseCase: Logout,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val requestOtpUseCase: RequestOtp,
    validatePinUseCase: ResetPinUseCase,
    checkPinAvailabilityUseCase: RequestPinUseCase,
    createBalanceWithdrawalUseCase: WithdrawBalanceUseCase,
    getWithdrawalValidateUseCase: CheckWithdrawal,
    requestOtpWithdrawUseCase: ResendOtp,
    getRedeemVoucherConfigUseCase: GetShipmentOverview,
    redeemExternalVoucherUseCase: RedeemVoucherRequest,
) : BasePinViewModel(
    logoutUseCase,
    validatePinUseCase,
    checkPinAvailabilityUseCase,
    createBalanceWithdrawalUseCase,
    getWithdrawalValidateUseCase,
    requestOtpWithdrawUseCase,
    getRedeemVoucherConfigUseCase,
    redeemExternalVoucherUseCase,
) {
    private val accountLiveData = MutableLiveData<StatusResult<Account>>()
    /**
     * Defaults to VALIDATE_PIN; setPinRequestType has to run before onInitialLoad to stop the
     * availability check there.
     */
    private var pinRequestType = PinRequestType.VALIDATE_PIN

    init {
        setRetryEnabled(false)
    }

    override fun onInitialLoad() {
        super.onInitialLoad()
        if (pinRequestType == PinRequestType.VALIDATE_PIN) {
            checkPinAvailability(PinRequestType.VALIDATE_PIN)
        }
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        loadAccount()
    }

    fun getAccountLiveData(): LiveData<StatusResult<Account>> = accountLiveData

    fun getPinRequestType(): PinRequestType = pinRequestType

    fun loadAccount() {
        // LOADING is posted first so observers can show progress; the success or error value
        // replaces it when the use case finishes.
        accountLiveData.postValue(
            StatusResult(Status.LOADING)
        )
        addDisposable(
            getMyAccountUseCase.execute().subscribe({
                accountLiveData.postValue(
                    StatusResult(Status.SUCCESS, it)
                )
            }, {
                accountLiveData.postValue(
                    StatusResult(Status.ERROR, it)
                )
            })
        )
    }

    fun requestOtp(otpType: OtpType) {
        otpResult.postValue(
            StatusResult(Status.LOADING)
        )
        // This is null when the account has not loaded yet or the load failed, and the null is
        // still sent under PHONE_NUMBER.
        val phoneNumber = getAccountLiveData().value?.data?.phoneNumber
        val params: Map<String, Any?> = mapOf(
            "PHONE_NUMBER" to phoneNumber,
            "OTP_TYPE" to otpType,
            "MESSAGING_TYPE" to MessagingType.WHATSAPP,
        )
        requestOtpUseCase.execute(params)
            .subscribe({
                otpResult.postValue(
                    StatusResult(Status.SUCCESS, it)
                )
            }, {
                otpResult.postValue(
                    StatusResult(Status.ERROR, it)
                )
            })
            .let {
                addDisposable(it)
            }
    }

    fun setPinRequestType(pinRequestType: PinRequestType) {
        this.pinRequestType = pinRequestType
    }

    override fun checkPinAvailability(pinType: PinRequestType) {
        // A validate check sets the stored type back to VALIDATE_PIN; other types reach the base
        // class without changing the stored type.
        if (pinType == PinRequestType.VALIDATE_PIN) {
            pinRequestType = PinRequestType.VALIDATE_PIN
        }

        super.checkPinAvailability(pinType)
    }
}
