/*
 * Finishes sign-up after Google sign-in by collecting a phone number. Name, email and Google token
 * are read lazily from the fragment arguments, falling back to the hosting activity's intent
 * extras. Tapping verify runs the phone validations, then asks the activity-scoped view model
 * whether the number is registered. The observer for that answer either marks the field as taken
 * or calls requestOtp. The OTP observer then navigates to the OTP screen with the number, name,
 * email and token. onCreate injects dependencies, starts the shared timer once and logs a
 * screen-open event.
 */
package com.quavivik.services.consumer.view.authentication.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics4.MixpanelTracker
import app.navdirections.RegisterViewModel as RegisterWithGoogleViewModel
import app.navdirections.RegisterViewModelFactory
import app.navdirections.RegisterWithGoogleFragmentArgs
import app.navdirections.RegisterWithGoogleFragmentDirections
import app.navigation.AuthenticationNavigationArgs
import app.format.TextSpanHelper
import app.ui.binding.RegisterWithGoogleFragmentBinding
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import app.util.allValid
import app.util.setHelperMessage
import analytics2.RegistrationOpenedEvent
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.SingletonTimer
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.common.extensions.onTextChanged
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.moveCursorToEnd
import com.quavivik.services.consumer.view.common.extensions.handleOnClearIconClick as setOnClearListener
import com.quavivik.services.consumer.view.profile.termsandconditions.TermsAndConditionsActivity
import validation.FieldValidation
import validation.PhoneInputValidations

class RegisterWithGoogleFragment : BaseSimpleFragment<RegisterWithGoogleViewModel>(), ViewBindingProvider<RegisterWithGoogleFragmentBinding> {
    /**
     * Set by component().inject(this) in onCreate, which runs before trackScreenView reads it;
     * reading this lateinit field before injection throws.
     */
    lateinit var mixpanelTracker: MixpanelTracker
    /**
     * Assigned only in inflateBinding, so every use of binding depends on onCreateView having run
     * first.
     */
    override lateinit var binding: RegisterWithGoogleFragmentBinding

    /**
     * Resolved once, on first read. The navigation argument wins; otherwise the activity's intent
     * extras are used. The result is null if neither source has a value. email and googleTokenId
     * below are resolved the same way.
     */
    private val fullName by lazy {
        RegisterWithGoogleFragmentArgs.fromBundle(requireArguments()).fullName
            ?: kotlin
                .run {
                    val args = requireActivity().intent?.extras?.let {
                        AuthenticationNavigationArgs.fromBundle(it)
                    }
                    args?.fullName
                }
    }

    private val email by lazy {
        RegisterWithGoogleFragmentArgs.fromBundle(requireArguments()).email
            ?: kotlin
                .run {
                    val args = requireActivity().intent?.extras?.let {
                        AuthenticationNavigationArgs.fromBundle(it)
                    }
                    args?.email
                }
    }

    private val googleTokenId by lazy {
        RegisterWithGoogleFragmentArgs.fromBundle(requireArguments()).googleTokenId
            ?: kotlin
                .run {
                    val args = requireActivity().intent?.extras?.let {
                        AuthenticationNavigationArgs.fromBundle(it)
                    }
                    args?.googleTokenId
                }
    }

    override val screen: Screen
        get() = Screen.FILL_REGISTRATION

    override fun getLayoutId(): Int =
        -1

    /**
     * Takes the builder as a function, so the fields are read at call time. Failures go to
     * onSingleEventValidation with true, and the valid callback does nothing.
     */
    private fun validatePhoneNumber(validation: () -> List<FieldValidation<*>>) {
        PhoneInputValidations.handleValidationResults(validation(),
            { onSingleEventValidation(it, true) },
            validationValidCallback = {}
        )
    }

    override fun initViews() {
        super.initViews()
        binding.edtPhoneNumber.setOnClearListener {}

        binding.btnVerify.setOnClickListener {
            // Only a fully valid number is submitted. Because the when has no else branch, a tap
            // with invalid input does nothing here.
            when{
                buildPhoneNumberValidation().allValid() -> submitPhoneNumber()
            }
        }
        binding.ivClose.setOnClickListener { navigateBack() }

        binding.edtPhoneNumber.onTextChanged {
            // Feedback starts at the fourth character: "0812" is validated, while "081" only
            // clears the helper message, so a short partial entry shows no error.
            if (it.length > 3) validatePhoneNumber(::buildPhoneNumberValidation)
            else {
                binding.tflPhoneNumber.setHelperMessage(false, String())
            }
            // The cursor is moved back to the end after each text change.
            binding.edtPhoneNumber.moveCursorToEnd()
        }
        buildAgreementTextSpannable()
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.userExistResult.observe(viewLifecycleOwner, ::onUserExistResult)
        viewModel.otpResult.observe(viewLifecycleOwner, ::onOtpResult)
    }

    private fun buildAgreementTextSpannable() {
        val context = binding.containerLayout.context

        val agreementWords = context.getString(
            R.string.register_agreement,
            getString(R.string.register_terms_and_conditions),
            getString(R.string.register_privacy_policy)
        )

        // Each map describes one clickable span: the substring to style within agreementWords, its
        // font, its colour and its click action. The list is passed to
        // TextSpanHelper.buildSpannableText together with the full sentence.
        val spannables = listOf(
            mapOf(
                "SPAN_STRING" to getString(R.string.register_terms_and_conditions),
                "SPAN_FACE" to R.font.montserrat_medium,
                "SPAN_COLOR" to R.color.interpack7,
                "SPAN_ONCLICK" to {
                    startActivity(Intent(requireContext(), TermsAndConditionsActivity::class.java))
                }
            ),
            mapOf(
                "SPAN_STRING" to context.getString(R.string.register_privacy_policy),
                "SPAN_FACE" to R.font.montserrat_medium,
                "SPAN_COLOR" to R.color.interpack7,
                "SPAN_ONCLICK" to {
                    // Opens the privacy policy URL from resources in whichever app handles
                    // ACTION_VIEW for it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))))
                }
            )
        )

        val spannableString = TextSpanHelper.buildSpannableText(context, agreementWords, spannables)

        binding.txtAgreement.run {
            // Without LinkMovementMethod, the clickable spans in the TextView would not receive
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    private fun buildPhoneNumberValidation(): List<FieldValidation<*>> = PhoneInputValidations
        .createValidations(
            requireContext(),
            binding.edtPhoneNumber,
            binding.tflPhoneNumber
        )


    override fun createViewModel(): RegisterWithGoogleViewModel {
        // Scoped to the activity, so other fragments of the same activity get this same instance,
        // including its phoneNumber.
        return ViewModelProvider(requireActivity(),
            RegisterViewModelFactory())[
            RegisterWithGoogleViewModel::class.java]
    }

    private fun submitPhoneNumber() {
        hideKeyboard()
        // An empty field sends nothing to the view model.
        if (binding.edtPhoneNumber.text.toString().isEmpty()) return
        viewModel.checkUserExist(PhoneNumber(binding.edtPhoneNumber.text.toString()))
    }

    private fun startTimerIfNeeded(){
        // SingletonTimer is shared across screens. A non-null disposable counts as a running
        // timer, so returning to this screen does not restart it.
        if (SingletonTimer.timerDisposable == null) {
            SingletonTimer.startTimer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component().inject(this)
        startTimerIfNeeded()
        trackScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding's root container is registered as the fragment's root view, and that view is
        // returned.
        setRootView(inflateBinding(inflater, container).containerLayout)
        return getRootView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RegisterWithGoogleFragmentBinding {
        binding = RegisterWithGoogleFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    private fun onOtpResult(resource: StatusResult<Otp>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            // SUCCESS with null data and ERROR with null error are both ignored here, so neither
            // hides the loading indicator.
            Status.SUCCESS -> resource.data?.let {
                navigateToOtp(it)
            }
            Status.ERROR -> resource.error?.let {
                onOtpError(it)
            }
        }
    }

    private fun onOtpError(throwable: Throwable) {
        hideLoading()
        // The verify button is re-enabled on both OTP outcomes, failure here and success in
        // navigateToOtp.
        binding.btnVerify.isEnabled = true
        handleThrowable(throwable)
    }

    private fun navigateToOtp(otp: Otp) {
        hideLoading()
        binding.btnVerify.isEnabled = true
        // The number is taken from the view model, not from the text field.
        val phoneNumber = viewModel.phoneNumber
        // The fourth argument is an empty string. The token and email are attached as optional
        // arguments and may be null, while fullName falls back to an empty string.
        val action =
            RegisterWithGoogleFragmentDirections.actionRegisterWithGoogleFragmentToOtpFragment(
                otp, phoneNumber, fullName.orEmpty(), String())
            .setGoogleTokenId(googleTokenId)
            .setEmail(email)
        findNavController().navigate(action)
    }

    private fun onUserExistResult(resource: StatusResult<Boolean>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> resource.data?.let {
                onUserExistChecked(it)
            }
            Status.ERROR -> resource.error?.let {
                showValidationError(it)
            }
        }
    }

    private fun showValidationError(throwable: Throwable) {
        hideLoading()
        // Only ValidationErrorException shows its message under the phone field. Any other error
        // only hides the loading indicator.
        when (throwable) {
            is ValidationErrorException ->
                binding.tflPhoneNumber.setHelperMessage(true, throwable.localizedMessage.orEmpty())
        }
    }

    private fun onUserExistChecked(userExist: Boolean) {
        hideLoading()
        // A registered number gets an error on the field. Otherwise an OTP request starts, and its
        // result arrives through onOtpResult.
        if (userExist)
            binding.tflPhoneNumber.setHelperMessage(true, getString(R.string.register_number_has_been_registered_title))
        else viewModel.requestOtp()
    }

    private fun trackScreenView() {
        // The source is fixed to "google" to mark this sign-up path, together with the screen
        // name.
        mixpanelTracker.trackAnalyticsEvent(RegistrationOpenedEvent(screenName(), source = "google"))
    }
}
