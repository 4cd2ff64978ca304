/*
 * Runs the PIN entry step for several flows, choosing the flow from a status read out of the
 * hosting activity's intent extras: a payment charge, a balance withdrawal, an external voucher
 * redemption, or a plain PIN check whose result goes back to the caller. Once the PIN is complete,
 * the fragment stores it in viewModel.currentPin and starts the matching view model call. Later
 * steps reuse that stored PIN after the input field has been cleared. Each view model result
 * stream has its own handler. A handler shows loading, shows an error and refocuses the PIN, moves
 * on to the next step or an OTP screen, or sets the activity result under one of the companion
 * keys and finishes.
 */
package com.quavivik.services.consumer.view.pin.enter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics4.MixpanelTracker
import app.dialog.BottomInfoDialogFragment
import app.domain.voucher.RedeemVoucherConfig
import app.factory.pin.EnterPinViewModelFactory
import app.navigation.AuthDirections
import app.navigation.PinNavigationArgs
import app.pin.BasePinFragment
import app.obnoto.PinActivityArgs
import app.ui3.StatusResult as Resource
import app.util.observe
import app.util.orFalse
import app.util.orZero
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.AlgoError403Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError445Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError446Exception
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.pin.PinStatusType

/**
 * Hooks into BasePinFragment through overrides that supply the view model, the content, error and
 * loading views, the view setup, the observers and the OTP callbacks.
 */
class EnterPinFragment : BasePinFragment<EnterPinViewModel>() {

    /**
     * The view model is obtained through ViewModelProvider with this fragment as owner, so the
     * same instance is kept across configuration changes of this fragment.
     */
    override fun createViewModel(): EnterPinViewModel =
        ViewModelProvider(this, EnterPinViewModelFactory()).get(EnterPinViewModel::class.java)

    lateinit var injector: MixpanelTracker

    /**
     * Each of these values is read from the activity's intent extras on first access and then
     * cached by lazy, so it must first be read while the fragment is attached; a null caused by a
     * missing activity or missing extras stays null for the fragment's lifetime.
     */
    private val paymentMethodRequest by lazy {
        activity?.intent?.extras?.let { PinActivityArgs.fromBundle(it).getPaymentMethodRequest() }
    }
    private val payment by lazy { activity?.intent?.extras?.let { PinActivityArgs.fromBundle(it).getPayment() } }
    private val availableBalance by lazy { activity?.intent?.extras?.let { PinActivityArgs.fromBundle(it).getAvailableBalance() } }
    /**
     * The status comes from the same bundle but is parsed with PinNavigationArgs, and it decides
     * the branch both here on completion and later in proceedWithdrawal.
     */
    private val pinStatus by lazy { activity?.intent?.extras?.let { PinNavigationArgs.fromBundle(it).getPinStatus() } }
    private val bankAccount by lazy { activity?.intent?.extras?.let { PinActivityArgs.fromBundle(it).getBankAccount() } }
    private val withdrawalAmount by lazy { activity?.intent?.extras?.let { PinActivityArgs.fromBundle(it).getWithdrawalAmount() } }
    private val redeemExternalVoucherRequest by
    lazy { activity?.intent?.extras?.let { PinActivityArgs.fromBundle(it).getRedeemExternalVoucherRequest() } }

    override fun initViews() {
        super.initViews()
        focusPinAfterDelay()

        binding.txtPinSetupDescription.text = getString(R.string.pin_enter_description)
        binding.pinView.setCallbackOnPinNumberCompleted { pinNumber ->
            viewModel.currentPin = pinNumber
            // PAYMENT charges right away with the PIN, WITHDRAWAL and REDEEM_EXTERNAL_VOUCHER take
            // the two-step path whose answer reaches handleValidatePinApp, and any other status,
            // including null, uses the plain check handled by handleValidatePin.
            when (pinStatus) {
                PinStatusType.PAYMENT -> submitPayment(pinNumber)
                PinStatusType.WITHDRAWAL, PinStatusType.REDEEM_EXTERNAL_VOUCHER -> viewModel.validatePin2(pinNumber)
                else -> viewModel.validatePin(pinNumber)
            }
        }

        binding.txtForgotPin.apply {
            visibility = View.VISIBLE

            setOnClickListener {
                // Its result arrives in handlePinAvailability, which requests an OTP on success.
                viewModel.checkPinAvailability(PinRequestType.FORGOT_PIN)
            }
        }
    }

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before the view exists, so injected members are set before
        // any observer or click handler can use them.
        getComponent().inject(this)
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // Every observer is tied to viewLifecycleOwner, so callbacks stop when the view is
        // destroyed and are not registered twice when the view is recreated.
        observe(viewModel.pinValidation, viewLifecycleOwner) { handleValidatePin(it) }
        observe(viewModel.paymentCharge, viewLifecycleOwner) { handlePaymentCharge(it) }
        // Observed directly rather than through observe(). Null values are skipped.
        viewModel.pinCheck.observe(viewLifecycleOwner) { result ->
            result?.let { handlePinAvailability(it) }
        }
        observe(viewModel.balanceWithdrawal, viewLifecycleOwner) { handleCreateBalance(it) }
        observe(viewModel.pinAppValidation, viewLifecycleOwner) { handleValidatePinApp(it) }
        observe(viewModel.withdrawalValidation, viewLifecycleOwner) { handleWithdrawalValidate(it) }
        observe(viewModel.otpRequest, viewLifecycleOwner) { handleRequestOtpWithdraw(it) }
        observe(viewModel.voucherConfig, viewLifecycleOwner) { handleRedeemVoucherConfig(it) }
        observe(viewModel.redeemVoucher, viewLifecycleOwner) { handleRedeemExternalVoucher(it) }
    }

    /**
     * The retry action given to handleError requests the OTP again.
     */
    override fun handleRequestOtpError(throwable: Throwable) = handleError(throwable) {
        viewModel.requestOtp()
    }

    /**
     * Returns without navigating when the account has no phone number, even though the PIN field
     * has already been cleared; unlike navigateToOtpVerification, no PIN is attached to the
     * action.
     */
    override fun onPinVerified(otp: Otp) {
        binding.pinView.binding.edtPinNumber.text.clear()
        val phoneNumber = viewModel.account?.phoneNumber ?: return
        val action = AuthDirections.toOtpFragment(otp, phoneNumber, String(), String())
        this.findNavController().navigate(action)
    }

    /**
     * Loading is hidden first for every status, and the LOADING branch shows it again.
     */
    private fun handleRedeemVoucherConfig(resource: Resource<RedeemVoucherConfig>) {
        hideLoading()
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { handleVoucherConfig(it) }
            Status.ERROR -> resource.error?.let { throwable ->
                showErrorSnackbar(
                    throwable.localizedMessage
                        ?: getString(R.string.general_error_message)
                )
                focusPinAfterDelay()
            }

            Status.LOADING -> showLoading()
        }
    }

    private fun handleVoucherConfig(item: RedeemVoucherConfig) {
        // OTP is needed once the amount reaches the configured minimum
        val required = item.redeemVoucherMinRequireOtp?.let { threshold ->
            !(threshold.toDouble() > redeemExternalVoucherRequest?.amount.orZero())
        } ?: false
        if (required) {
            // Without a phone number the method returns and neither asks for an OTP nor redeems.
            val phoneNumber = viewModel.account?.phoneNumber ?: return
            viewModel.requestWithdrawOtp(
                otpType = OtpType.REDEEM_EXTERNAL_VOUCHER,
                phoneNumber = phoneNumber
            )
            return
        }
        // The redemption sends a copy of the request carrying the stored PIN; if the request is
        // null, nothing is sent.
        redeemExternalVoucherRequest
            ?.copy(pin = viewModel.currentPin)
            ?.let { viewModel.redeemExternalVoucher(it) }
    }

    private fun handleRequestOtpWithdraw(resource: Resource<Otp>) {
        hideLoading()
        resetPageState()
        when (resource.status) {
            // Reached for both the withdrawal and the voucher OTP requests.
            Status.SUCCESS -> resource.data?.let { navigateToOtpVerification(it) }
            Status.ERROR -> resource.error?.let { throwable ->
                showErrorSnackbar(
                    throwable.localizedMessage
                        ?: getString(R.string.general_error_message)
                )
            }

            Status.LOADING -> showLoading()
        }
    }

    private fun navigateToOtpVerification(otp: Otp) {
        val phoneNumber = viewModel.account?.phoneNumber ?: return

        binding.pinView.binding.edtPinNumber.text.clear()
        val action = AuthDirections.toOtpFragment(otp, phoneNumber, String(), String())
            .setPinNumber(viewModel.currentPin)
        this.findNavController().navigate(action)
    }

    /**
     * Handles the default PIN check. On success the caller receives resource.data under
     * REQUEST_PIN_RESULT.
     */
    private fun handleValidatePin(resource: Resource<String>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideLoading()
                activity?.apply {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(REQUEST_PIN_RESULT, resource.data)
                    )
                    finish()
                }
            }

            // Loading is not hidden here; the PIN view is marked as wrong and refocused so the
            // user can type again.
            Status.ERROR -> resource.error?.let { throwable ->
                binding.pinView.showError()
                handleError(throwable)
                focusPinAfterDelay()
            }

            Status.LOADING -> showLoading()
        }
    }

    private fun handleValidatePinApp(resource: Resource<Boolean>) {
        hideLoading()
        when (resource.status) {
            Status.SUCCESS -> {
                // A null result counts as false, and in that case only a generic snackbar is
                // shown, without refocusing the PIN.
                if (resource.data ?: false) {
                    proceedWithdrawal()
                } else {
                    showErrorSnackbar(getString(R.string.general_error_message))
                }
            }

            Status.ERROR -> resource.error?.let { throwable ->
                showErrorSnackbar(throwable.localizedMessage ?: getString(R.string.general_error_message))
                focusPinAfterDelay()
            }

            Status.LOADING -> showLoading()
        }
    }

    /**
     * Branches on pinStatus a second time, after the PIN check has passed; a missing bank account
     * or amount ends the flow without any feedback.
     */
    private fun proceedWithdrawal() {
        when (pinStatus) {
            PinStatusType.WITHDRAWAL -> {
                val account = bankAccount ?: return
                val amount = withdrawalAmount ?: return
                viewModel.submitWithdrawalValidation(
                    bankId = account.bankId,
                    bankAccountOwner = account.bankAccountName,
                    bankAccountNumber = account.bankAccountNumber,
                    email = account.customerEmail,
                    amount = amount
                )
            }

            PinStatusType.REDEEM_EXTERNAL_VOUCHER -> {
                // The config answer arrives in handleRedeemVoucherConfig, which decides between
                // OTP and direct redemption.
                viewModel.requestVoucherConfig()
            }

            else -> {
                // no-op
            }
        }
    }

    private fun handleWithdrawalValidate(resource: Resource<Boolean>) {
        hideLoading()
        when (resource.status) {
            Status.SUCCESS -> {
                // The returned flag tells routeWithdrawal whether OTP is needed before the
                // withdrawal is created.
                routeWithdrawal(resource.data.orFalse())
            }

            Status.ERROR -> resource.error?.let { throwable ->
                showErrorSnackbar(
                    throwable.localizedMessage
                        ?: getString(R.string.general_error_message)
                )
                focusPinAfterDelay()
            }

            Status.LOADING -> showLoading()
        }
    }

    /**
     * True asks for a REQUEST_WITHDRAWAL OTP, whose answer navigates to the OTP screen with the
     * stored PIN; false creates the withdrawal right away with the stored PIN.
     */
    private fun routeWithdrawal(isUseOtp: Boolean) {
        if (isUseOtp) {
            val phoneNumber = viewModel.account?.phoneNumber ?: return
            viewModel.requestWithdrawOtp(
                otpType = OtpType.REQUEST_WITHDRAWAL,
                phoneNumber = phoneNumber
            )
        } else {
            submitWithdrawal(viewModel.currentPin)
        }
    }

    private fun submitWithdrawal(pinNumber: String) {
        val account = bankAccount ?: return
        val amount = withdrawalAmount ?: return
        viewModel.createBalanceWithdrawal(
            bankId = account.bankId,
            bankAccountOwner = account.bankAccountName,
            bankAccountNumber = account.bankAccountNumber,
            email = account.customerEmail,
            amount = amount,
            pinNumber = pinNumber
        )
    }

    /**
     * Each early return checks one value. The !! calls below depend on these checks, because
     * Kotlin does not smart-cast properties with a delegate such as lazy. If any value is missing,
     * the PIN is ignored without feedback.
     */
    private fun submitPayment(pinNumber: String) {
        payment ?: return
        paymentMethodRequest ?: return
        availableBalance ?: return

        viewModel.chargePayment(
            paymentMethod = paymentMethodRequest!!,
            availableBalanceAndPoint = availableBalance!!,
            payment = payment!!,
            pinNumber = pinNumber
        )
    }

    /**
     * On success the caller gets WITHDRAW_SUCCESS_KEY set to true, and the activity finishes.
     */
    private fun handleCreateBalance(resource: Resource<Unit>) {
        hideLoading()
        when (resource.status) {
            Status.SUCCESS -> activity?.apply {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(WITHDRAW_SUCCESS_KEY, true)
                )
                finish()
            }

            Status.ERROR -> resource.error?.let { throwable ->
                binding.pinView.showError()
                handleError(throwable)
                focusPinAfterDelay()
            }

            Status.LOADING -> showLoading()
        }
    }

    /**
     * PAYMENT_RESULT_KEY can carry either the PaymentCharge or the error, so a caller reading the
     * result must check which type it received.
     */
    private fun handlePaymentCharge(resource: Resource<PaymentCharge>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideLoading()
                resource.data?.let { paymentCharge ->
                    activity?.apply {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra(PAYMENT_RESULT_KEY, paymentCharge)
                        )
                        finish()
                    }
                }
            }

            Status.ERROR -> resource.error?.let { throwable ->
                val isTerminalError = throwable is AlgoError445Exception ||
                    throwable is AlgoError446Exception
                if (isTerminalError) {
                    activity?.apply {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra(PAYMENT_RESULT_KEY, throwable)
                        )
                        finish()
                    }
                } else {
                    binding.pinView.showError()
                    handleError(throwable)
                    focusPinAfterDelay()
                }
            }

            Status.LOADING -> showLoading()
        }
    }

    /**
     * The Long in a successful result is not used; the caller only receives REDEEM_SUCCESS_KEY set
     * to true.
     */
    private fun handleRedeemExternalVoucher(resource: Resource<Long>) {
        hideLoading()
        when (resource.status) {
            Status.SUCCESS -> activity?.apply {
                setResult(Activity.RESULT_OK, Intent().putExtra(REDEEM_SUCCESS_KEY, true))
                finish()
            }

            Status.ERROR -> resource.error?.let { throwable ->
                binding.pinView.showError()
                handleError(throwable)
                focusPinAfterDelay()
            }

            Status.LOADING -> showLoading()
        }
    }

    private fun handlePinAvailability(resource: Resource<Unit>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // The page is reset and the PIN refocused before the OTP request, so the screen is
                // ready again when that request returns.
                resetPageState()
                hideLoading()
                focusPinAfterDelay()
                viewModel.requestOtp()
            }

            Status.ERROR -> resource.error?.let { throwable ->
                handleErrorWithRetry(
                    throwable = throwable,
                    callBackRetry = { viewModel.checkPinAvailability(PinRequestType.FORGOT_PIN) }
                )
            }

            Status.LOADING -> showLoading()
        }
    }

    /**
     * An AlgoError403Exception shows the limit-exceeded dialog and offers no retry; any other
     * error goes to handleError with callBackRetry as the retry action.
     */
    private fun handleErrorWithRetry(
        throwable: Throwable,
        callBackRetry: () -> Unit
    ) {
        hideLoading()
        when (throwable) {
            is AlgoError403Exception -> {
                resetPageState()
                binding.pinView.showError()
                showChangePinLimitExceededDialog(throwable)
            }

            else -> {
                handleError(throwable, callBackRetry)
            }
        }
    }

    /**
     * The button dismisses the dialog, and any dismissal, including a tap outside, runs
     * navigateBack through onDismissListener.
     */
    private fun showChangePinLimitExceededDialog(throwable: Throwable) {
        showDialogFragment(
            tag = DIALOG_CHANGE_PIN_LIMIT_EXCEEDED,
            dialogFragment = BottomInfoDialogFragment.create(
                title = getString(R.string.pin_forgot_limit_exceeded_title),
                message = throwable.localizedMessage,
                buttonMessage = getString(R.string.general_button_back),
                imageRes = R.drawable.ill_spot_pin_lock,
                buttonOnClick = { dismissDialogFragment(DIALOG_CHANGE_PIN_LIMIT_EXCEEDED) },
                isCanceledOnTouchOutside = true,
                onDismissListener = {
                    navigateBack()
                }
            )
        )
    }

    companion object {
        /**
         * The four public keys name the extras that callers read from the activity result; the
         * dialog tag is only used inside this class.
         */
        const val REQUEST_PIN_RESULT = "REQUEST_PIN_RESULT"
        const val WITHDRAW_SUCCESS_KEY = "WITHDRAW_SUCCESS_KEY"
        const val PAYMENT_RESULT_KEY = "PAYMENT_RESULT_KEY"
        const val REDEEM_SUCCESS_KEY = "REDEEM_SUCCESS_KEY"
        private const val DIALOG_CHANGE_PIN_LIMIT_EXCEEDED = "DIALOG_CHANGE_PIN_LIMIT_EXCEEDED"
    }
}
