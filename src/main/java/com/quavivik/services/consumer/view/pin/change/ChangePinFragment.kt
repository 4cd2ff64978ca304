/*
 * Runs the screen where a signed-in user confirms their current PIN before changing it, or takes
 * the forgot-PIN path, and then opens the OTP screen. A completed PIN goes to validatePin, and
 * pinValidation feeds handleValidatePin. On success, that handler starts checkPinAvailability, and
 * pinCheck feeds handlePinAvailability, which requests an OTP of the type matching the view
 * model's request type. The forgot link skips validation and starts the availability check
 * directly. otpType and enteredPin are kept so that retries can repeat the last OTP request or
 * validation.
 */
package com.quavivik.services.consumer.view.pin.change

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.dialog.BottomInfoDialogFragment
import app.analytics4.MixpanelTracker
import app.format.TextSpanHelper
import app.navigation.AuthDirections
import app.pin.BasePinFragment
import app.ui3.StatusResult
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.AlgoError403Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError440Exception
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import pin.injection.PinValidationViewModel
import pin.injection.PinValidationViewModelFactory

class ChangePinFragment : BasePinFragment<PinValidationViewModel>() {

    /**
     * lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mixpanelTracker: MixpanelTracker
    /**
     * Changes only at two points: the forgot link sets PIN_FORGOT and a successful validation sets
     * PIN_UPDATE. The retry in handleRequestOtpError reads it to repeat the matching OTP request.
     */
    private var otpType: OtpType = OtpType.PIN_UPDATE
    /**
     * Holds the last completed PIN so the retry in handleValidatePin can validate it again without
     * the user retyping it.
     */
    private var enteredPin: String = ""

    companion object {
        /**
         * The same tag is used to show, check and dismiss the limit dialog, so all three must use
         * this constant to refer to one dialog.
         */
        private const val DIALOG_CHANGE_PIN_LIMIT_EXCEEDED = "DIALOG_CHANGE_PIN_LIMIT_EXCEEDED"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun createViewModel(): PinValidationViewModel {
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // and the factory is used only when none exists yet.
        return ViewModelProvider(
            this,
            PinValidationViewModelFactory()
        )[PinValidationViewModel::class.java]
    }

    private fun getPinLimitExceededTitle(): String {
        // Only UPDATE_PIN gets the update title. FORGOT_PIN and VALIDATE_PIN both fall to the
        // forgot title.
        return when (viewModel.getPinRequestType()) {
            PinRequestType.UPDATE_PIN -> getString(R.string.pin_update_limit_exceeded_title)
            else -> getString(R.string.pin_forgot_limit_exceeded_title)
        }
    }

    override fun initViews() {
        super.initViews()
        binding.apply {
            txtForgotPin.visibility = View.VISIBLE
            // Styles the description with one span entry, giving a string, a colour resource and a
            // font resource for the bold part of the text.
            txtPinSetupDescription.text = TextSpanHelper.buildSpannableText(
                requireContext(),
                getString(R.string.pin_change_description),
                listOf(
                    mapOf(
                        "SPAN_STRING" to getString(R.string.pin_change_bold_description),
                        "SPAN_COLOR" to R.color.shades4,
                        "SPAN_FACE" to R.font.montserrat_semi_bold
                    )
                )
            )
        }

        binding.pinView.setCallbackOnPinNumberCompleted {
            // Stored before validating, so a retry after an error resends this same PIN.
            enteredPin = it
            viewModel.validatePin(it)
        }
        binding.txtForgotPin.setOnClickListener { onForgotPinClicked(it) }
    }

    override fun initObservers() {
        super.initObservers()
        // Both observers are tied to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed, and null emissions are ignored by the handlers.
        viewModel.pinValidation.observe(viewLifecycleOwner) { handlePinResult(it) }
        viewModel.pinCheck.observe(viewLifecycleOwner) { handleOtpRequestResult(it) }
    }

    private fun handlePinResult(resource: StatusResult<String>?) {
        resource?.let { handleValidatePin(it) }
    }

    private fun handleOtpRequestResult(resource: StatusResult<Unit>?) {
        resource?.let { handlePinAvailability(it) }
    }

    private fun onForgotPinClicked(view: View) {
        // The forgot path never validates a PIN: this availability check's SUCCESS leads
        // handlePinAvailability to request a PIN_FORGOT OTP.
        otpType = OtpType.PIN_FORGOT
        viewModel.setPinRequestType(PinRequestType.FORGOT_PIN)
        viewModel.checkPinAvailability(PinRequestType.FORGOT_PIN)
    }

    override fun onPinVerified(otp: Otp) {
        hideLoading()
        resetPageState()
        focusPinAfterDelay()
        // Clears the typed digits so the field is empty if the user comes back from the OTP
        // screen.
        binding.pinView.binding.edtPinNumber.text.clear()
        // When the account result or its data is null, a PhoneNumber built from an empty string is
        // passed so navigation still happens.
        val phoneNumber = (viewModel.getAccountLiveData().value as StatusResult<Account>?)?.data?.phoneNumber ?: PhoneNumber("")
        val action = AuthDirections.toOtpFragment(otp, phoneNumber, "", "")
        findNavController().navigate(action)
    }

    override fun handleRequestOtpError(throwable: Throwable) {
        binding.pinView.clearPin()
        // The retry repeats the availability check as VALIDATE_PIN and then requests an OTP of the
        // stored otpType, for example PIN_FORGOT after the forgot link was used.
        handleError(throwable) {
            viewModel.checkPinAvailability(PinRequestType.VALIDATE_PIN)
            viewModel.requestOtp(otpType)
        }
    }

    private fun handlePinAvailability(resource: StatusResult<Unit>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resetPageState()
                hideLoading()
                // The request type picks the OTP. For example, after a successful validation it is
                // UPDATE_PIN, so a PIN_UPDATE OTP is requested. Any other type only refocuses the
                // PIN field.
                when (viewModel.getPinRequestType()) {
                    PinRequestType.UPDATE_PIN -> viewModel.requestOtp(OtpType.PIN_UPDATE)
                    PinRequestType.FORGOT_PIN -> viewModel.requestOtp(OtpType.PIN_FORGOT)
                    else -> focusPinAfterDelay()
                }
            }
            Status.ERROR -> resource.error?.let {
                handlePinError(it) {
                    // Retries with whichever request type is current at retry time, not the one
                    // that failed.
                    viewModel.checkPinAvailability(viewModel.getPinRequestType())
                }
            }
            Status.LOADING -> showLoading()
            else -> { /* Do nothing */ }
        }
    }

    private fun handlePinError(throwable: Throwable, callBackRetry: () -> Unit) {
        hideLoading()
        // Only a 403 is handled here. Under VALIDATE_PIN it just hides the keyboard, otherwise the
        // limit dialog opens. All other errors go to the shared handler with the retry.
        when (throwable) {
            is AlgoError403Exception -> {
                resetPageState()
                when (viewModel.getPinRequestType()) {
                    PinRequestType.VALIDATE_PIN -> hideKeyboard()
                    else -> {
                        binding.pinView.clearPin()
                        showChangePinLimitExceededDialog(throwable)
                    }
                }
            }
            else -> handleError(throwable, callBackRetry)
        }
    }

    private fun handleValidatePin(resource: StatusResult<String>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideLoading()
                // handlePinAvailability reads the request type set two lines below when it chooses
                // which OTP to request.
                viewModel.checkPinAvailability(PinRequestType.UPDATE_PIN)
                otpType = OtpType.PIN_UPDATE
                viewModel.setPinRequestType(PinRequestType.UPDATE_PIN)
            }
            Status.ERROR -> {
                val errorData = resource.error
                errorData?.let {
                    // True for the 440, 403 and bad-request errors. Only these refocus the field,
                    // and only while the request type is still VALIDATE_PIN.
                    val justCallRetry =
                        it is AlgoError440Exception || it is AlgoError403Exception || it is BadRequestAlgoErrorException
                    binding.pinView.clearPin()
                    // The retry revalidates enteredPin, since the field itself was cleared just
                    // above.
                    handleError(it) {
                        viewModel.validatePin(enteredPin)
                    }

                    if (viewModel.getPinRequestType() == PinRequestType.VALIDATE_PIN && justCallRetry) {
                        focusPinAfterDelay()
                    }
                }
            }
            Status.LOADING -> {
                showLoading()
            }
            else -> {
            }
        }
    }

    private fun showChangePinLimitExceededDialog(throwable: Throwable) {
        // The dialog can end through its back button, its close button or a touch outside. Each of
        // these triggers onDismissListener, which decides whether to leave the screen.
        showDialogFragment(
            DIALOG_CHANGE_PIN_LIMIT_EXCEEDED,
            BottomInfoDialogFragment.create(
                title = getPinLimitExceededTitle(),
                message = throwable.localizedMessage,
                buttonMessage = getString(R.string.general_button_back),
                imageRes = R.drawable.ill_spot_pin_lock,
                buttonOnClick = {
                    dismissDialogFragment(DIALOG_CHANGE_PIN_LIMIT_EXCEEDED)
                },
                isCanceledOnTouchOutside = true,
                isUsingCloseButton = true,
                onDismissListener = {
                    onLimitDialogDismissed()
                }
            )
        )
    }

    /**
     * The dialog's listener runs for the close button and again for every dismissal. The back
     * button has already taken the dialog off the list, so only the close button (or a cancel)
     * dismisses it here and leaves the screen.
     */
    private fun onLimitDialogDismissed() {
        // Once the dialog is off the list, later runs of the listener stop here, so navigateBack
        // happens at most once per dialog.
        if (!isDialogShowing(DIALOG_CHANGE_PIN_LIMIT_EXCEEDED)) return
        dismissDialogFragment(DIALOG_CHANGE_PIN_LIMIT_EXCEEDED)
        navigateBack()
    }

    /**
     * Supplies the page content view to the base fragment.
     */
    override fun getContentView(): View = binding.pageContentView

    /**
     * Supplies the root of the error layout to the base fragment.
     */
    override fun getErrorView(): View = binding.pageErrorView.root
}
