/*
 * Drives the PIN entry screen: on first load it fetches the user's account, and from there it can
 * request a forgot-PIN OTP, charge a payment with the entered PIN, or check the PIN. Each action
 * first posts a LOADING StatusResult to its own observable, then replaces it with SUCCESS and the
 * value or ERROR and the throwable. Every subscription goes through addDisposable so it is tied to
 * the view model's lifetime. The only state shared between actions is account: requestMyAccount
 * fills it and requestOtp reads it, so an OTP can only be requested after the initial load has
 * delivered the account.
 */
package com.quavivik.services.consumer.view.pin.enter

import androidx.lifecycle.LiveData
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeWithResult
import com.quavivik.services.consumer.view.pin.base.BasePinViewModel
import account2.GetMyAccountUseCase
import shipment.usecase.GetShipmentOverview
import shipment.usecase.RedeemVoucherRequest
import app.auth2.RequestPinUseCase
import app.auth2.ValidatePinUseCase
import app.auth2.ResetPinUseCase
import app.auth2.Logout
import app.auth2.RequestOtp
import app.auth2.ResendOtp
import app.balance.usecase.WithdrawBalanceUseCase
import app.balance.usecase.CheckWithdrawal
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.payment.usecase.ChargePaymentUseCase

/**
 * Most use cases go straight to BasePinViewModel; this class keeps only the account, OTP,
 * payment-charge and app PIN-validation use cases for itself.
 */
class EnterPinViewModel(
        validatePinUseCase: ResetPinUseCase,
        checkPinAvailabilityUseCase: RequestPinUseCase,
        getMyAccountUseCase: GetMyAccountUseCase,
        requestOtpUseCase: RequestOtp,
        logoutUseCase: Logout,
        private val getPaymentChargeUseCase: ChargePaymentUseCase,
        createBalanceWithdrawalUseCase: WithdrawBalanceUseCase,
        getWithdrawalValidateUseCase: CheckWithdrawal,
        requestOtpWithdrawUseCase: ResendOtp,
        private val validatePinAppUseCase: ValidatePinUseCase,
        getRedeemVoucherConfigUseCase: GetShipmentOverview,
        redeemExternalVoucherUseCase: RedeemVoucherRequest
) : BasePinViewModel(logoutUseCase, validatePinUseCase, checkPinAvailabilityUseCase,
        createBalanceWithdrawalUseCase, getWithdrawalValidateUseCase, requestOtpWithdrawUseCase,
        getRedeemVoucherConfigUseCase, redeemExternalVoucherUseCase) {

    private val myAccountUseCase = getMyAccountUseCase
    private val requestOtpUseCase = requestOtpUseCase

    /**
     * Stays null until requestMyAccount delivers a result; requestOtp ends its loading with an
     * ERROR and requests nothing while it is null.
     */
    var account: Account? = null

    /**
     * Written here and exposed read-only as paymentCharge; the LOADING state goes through
     * setEvent, while results are assigned to value.
     */
    private val mutablePaymentCharge = SingleLiveEvent<StatusResult<PaymentCharge>>()
    val paymentCharge: LiveData<StatusResult<PaymentCharge>> = mutablePaymentCharge

    /**
     * Private write side of pinAppValidation, updated only by validatePin2.
     */
    private val mutablePinValidation = SingleLiveEvent<StatusResult<Boolean>>()
    val pinAppValidation: LiveData<StatusResult<Boolean>> = mutablePinValidation

    /**
     * Calling super first lets the base class do its own initial loading before the account
     * request starts.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        requestMyAccount()
    }

    private fun requestMyAccount() {
        // withLoadingState wraps the account request, and subscribeWithResult (safeSubscribe under
        // an alias) stores the account only when a result arrives.
        addDisposable(withLoadingState(myAccountUseCase.execute()).subscribeWithResult {
            this.account = it
        })
    }

    fun requestOtp() {
        // LOADING is posted before the phone number is checked, so the early return below always
        // has a LOADING state to replace with ERROR.
        otpResult.value = StatusResult(Status.LOADING)

        // Without an account phone number no OTP is requested; the ERROR ends the loading
        val requestOtpParam = mapOf(
                "PHONE_NUMBER" to (account?.phoneNumber ?: return otpResult.setValue(StatusResult(Status.ERROR))),
                "OTP_TYPE" to OtpType.PIN_FORGOT,
                "MESSAGING_TYPE" to MessagingType.WHATSAPP
        )

        // The inherited otpResult gets the use case's value on success and the throwable on
        // failure.
        addDisposable(
                requestOtpUseCase.execute(requestOtpParam).subscribe({
                    otpResult.value = StatusResult(Status.SUCCESS, it)
                }, {
                    otpResult.value = StatusResult(Status.ERROR, it)
                })
        )
    }

    fun chargePayment(
            paymentMethod: PaymentChargeRequest.PaymentMethodRequest,
            availableBalanceAndPoint: AvailableBalanceAndPoint,
            payment: Payment,
            pinNumber: String
    ) {
        // Both totals come from the same AvailableBalanceAndPoint and are passed unchanged to
        // setPaymentRequest.
        val totalAmountFromBalance = availableBalanceAndPoint.balanceTotalAmount
        val totalAmountFromPoint = availableBalanceAndPoint.balancePointTotalAmount

        mutablePaymentCharge.setEvent(StatusResult(Status.LOADING))
        // The request is stored on the use case first, because execute is called without arguments.
        // Balance and point totals are sent separately from the payment id.
        getPaymentChargeUseCase.setPaymentRequest(
                paymentMethodType = paymentMethod.resetForPayment(payment),
                invoiceId = payment.invoiceId,
                balance = totalAmountFromBalance,
                point = totalAmountFromPoint,
                pin = pinNumber
        )
        // Runs only after setPaymentRequest, because execute takes its request from the use case's
        // stored state.
        addDisposable(getPaymentChargeUseCase.execute().subscribe({ paymentCharge ->
            mutablePaymentCharge.value = StatusResult(Status.SUCCESS, paymentCharge)
        }, { throwable ->
            mutablePaymentCharge.value = StatusResult(Status.ERROR, throwable)
            // The ERROR result is posted first, then handleAlgoError gets the same throwable.
            handleAlgoError(throwable)
        }))
    }

    /**
     * Uses validatePinAppUseCase, not the validatePinUseCase passed to the base, and reports
     * through pinAppValidation.
     */
    fun validatePin2(pinNumber: String) {
        mutablePinValidation.value = StatusResult(Status.LOADING)

        // Only the PIN is sent; the map key is the name the use case reads it by.
        val param = mapOf("PIN_NUMBER" to pinNumber)

        addDisposable(
                validatePinAppUseCase.execute(param).subscribe({
                    mutablePinValidation.value = StatusResult(Status.SUCCESS, it)
                }, {
                    mutablePinValidation.value = StatusResult(Status.ERROR, it)
                })
        )
    }
}
