/*
 * A shared view model for PIN screens that runs Rx use cases for PIN validation, PIN availability
 * checks, withdrawal validation and creation, withdrawal OTP requests, and voucher config and
 * redemption, and publishes each outcome through its own LiveData. Each request method first posts
 * a LOADING StatusResult, then subscribes to its use case and routes the outcome to a private
 * handler that posts SUCCESS or ERROR. Every subscription goes to addDisposable. Errors from PIN
 * validation, PIN checks and withdrawal creation also pass through handleAlgoError. When that
 * error is an AlgoError403Exception with an expDuration, it starts a one-second countdown that
 * shares remainingSeconds with the timer.
 */
package com.quavivik.services.consumer.view.pin.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.auth2.Logout
import app.auth2.RequestPinUseCase
import app.auth2.ResendOtp
import app.auth2.ResetPinUseCase
import app.balance.usecase.CheckWithdrawal
import app.balance.usecase.WithdrawBalanceUseCase
import app.domain.voucher.RedeemVoucherConfig
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import shipment.usecase.GetShipmentOverview
import shipment.usecase.RedeemVoucherRequest

import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.AlgoError403Exception
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe

import io.reactivex.disposables.Disposable

import app.ui4.ResourceViewModel

import java.util.concurrent.TimeUnit

/**
 * Open so that subclasses can override checkPinAvailability. logoutUseCase is used only to build
 * ResourceViewModel.
 */
open class BasePinViewModel(
    logoutUseCase: Logout,
    private val validatePinUseCase: ResetPinUseCase,
    private val checkPinAvailabilityUseCase: RequestPinUseCase,
    private val createBalanceWithdrawalUseCase: WithdrawBalanceUseCase,
    private val getWithdrawalValidateUseCase: CheckWithdrawal,
    private val requestOtpWithdrawUseCase: ResendOtp,
    private val getRedeemVoucherConfigUseCase: GetShipmentOverview,
    private val redeemExternalVoucherUseCase: RedeemVoucherRequest
) : ResourceViewModel(logoutUseCase) {

    /**
     * Holds the running timer so that startCountDown can dispose of it before starting a new one.
     * It is readable from outside but set only here, and stays null until the first countdown.
     */
    var countDownDisposable: Disposable? = null
        private set
    /**
     * Seconds left in the countdown. handleAlgoError sets it, and each timer tick lowers it, never
     * below zero.
     */
    private var remainingSeconds: Long = 0L

    /**
     * A plain MutableLiveData, so the latest remaining-seconds value is kept and delivered to
     * observers that attach later.
     */
    private val countDownTicks = MutableLiveData<Long>()
    private val pinValidationResult = SingleLiveEvent<StatusResult<String>>()
    private val pinCheckResult = SingleLiveEvent<StatusResult<Unit>>()
    /**
     * Public and mutable, unlike the other result holders. The otp getter exposes this same object
     * as read-only LiveData.
     */
    val otpResult = SingleLiveEvent<StatusResult<Otp>>()
    private val balanceWithdrawalResult = MutableLiveData<StatusResult<Unit>>()
    private val withdrawalValidationResult = SingleLiveEvent<StatusResult<Boolean>>()
    private val otpRequestResult = SingleLiveEvent<StatusResult<Otp>>()
    private val voucherConfigResult = SingleLiveEvent<StatusResult<RedeemVoucherConfig>>()
    private val redeemVoucherResult = MutableLiveData<StatusResult<Long>>()

    var currentPin: String = ""

    /**
     * Each getter exposes its backing holder as read-only LiveData, so observers cannot post
     * values themselves.
     */
    val countDown: LiveData<Long>
        get() = countDownTicks

    val pinValidation: LiveData<StatusResult<String>>
        get() = pinValidationResult

    val pinCheck: LiveData<StatusResult<Unit>>
        get() = pinCheckResult

    val otp: LiveData<StatusResult<Otp>>
        get() = otpResult

    val balanceWithdrawal: LiveData<StatusResult<Unit>>
        get() = balanceWithdrawalResult

    val withdrawalValidation: LiveData<StatusResult<Boolean>>
        get() = withdrawalValidationResult

    val otpRequest: LiveData<StatusResult<Otp>>
        get() = otpRequestResult

    val voucherConfig: LiveData<StatusResult<RedeemVoucherConfig>>
        get() = voucherConfigResult

    val redeemVoucher: LiveData<StatusResult<Long>>
        get() = redeemVoucherResult

    /**
     * Handle an error result that may contain countdown information.
     */
    fun handleAlgoError(throwable: Throwable) {
        // Only an AlgoError403Exception with a non-null expDuration starts a countdown. Any other
        // error leaves a running countdown untouched.
        if (throwable is AlgoError403Exception) {
            throwable.expDuration?.let { duration ->
                remainingSeconds = duration.toLong()
                startCountDown()
            }
        }
    }

    /**
     * Starts the countdown timer, emitting updates every second.
     */
    fun startCountDown() {
        // Disposing the old timer first keeps two timers from both decrementing remainingSeconds,
        // which would halve the countdown's real length.
        countDownDisposable?.dispose()

        // interval(0, 1) fires at once and then every second. Ticks are produced on the io
        // scheduler but observed on the main thread, which setValue requires.
        countDownDisposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                // The decrement happens before the value is emitted, so 30 shows as 29, 28 and so
                // on down to 0. The timer then keeps emitting 0 every second until it is disposed.
                if (remainingSeconds > 0) remainingSeconds--
            }
            .safeSubscribe {
                countDownTicks.setValue(remainingSeconds)
            }
        // Registers the timer with the base class alongside the request subscriptions.
        countDownDisposable?.let { addDisposable(it) }
    }

    fun submitWithdrawalValidation(
        bankId: String,
        bankAccountOwner: String,
        bankAccountNumber: String,
        email: String,
        amount: Long
    ) {
        // LOADING is posted before the call starts, so observers see progress before any result.
        withdrawalValidationResult.setValue(StatusResult(Status.LOADING))

        // The details are stored on the use case before execute, because execute takes no
        // arguments here.
        getWithdrawalValidateUseCase.setDetails(
            bankId,
            bankAccountOwner,
            bankAccountNumber,
            email,
            amount
        )

        addDisposable(
            getWithdrawalValidateUseCase.execute().subscribe(
                { result -> onWithdrawalValidateSuccess(result) },
                { throwable -> onWithdrawalValidateError(throwable) }
            )
        )
    }

    /**
     * Validates the PIN.
     */
    fun validatePin(pinNumber: String) {
        pinValidationResult.setValue(StatusResult(Status.LOADING))

        // The use case receives its input as a map keyed by "PIN_NUMBER".
        addDisposable(
            validatePinUseCase.execute(
                mapOf(
                    "PIN_NUMBER" to pinNumber,
                )
            ).subscribe(
                { success -> onPinValidateSuccess(pinNumber, success) },
                { error -> onPinValidateError(error) }
            )
        )
    }

    /**
     * Check PIN Availability.
     */
    open fun checkPinAvailability(pinType: PinRequestType) {
        // The request type is passed under the "REQUEST_TYPE" key.
        pinCheckResult.setValue(StatusResult(Status.LOADING))
        addDisposable(
            checkPinAvailabilityUseCase.execute(
                mapOf("REQUEST_TYPE" to pinType)
            ).subscribe(
                { response -> onPinCheckSuccess(response) },
                { error -> onPinCheckError(error) }
            )
        )
    }

    /**
     * Request Otp: For Withdrawal OTP scenario.
     */
    fun requestWithdrawOtp(
        otpType: OtpType,
        phoneNumber: PhoneNumber
    ) {
        otpRequestResult.setValue(StatusResult(Status.LOADING))

        // The messaging type is always WHATSAPP; only the phone number and OTP type vary.
        addDisposable(
            requestOtpWithdrawUseCase.execute(
                mapOf(
                    "PHONE_NUMBER" to phoneNumber,
                    "OTP_TYPE" to otpType,
                    "MESSAGING_TYPE" to MessagingType.WHATSAPP
                )
            ).subscribe(
                { success -> onOtpSuccess(success) },
                { error -> onOtpError(error) }
            )
        )
    }

    /**
     * Create Balance Withdrawal
     */
    fun createBalanceWithdrawal(
        bankId: String,
        bankAccountOwner: String,
        bankAccountNumber: String,
        email: String,
        amount: Long,
        pinNumber: String?
    ) {
        // A null pinNumber is passed through to the use case unchanged.
        balanceWithdrawalResult.setValue(StatusResult(Status.LOADING))

        createBalanceWithdrawalUseCase.setDetails(
            bankId,
            bankAccountOwner,
            bankAccountNumber,
            email,
            amount,
            pinNumber
        )

        // The completion value is not used; only SUCCESS with no data is posted.
        addDisposable(
            createBalanceWithdrawalUseCase.execute().subscribe(
                { onBalanceWithdrawalSuccess() },
                { throwable -> onBalanceWithdrawalError(throwable) }
            )
        )
    }

    /**
     * Request Redeem Voucher Config
     */
    fun requestVoucherConfig() {
        voucherConfigResult.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getRedeemVoucherConfigUseCase.execute()
                .subscribe(
                    { result -> onVoucherConfigSuccess(result) },
                    { error -> onVoucherConfigError(error) }
                )
        )
    }

    /**
     * Redeem External Voucher
     */
    fun redeemExternalVoucher(redeemExternalVoucherRequest: RedeemExternalVoucherRequest) {
        redeemVoucherResult.setValue(StatusResult(Status.LOADING))
        // The request object is wrapped in a map under "REDEEM_EXTERNAL_VOUCHER".
        addDisposable(
            redeemExternalVoucherUseCase.execute(
                mapOf("REDEEM_EXTERNAL_VOUCHER" to redeemExternalVoucherRequest)
            ).subscribe(
                { result -> onRedeemVoucherSuccess(result) },
                { error -> onRedeemVoucherError(error) }
            )
        )
    }

    private fun onVoucherConfigSuccess(result: RedeemVoucherConfig) {
        voucherConfigResult.setValue(StatusResult(Status.SUCCESS, result))
    }

    private fun onVoucherConfigError(error: Throwable) {
        // ERROR results carry the Throwable itself, so observers can inspect its type.
        voucherConfigResult.setValue(StatusResult(Status.ERROR, error))
    }

    private fun onOtpSuccess(success: Otp) {
        otpRequestResult.setValue(StatusResult(Status.SUCCESS, success))
    }

    private fun onOtpError(error: Throwable) {
        otpRequestResult.setValue(StatusResult(Status.ERROR, error))
    }

    private fun onRedeemVoucherSuccess(result: Long) {
        redeemVoucherResult.setValue(StatusResult(Status.SUCCESS, result))
    }

    private fun onRedeemVoucherError(error: Throwable) {
        redeemVoucherResult.setValue(StatusResult(Status.ERROR, error))
    }

    /**
     * The Boolean from the use case is not used. SUCCESS carries the entered PIN, so the screen
     * receives the PIN it submitted.
     */
    private fun onPinValidateSuccess(pin: String, success: Boolean) {
        pinValidationResult.setValue(StatusResult(Status.SUCCESS, pin))
    }

    private fun onPinValidateError(error: Throwable) {
        pinValidationResult.setValue(StatusResult(Status.ERROR, error))
        // Runs after the ERROR post, so observers see the error before the first countdown tick.
        handleAlgoError(error)
    }

    private fun onPinCheckSuccess(success: Boolean) {
        // The response Boolean is not forwarded; observers receive only the SUCCESS status.
        pinCheckResult.setValue(StatusResult(Status.SUCCESS))
    }

    private fun onPinCheckError(error: Throwable) {
        pinCheckResult.setValue(StatusResult(Status.ERROR, error))
        handleAlgoError(error)
    }

    private fun onBalanceWithdrawalSuccess() {
        balanceWithdrawalResult.setValue(StatusResult(Status.SUCCESS))
    }

    private fun onBalanceWithdrawalError(error: Throwable) {
        balanceWithdrawalResult.setValue(StatusResult(Status.ERROR, error))
        // A blocked withdrawal starts the same countdown as a blocked PIN attempt.
        handleAlgoError(error)
    }

    private fun onWithdrawalValidateSuccess(isValid: Boolean) {
        withdrawalValidationResult.setValue(StatusResult(Status.SUCCESS, isValid))
    }

    private fun onWithdrawalValidateError(error: Throwable) {
        // Unlike the PIN and withdrawal-creation handlers, this one does not call handleAlgoError,
        // so validation errors never start a countdown.
        withdrawalValidationResult.setValue(StatusResult(Status.ERROR, error))
    }

}
