/*
 * Collects an email address in the OTP flow, validates it as the user types, and turns it into
 * either an OTP request or a move to the password step. Text and touch streams from the email
 * field are subscribed in initViews and registered through addDisposable. Tapping Next asks the
 * activity-scoped shared view model whether the email is already registered. The view model's
 * emailCheckResult and otpResult streams then drive loading, errors and navigation through the two
 * handle methods.
 */
package com.quavivik.services.consumer.view.authentication.otp.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.view.RxView.touches
import com.jakewharton.rxbinding2.widget.RxTextView.textChanges
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showSimpleSnackbarInView
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import app.ui3.InputValidator
import app.ui3.StatusResult as Resource
import app.ui.binding.OtpEmailVerificationBinding
import app.format.TextSpanHelper
import app.navigation.OtpFragmentDirections
import app.injection.fields.OtpSharedViewModel
import app.injection.fields.OtpViewModelFactory
import app.ui4.EmptyViewModel
import app.ui4.ViewBindingProvider
import app.util.allValid
import app.util.observeLiveData as observeData
import validation.FieldValidation
import validation.PhoneInputValidations

class OtpEmailVerificationFragment : BaseSimpleFragment<EmptyViewModel>(), ViewBindingProvider<OtpEmailVerificationBinding> {

    /**
     * Scoped to the activity, so the otpType chosen elsewhere in the flow and both result streams
     * are shared with the other OTP screens.
     */
    private val otpSharedViewModel by activityViewModels<OtpSharedViewModel> { OtpViewModelFactory() }

    override fun createViewModel() = EmptyViewModel()
    /**
     * No layout id is used; the view is inflated from the binding in onCreateView instead.
     */
    override fun getLayoutId() = -1
    override lateinit var binding: OtpEmailVerificationBinding

    /**
     * Both streams are observed with the view's lifecycle owner, so the handlers run only while
     * this fragment has a view.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        val xyz = otpSharedViewModel.emailCheckResult
        xyz.observeData(viewLifecycleOwner, ::handleIsEmailExist)
        val zzz = otpSharedViewModel.otpResult
        zzz.observeData(viewLifecycleOwner, ::handleOtpEmail)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is set from the binding, and inflateBinding assigns the lateinit binding
        // before any other method reads it.
        setRootView(inflateBinding(inflater, container).rootLayout)
        return getRootView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OtpEmailVerificationBinding {
        binding = OtpEmailVerificationBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            // RxBinding's textChanges emits the current text on subscribe, so the clear icon and
            // Next state are set before any typing. Error messages are shown only for non-blank
            // text, but the button state is recomputed on every change. This means an empty field
            // disables Next without showing an error.
            val disposableEmail = textChanges(edtEmail)
                .safeSubscribe { query ->
                    if (query.isNotBlank()) {
                        fireValidation(::buildValidationEmail)
                    }

                    val visibility = !edtEmail.text.isNullOrBlank()
                    setEmailClearIconVisible(visibility)

                    updateSubmitButton()
                }
            addDisposable(disposableEmail)
            // Clears the field when the end (clear) drawable is tapped
            val disposableEmailDrawable = touches(edtEmail) {
                // Only touches that land on the end drawable pass. Filtering on ACTION_UP clears
                // the text once per tap. The clear then emits a text change, which hides the icon
                // and disables Next.
                TextSpanHelper.isTouchOnEndDrawable(edtEmail, it)
            }
                .filter { it.action == MotionEvent.ACTION_UP }
                .safeSubscribe { edtEmail.text?.clear() }
            addDisposable(disposableEmailDrawable)
            btnNext.setOnClickListener {
                // The raw field text is sent without trimming, so it is the same string the
                // validators checked.
                otpSharedViewModel.checkEmailExists(email = binding.edtEmail.text.toString())
            }
        }
    }

    /**
     * Both rules target the same field and the same input layout: first not-empty, then the email
     * regex. Valid and default messages are empty, so passing a rule shows no text.
     */
    private fun buildValidationEmail(): List<FieldValidation<*>> {
        with(binding) {
            val emailIsValidValidation = { textView: TextView ->
                TextViewValidations.matchRegexValidator(InputValidator.emailRegex).invoke(textView)
            }
            val emailValidation = FieldValidation(
                edtEmail,
                TextViewValidations.notEmptyValidator(),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to tflEmail,
                    "VALID_MESSAGE" to "",
                    "DEFAULT_MESSAGE" to "",
                    "INVALID_MESSAGE" to getString(
                        R.string.general_error_dynamic_field_required,
                        getString(R.string.register_email_hint)
                    )
                )
            )
            return listOf(
                emailValidation,
                FieldValidation(
                    edtEmail,
                    emailIsValidValidation,
                    mapOf(
                        "ERROR_INPUT_LAYOUT" to tflEmail,
                        "VALID_MESSAGE" to "",
                        "DEFAULT_MESSAGE" to "",
                        "INVALID_MESSAGE" to getString(R.string.otp_email_invalid_message)
                    )
                )
            )
        }
    }

    private fun setEmailClearIconVisible(isVisibleIcon: Boolean) {
        with(binding) {
            TextSpanHelper.setRightDrawable(
                edtEmail,
                if (isVisibleIcon) ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle) else null
            )
        }
    }

    private fun updateSubmitButton() {
        with(binding) {
            // Next is enabled only when both rules pass; the list is rebuilt on each call, so the
            // current text is always read.
            btnNext.isEnabled = buildValidationEmail().allValid()
        }
    }

    /**
     * The first callback forwards results to onSingleEventValidation with true; the second
     * callback does nothing.
     */
    private fun fireValidation(validation: () -> List<FieldValidation<*>>) {
        PhoneInputValidations.handleValidationResults(
            validation(),
            { onSingleEventValidation(it, true) },
            {}
        )
    }

    private fun handleIsEmailExist(resource: Resource<Boolean>) {
        when (resource.status) {
            Status.LOADING -> {
                showLoading()
            }
            // A success with null data only hides the loading state and takes no further step.
            Status.SUCCESS -> {
                hideLoading()
                resource.data?.let { isExist ->
                    handleEmailExist(isExist)
                }
            }
            Status.ERROR -> {
                hideLoading()
                resource.error?.let {
                    // A failed existence check is shown on the email input layout rather than in a
                    // snackbar.
                    binding.tflEmail.error = it.localizedMessage
                }
            }
        }
    }

    private fun handleEmailExist(isExist: Boolean) {
        if (isExist) {
            binding.tflEmail.error = getString(R.string.otp_email_already_registered_error)
        } else {
            proceedToNext()
        }
    }

    private fun proceedToNext() {
        // For REGISTER, the flow waits for the OTP request, whose result arrives in
        // handleOtpEmail. For any other type, it goes straight to password verification without
        // requesting an OTP.
        if (otpSharedViewModel.otpType == OtpType.REGISTER) {
            otpSharedViewModel.requestOtp(email = binding.edtEmail.text.toString())
        } else {
            navigateToOtpPassword()
        }
    }

    private fun navigateToOtpPassword() {
        findNavController().navigate(OtpFragmentDirections.actionToOtpPasswordVerificationFragment())
    }

    private fun handleOtpEmail(resource: Resource<Otp>) {
        when (resource.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                hideLoading()
                // Pops back to otpFragment but keeps it on the stack, because inclusive is false.
                findNavController().popBackStack(R.id.otpFragment, false)
            }
            Status.ERROR -> {
                hideLoading()
                resource.error?.let {
                    // OTP request errors appear in a snackbar, while the email field keeps its
                    // current text.
                    showSimpleSnackbarInView(it.localizedMessage)
                }
            }
        }
    }
}
