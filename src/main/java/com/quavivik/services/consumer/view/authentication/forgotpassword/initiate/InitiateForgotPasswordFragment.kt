/*
 * Collects a phone number for the forgot-password flow, checks it as the user types, and asks the
 * view model to request a one-time password, moving to the OTP screen when that succeeds.
 * onCreateView inflates the view binding, and initViews and initObservers then wire the input
 * field and observe the view model's OTP state and message state. Changes in OTP state switch the
 * screen between loading, navigation and error handling. Network failures show an error page whose
 * retry re-sends the current field text. The same three field validations drive both the inline
 * helper message and whether the Next button is enabled.
 */
package com.quavivik.services.consumer.view.authentication.forgotpassword.initiate

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.common.extensions.onTextChanged
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import app.ui3.PhonePrefixWatcher
import app.ui3.StatusResult
import androidx.core.content.ContextCompat
import app.ui.binding.ForgotPasswordInitiateFragmentBinding
import app.navigation.AuthenticationNavigationArgs
import navigation.InitiateForgotPasswordFragmentArgs
import navigation.InitiateForgotPasswordFragmentDirections
import navigation.RequestOtpViewModel
import navigation.RequestOtpViewModelFactory
import com.jakewharton.rxbinding2.view.RxView as RxViewHelper
import app.util.allValid
import app.util.setHelperMessage
import java.net.ConnectException
import validation.FieldValidation
import validation.PhoneInputValidations
import app.ui4.ViewBindingProvider
import util.EditTextDrawableHelper
class InitiateForgotPasswordFragment :
    BaseSimpleFragment<RequestOtpViewModel>(),
    ViewBindingProvider<ForgotPasswordInitiateFragmentBinding> {

    /**
     * The view comes from inflateBinding in onCreateView, not from a layout resource id.
     */
    override fun getLayoutId(): Int =
        -1

    // Taken from the fragment arguments, falling back to the hosting activity's extras
    private val phoneNumber: PhoneNumber? by lazy {
        // requireArguments throws if the fragment has no arguments bundle. The result is null only
        // when neither source has a number. Because the property is lazy, it is read once.
        InitiateForgotPasswordFragmentArgs.fromBundle(requireArguments()).phoneNumber
            ?: requireActivity().intent.extras?.let { bundle -> AuthenticationNavigationArgs.fromBundle(bundle).phoneNumber }
    }

    /**
     * Lazy, so initViews attaches one watcher instance to the field.
     */
    private val phoneNumberTextWatcher by lazy { PhonePrefixWatcher() }

    /**
     * Assigned only by inflateBinding. Reading it before onCreateView runs throws.
     */
    override lateinit var binding: ForgotPasswordInitiateFragmentBinding

    override fun getContentView(): View =
        binding.pageContentView

    override fun getErrorView(): View =
        binding.pageErrorView.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before any view or binding exists.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding assigns binding as a side effect, so getContentView and getErrorView work
        // only after this line.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun initViews() {
        super.initViews()
        phoneNumber?.let {
            // The field is prefilled before any listener is attached, so prefilling fires neither
            // the prefix watcher nor validation.
            binding.edtPhoneNumber.setText(it.localNumber)
        }
        binding.edtPhoneNumber.addTextChangedListener(phoneNumberTextWatcher)
        binding.edtPhoneNumber.onTextChanged {
            // Typing "081" (3 chars) only clears the helper message; the fourth character starts
            // showing validation messages. The Next button is re-checked on every change, so a
            // 9-character entry keeps it disabled because it fails the 10..13 length range.
            if (it.length > 3) validatePhoneNumber()
            else binding.tflPhoneNumber.setHelperMessage(false, "")
            binding.btnNext.isEnabled = createFieldValidations().allValid()
            updateClearIcon(!binding.edtPhoneNumber.text.isNullOrBlank())
        }

        // Clears the input when the end drawable is tapped
        addDisposable(
            RxViewHelper.touches(binding.edtPhoneNumber) { event ->
                EditTextDrawableHelper.isTouchOnEndDrawable(binding.edtPhoneNumber, event)
            }.filter { event ->
                event.action == MotionEvent.ACTION_UP
            }.safeSubscribe {
                // Only touches that land on the end drawable and end with ACTION_UP get here.
                // Clearing fires onTextChanged, which sees blank text and removes the icon.
                binding.edtPhoneNumber.text?.clear()
            }
        )

        binding.btnNext.setOnClickListener {
            // Sends the field text as it stands, including anything the prefix watcher added.
            viewModel.requestOtp(PhoneNumber(binding.edtPhoneNumber.text.toString()))
        }
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.getOtpState().observe(viewLifecycleOwner) {
            // Null states are ignored.
            it ?: return@observe
            handleOtpResource(it)
        }
        viewModel.getMessageState().observe(viewLifecycleOwner) {
            // first is the flag that handleThrowable passes as true for validation errors; second
            // is the message text.
            binding.tflPhoneNumber.setHelperMessage(it.first, it.second)
        }
    }

    private fun handleOtpResource(resource: StatusResult<Otp>) {
        when (resource.status) {
            Status.LOADING -> showLoadingState()
            // A SUCCESS without data, or an ERROR without an error, does nothing and leaves the
            // screen as it is.
            Status.SUCCESS -> resource.data?.let { navigateToOtp(it) }
            Status.ERROR -> resource.error?.let { showErrorState(it) }
            else -> {}
        }
    }

    private fun showErrorState(throwable: Throwable) {
        hideLoading()
        // Re-enabled so the user can submit again after the error.
        binding.btnNext.isEnabled = true
        handleThrowable(throwable)
    }

    override fun handleThrowable(throwable: Throwable, isNewDesign: Boolean) {
        when (throwable) {
            is NoNetworkException, is ConnectException -> showErrorPageWithCallback(throwable) {
                val phoneNumber = binding.edtPhoneNumber.text.toString()
                viewModel.requestOtp(PhoneNumber(phoneNumber))
            }
            is ValidationErrorException -> viewModel.showMessage(true, throwable.localizedMessage.orEmpty())
            else -> super.handleThrowable(throwable, isNewDesign)
        }
    }

    private fun showLoadingState() {
        showLoading()
        // Disabled so no second request can be sent while one is loading.
        binding.btnNext.isEnabled = false
    }

    private fun navigateToOtp(otp: Otp) {
        hideLoading()
        binding.btnNext.isEnabled = true
        // The phone number passed on is rebuilt from the current field text, not taken from the
        // lazy phoneNumber.
        val action = InitiateForgotPasswordFragmentDirections.actionInitiateForgotPasswordFragmentToOtpFragment(
            otp,
            PhoneNumber(binding.edtPhoneNumber.text.toString()),
            "",
            ""
        )
        findNavController().navigate(action)
    }

    /**
     * Built fresh on each call, so each call re-reads the strings and sees the current binding.
     * The order is empty check, then length, then format, and each validation reports into
     * tflPhoneNumber.
     */
    private fun createFieldValidations(): List<FieldValidation<*>> {
        val emptyFieldErrorMessage = getString(R.string.general_error_field_empty)
        val emptyFieldValidation = FieldValidation(
            binding.edtPhoneNumber,
            TextViewValidations.notEmptyValidator(),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflPhoneNumber,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to emptyFieldErrorMessage
            )
        )
        // Both range ends go into the message, and the range is inclusive: 13 characters pass, 14
        // fail.
        val lengthErrorMessage = getString(R.string.general_error_length_not_in_range, 10, 13)
        val lengthValidation = FieldValidation(
            binding.edtPhoneNumber,
            TextViewValidations.lengthInRangeValidator(10..13),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflPhoneNumber,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to lengthErrorMessage
            )
        )
        val phoneNumberFormatErrorMessage = getString(R.string.general_phone_number_invalid_format)
        val phoneNumberFormatValidation = FieldValidation(
            binding.edtPhoneNumber,
            TextViewValidations.phoneNumberFormatValidator(),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflPhoneNumber,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to phoneNumberFormatErrorMessage
            )
        )
        return listOf(emptyFieldValidation, lengthValidation, phoneNumberFormatValidation)
    }

    private fun validatePhoneNumber() {
        val fieldValidations = createFieldValidations()
        // Each validation result goes to onSingleEventValidation with true; the all-valid callback
        // does nothing, because the button state is set in initViews.
        PhoneInputValidations.handleValidationResults(
            fieldValidations,
            eventValidationCallback = { validation ->
                onSingleEventValidation(validation, true)
            },
            validationValidCallback = {}
        )
    }

    override fun createViewModel(): RequestOtpViewModel {
        // Scoped to this fragment, so the same view model instance outlives view recreation and
        // keeps its observed state.
        return ViewModelProvider(
            this,
            RequestOtpViewModelFactory()
        )[RequestOtpViewModel::class.java]
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ForgotPasswordInitiateFragmentBinding {
        // false keeps the root out of container; container only supplies layout params.
        binding = ForgotPasswordInitiateFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    private fun updateClearIcon(hasText: Boolean) {
        val drawable: Drawable? = if (hasText) {
            // The clear icon appears only for non-blank text; null removes it, so the touch
            // handler in initViews has nothing to match.
            ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle)
        } else {
            null
        }
        EditTextDrawableHelper.setRightDrawable(binding.edtPhoneNumber, drawable)
    }

    companion object
}
