/*
 * Confirms a PIN typed on the previous screen, then continues whatever flow opened the PIN
 * activity. When the second entry matches, a new PIN leads to an OTP request and the OTP screen.
 * An updated or forgotten PIN is saved through the view model, and a success dialog then resumes a
 * withdrawal, resumes an external voucher redemption, returns a payment result or just finishes,
 * depending on the pin status in the activity intent. Each request reports back through a LiveData
 * wired up in initLiveDataObservers and is routed to a handle method, which toggles loading,
 * navigates, sets the activity result or shows the error.
 */
package com.quavivik.services.consumer.view.pin.confirm

import app.analytics4.MixpanelTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogV2Fragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError403Exception
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.common.extensions.showKeyboard
import com.quavivik.services.consumer.view.common.extensions.toggleKeyboard
import com.quavivik.services.consumer.view.pin.PinStatusType
import app.ui.binding.PinBinding
import javax.inject.Inject
import app.navigation.AuthDirections
import app.navigation.PinNavigationArgs
import app.auth.pin.ConfirmationPinFragmentArgs
import app.auth.pin.PinViewModel
import app.auth.pin.PinViewModelFactory
import app.obnoto.PinActivityArgs
import pin.settings.ChangePinSuccessEvent
import app.util.observeLiveData
import app.util.orFalse
import app.util.orZero
import app.ui4.ViewBindingProvider
import app.domain.voucher.RedeemVoucherConfig

/**
 * Reads its own PIN data from the fragment arguments and its withdrawal and voucher data from the
 * hosting activity's intent extras, so it has to be launched with both.
 */
internal class ConfirmationPinFragment :
    BaseSimpleFragment<PinViewModel>(),
    ViewBindingProvider<PinBinding> {

    /**
     * Injected in onCreate; trackPinEvent uses it after a PIN update succeeds, so injection must
     * happen before any observer can fire.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Set inside inflateBinding, which onCreateView calls, so any view access before onCreateView
     * would hit an uninitialised lateinit.
     */
    override lateinit var binding: PinBinding

    /**
     * The request type decides which branch validatePinConfirmation takes and is passed again on
     * every updatePin retry; requireArguments throws if the fragment has no arguments.
     */
    private val pinType by lazy { ConfirmationPinFragmentArgs.fromBundle(requireArguments()).pinRequestType }
    /**
     * The PIN entered on the previous screen; the confirmation entry is compared to it, and it is
     * the value sent with updates, withdrawals, voucher redemptions and OTP navigation.
     */
    private val pinNumber: String by lazy { ConfirmationPinFragmentArgs.fromBundle(requireArguments()).pin }
    private val token by lazy { ConfirmationPinFragmentArgs.fromBundle(requireArguments()).token }
    /**
     * Null when there is no activity or the intent has no extras, which sends the success dialog
     * callback to its plain finish branch.
     */
    private val pinStatus by lazy {
        activity?.intent?.extras?.let {
            PinNavigationArgs.fromBundle(it).pinStatus
        }
    }

    /**
     * Used by both withdrawal steps; when it is null they return without making any request.
     */
    private val bankAccount by lazy {
        activity?.intent?.extras?.let {
            PinActivityArgs.fromBundle(it).bankAccount
        }
    }

    private val withdrawalAmount by lazy {
        activity?.intent?.extras?.let {
            PinActivityArgs.fromBundle(it).withdrawalAmount
        }
    }

    /**
     * Only the redemption paths use it; each call copies it with the confirmed PIN rather than
     * changing the stored request.
     */
    private val redeemExternalVoucherRequest by lazy {
        activity?.intent?.extras?.let {
            PinActivityArgs.fromBundle(it).redeemExternalVoucherRequest
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    /**
     * Scoped to this fragment, so this fragment's observers own the results and other fragments do
     * not share them.
     */
    override fun createViewModel(): PinViewModel = ViewModelProvider(
        this,
        PinViewModelFactory()
    )[PinViewModel::class.java]

    override fun getContentView(): View =
        binding.pageContentView
    override fun getErrorView(): View =
        binding.pageErrorView.root

    /**
     * Each stream below has exactly one handler, so any new request the view model exposes needs
     * its own observer here to reach the screen.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        viewModel.otpResult.observe(viewLifecycleOwner) { resource ->
            resource?.let { handleRequestOtp(it) }
        }
        viewModel.getPinResult().observe(viewLifecycleOwner) { resource ->
            resource?.let { handleUpdatePin(it) }
        }

        // The withdrawal chain runs validation, then either an OTP request or balance creation,
        // and each stage arrives through its own stream below.
        viewModel.balanceWithdrawal.observeLiveData(
            viewLifecycleOwner,
            ::handleCreateBalance
        )
        viewModel.withdrawalValidation.observeLiveData(
            viewLifecycleOwner,
            ::handleWithdrawalValidate
        )
        viewModel.otpRequest.observeLiveData(
            viewLifecycleOwner,
            ::handleRequestOtpWithdraw
        )
        viewModel.voucherConfig.observeLiveData(
            viewLifecycleOwner,
            ::handleRedeemVoucherConfig
        )
        viewModel.redeemVoucher.observeLiveData(
            viewLifecycleOwner,
            ::handleRedeemExternalVoucher
        )
    }

    /**
     * Loading is cleared first and shown again only for LOADING, so a later status always replaces
     * the spinner. On success the activity finishes with RESULT_OK and the WITHDRAW_SUCCESS_KEY
     * flag for its caller.
     */
    private fun handleCreateBalance(resource: Resource<Unit>) {
        hideLoading()

        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                activity?.apply {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "WITHDRAW_SUCCESS_KEY",
                            true
                        )
                    )
                    finish()
                }
            }

            Status.ERROR -> {
                resource.error?.let {
                    handleError(
                        throwable = it,
                        callBackRetry = {
                            submitCreateBalance()
                        }
                    )
                }
            }

            else -> { }
        }
    }

    /**
     * Both 403 and bad-request errors keep the user on the PIN screen with a snackbar and a
     * refocused PIN field. Every other error replaces the content with the error page, whose retry
     * runs callBackRetry.
     */
    private fun handleError(throwable: Throwable, callBackRetry: () -> Unit) {
        hideLoading()

        if (throwable is AlgoError403Exception || throwable is BadRequestAlgoErrorException) {
            resetPageState()
            showErrorSnackbar(throwable.localizedMessage)
            scheduleFocusPin()
        } else {
            // The keyboard is hidden so it does not cover the full-screen error page.
            hideKeyboard()
            showErrorPage(pageErrorView = getErrorView(), throwable = throwable)
            handleGenericPageError(getErrorView(), throwable, "", callBackRetry)
        }
    }

    /**
     * Mirrors handleCreateBalance but reports REDEEM_SUCCESS_KEY. Retry rebuilds the request with
     * the confirmed PIN and does nothing when the activity supplied no voucher request.
     */
    private fun handleRedeemExternalVoucher(result: Resource<Long>) {
        hideLoading()

        when (result.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                activity?.apply {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "REDEEM_SUCCESS_KEY",
                            true
                        )
                    )
                    finish()
                }
            }

            Status.ERROR -> {
                result.error?.let {
                    handleError(
                        throwable = it,
                        callBackRetry = {
                            redeemExternalVoucherRequest?.copy(pin = pinNumber)?.let { request ->
                                viewModel.redeemExternalVoucher(redeemExternalVoucherRequest = request)
                            }
                        }
                    )
                }
            }

            else -> { }
        }
    }

    /**
     * Reached after a PIN update succeeds in the external voucher flow; the loaded config decides
     * in redeemVoucher whether an OTP is needed before redeeming.
     */
    private fun handleRedeemVoucherConfig(result: Resource<RedeemVoucherConfig>) {
        hideLoading()

        when (result.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                result.data?.let {
                    redeemVoucher(it)
                }
            }

            Status.ERROR -> {
                result.error?.let {
                    // Falls back to the generic message when the error has no localized text.
                    showErrorSnackbar(it.localizedMessage ?: getString(R.string.general_error_message))
                    scheduleFocusPin()
                }
            }

            else -> { }
        }
    }

    /**
     * Compares the configured OTP threshold with the request amount. Example: with a threshold of
     * 100000, an amount of 150000 requests an OTP, while an amount of 50000 redeems straight away.
     * With no threshold configured, it always redeems directly.
     */
    private fun redeemVoucher(redeemVoucherConfig: RedeemVoucherConfig) {
        val minAmount = redeemVoucherConfig.redeemVoucherMinRequireOtp
        val grossAmount = redeemExternalVoucherRequest?.amount

        // Amounts at or above the configured minimum need OTP verification first
        if (minAmount != null &&
            minAmount.toDouble() <= grossAmount.orZero()
        ) {
            // The return inside run leaves redeemVoucher as well, so once the threshold is met the
            // direct redemption below is skipped even when no phone number is available.
            run {
                viewModel.getAccountResult().value?.data?.phoneNumber?.let {
                    viewModel.requestWithdrawOtp(
                        otpType = OtpType.REDEEM_EXTERNAL_VOUCHER,
                        phoneNumber = it
                    )
                }
                return
            }
        }

        redeemExternalVoucherRequest?.copy(pin = pinNumber)?.let {
            viewModel.redeemExternalVoucher(redeemExternalVoucherRequest = it)
        }
    }

    /**
     * Result of the OTP requested for a newly created PIN; on error the PIN entry is cleared
     * before the shared error handling, and retry requests the registration OTP again.
     */
    private fun handleRequestOtp(result: Resource<Otp>) {
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                result.data?.let {
                    showOtpFragment(it)
                }
            }
            Status.ERROR -> {
                result.error?.let {
                    binding.pinView.clearPin()
                    handleError(
                        throwable = it,
                        callBackRetry = {
                            viewModel.requestOtp(OtpType.PIN_REGISTER)
                        }
                    )
                }
            }
            else -> { }
        }
    }

    private fun showOtpFragment(otp: Otp) {
        // Empties the PIN field so that coming back from the OTP screen does not show the old
        // digits.
        binding.pinView.binding.edtPinNumber.text.clear()

        hideLoading()

        // Unlike navigateToOtp, this still navigates when the account has no phone number, passing
        // an empty PhoneNumber instead.
        val phoneNumber = viewModel.getAccountResult().value?.data?.phoneNumber ?: PhoneNumber("")

        // The confirmed PIN goes with the OTP screen's arguments so it can be used after
        // verification.
        val navigationParams = AuthDirections.toOtpFragment(
            otp,
            phoneNumber,
            "",
            ""
        ).setPinNumber(pinNumber)

        findNavController().navigate(navigationParams)
    }

    /**
     * Handles the OTP requested for a withdrawal or a voucher redemption. The page is reset before
     * the status check, and errors only show a snackbar, without refocusing the PIN field.
     */
    private fun handleRequestOtpWithdraw(result: Resource<Otp>) {
        hideLoading()
        resetPageState()
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                result.data?.let {
                    navigateToOtp(it)
                }
            }

            Status.ERROR -> {
                result.error?.let {
                    showErrorSnackbar(it.localizedMessage ?: getString(R.string.general_error_message))
                }
            }

            else -> { }
        }
    }

    /**
     * Skips navigation when the account result has no phone number.
     */
    private fun navigateToOtp(otp: Otp) {
        val phoneNumber = viewModel.getAccountResult().value?.data?.phoneNumber
        phoneNumber?.let {
            val navigationParams = AuthDirections.toOtpFragment(
                otp,
                it,
                "",
                ""
            ).setPinNumber(pinNumber)

            findNavController().navigate(navigationParams)
        }
    }

    /**
     * The PIN field is focused after a delay, and a completed PIN entry starts the confirmation
     * check.
     */
    override fun initViews() {
        super.initViews()
        scheduleFocusPin()
        binding.apply {
            pinView.apply {
                setOnClickListener {
                    showKeyboard(pinView.binding.edtPinNumber)
                }

                // Inside pinView.apply, binding refers to the pin view's own binding, which is why
                // the next line qualifies the fragment's binding explicitly.
                binding.btnEditPin.setOnClickListener {
                    showKeyboard(this@ConfirmationPinFragment.binding.pinView.binding.edtPinNumber)
                }
            }

            txtPinSetupDescription.text = getString(R.string.pin_confirmation_description)

            pinView.setCallbackOnPinNumberCompleted {
                validatePinConfirmation(it)
            }
        }
    }

    /**
     * Toggles the keyboard for the PIN field 300 ms later on the main thread; binding is read only
     * when the delayed block runs.
     */
    private fun scheduleFocusPin() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                toggleKeyboard(binding.pinView.binding.edtPinNumber)
            },
            300L
        )
    }

    /**
     * Result of saving an updated or forgotten PIN. Retry sends the same token, PIN and type that
     * validatePinConfirmation used.
     */
    private fun handleUpdatePin(result: Resource<Unit>) {
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> handleUpdatePinSuccess()
            Status.ERROR -> {
                result.error?.let {
                    binding.pinView.clearPin()
                    handleError(
                        throwable = it,
                        callBackRetry = {
                            viewModel.updatePin(
                                token = token,
                                pinNumber = pinNumber,
                                pinType = pinType
                            )
                        }
                    )
                }
            }

            else -> { }
        }
    }

    /**
     * Tracks the change, then shows an auto-dismissing dialog. Its callback picks the next step
     * from pinStatus: withdrawal validation, loading the voucher config, RESULT_OK for payment, or
     * finishing with no result for any other or missing status.
     */
    private fun handleUpdatePinSuccess() {
        hideLoading()
        trackPinEvent()
        val title = getString(R.string.pin_update_success_dialog_title)
        val message = getString(R.string.pin_update_success_dialog_description)
        val drawableRes = R.drawable.ic_badge_action_success
        showDialog(
            "DIALOG_UPDATE_PIN_SUCCESS",
            SuccessDialogV2Fragment.createWithImage(
                imageRes = drawableRes,
                title = title,
                message = message,
                autoDismiss = true,
                autoDismissDuration = 2L,
                dialogWidthPercentage = 90
            ) {
                when (pinStatus) {
                    PinStatusType.WITHDRAWAL -> {
                        retrySubmitWithdrawal()
                    }

                    PinStatusType.REDEEM_EXTERNAL_VOUCHER -> {
                        viewModel.requestVoucherConfig()
                    }

                    PinStatusType.PAYMENT -> {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                    else -> {
                        activity?.finish()
                    }
                }
            }
        )
    }

    /**
     * Starts the withdrawal from its validation step rather than creating the balance directly, so
     * the OTP decision in proceedWithdrawal still applies.
     */
    private fun retrySubmitWithdrawal() {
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

    /**
     * A missing validation flag is passed through orFalse before proceedWithdrawal uses it.
     */
    private fun handleWithdrawalValidate(resource: Resource<Boolean>) {
        hideLoading()

        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                val isUseOtp = resource.data.orFalse()
                proceedWithdrawal(isUseOtp)
            }

            Status.ERROR -> {
                resource.error?.let {
                    showErrorSnackbar(message = it.localizedMessage ?: getString(R.string.general_error_message))
                }
            }

            else -> { }
        }
    }

    /**
     * When an OTP is required but the account has no phone number, nothing is requested.
     */
    private fun proceedWithdrawal(isUseOtp: Boolean) {
        if (isUseOtp) {
            viewModel.getAccountResult().value?.data?.phoneNumber?.let {
                viewModel.requestWithdrawOtp(
                    otpType = OtpType.REQUEST_WITHDRAWAL,
                    phoneNumber = it
                )
            }
        } else {
            submitCreateBalance()
        }
    }

    /**
     * The final withdrawal step; it carries the confirmed PIN, and its result reaches
     * handleCreateBalance, whose error retry calls this method again.
     */
    private fun submitCreateBalance() {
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
     * After a failed withdrawal, back closes the whole activity instead of only leaving this
     * screen.
     */
    override fun onBackPressed() {
        if (viewModel.balanceWithdrawal.value?.error != null) {
            activity?.finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Example: a first PIN of 123456 and a confirmation of 123465 clear the field and show the
     * mismatch message, with no request made. A matching entry branches on pinType, and any type
     * other than the three listed does nothing.
     */
    private fun validatePinConfirmation(pinNumberConfirm: String) {
        if (pinNumber == pinNumberConfirm) {
            when (pinType) {
                PinRequestType.CREATE_PIN -> {
                    viewModel.requestOtp(OtpType.PIN_REGISTER)
                }
                PinRequestType.UPDATE_PIN,
                PinRequestType.FORGOT_PIN -> {
                    viewModel.updatePin(
                        token = token,
                        pinNumber = pinNumber,
                        pinType = pinType
                    )
                }
                else -> { }
            }
        } else {
            binding.pinView.clearPin()
            showErrorSnackbar(
                message = getString(R.string.pin_confirmation_error_message)
            )
        }
    }

    /**
     * The event carries the request type's value so create, update and forgot changes can be told
     * apart.
     */
    private fun trackPinEvent() {
        val pinTypeValue = pinType.value
        mixpanelTracker.trackAnalyticsEvent(ChangePinSuccessEvent(pinTypeValue))
    }

    companion object {}

    /**
     * Stores the binding in the field before returning it, because getContentView, getErrorView
     * and every handler read that field.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PinBinding {
        binding = PinBinding.inflate(inflater, container, false)

        return binding
    }

    override fun getLayoutId(): Int = -1
}
