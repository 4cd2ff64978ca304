/*
 * Collects a new password and its confirmation, checks them locally and asks
 * ResetPasswordViewModel to reset the password, then sends the user on to login. createViewModel
 * builds the view model from the token and phone number in the fragment arguments. initViews wires
 * the fields so that their clear buttons and btnNext follow the text, and btnNext runs the
 * validation list before calling resetPassword. The resetResult observer drives the loading,
 * success and error states. The success dialog calls forceLogin, and its result comes back through
 * forceLoginResult to handleForceLogin, which builds the activity stack that ends on login.
 * Whether the host is AuthenticationActivity decides the analytics event and the dialog texts.
 */
package com.quavivik.services.consumer.view.authentication.forgotpassword.submit

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics4.MixpanelTracker
import app.navigation.AuthenticationNavigationArgs
import resetpassword.ResetPasswordNavigationArgs
import app.resetpassword.ResetPasswordViewModel
import app.resetpassword.ResetPasswordViewModelFactory
import app.ui.binding.ForgotPasswordSubmitBinding
import app.ui3.StatusResult
import app.ui3.TextChangesFactory
import app.ui4.ViewBindingProvider
import app.util.observeNonNull
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject
import tracking.PasswordCreatedEvent
import tracking.PasswordResetEvent
import validation.FieldValidation
import validation.PhoneInputValidations

class SubmitForgotPasswordFragment : BaseSimpleFragment<ResetPasswordViewModel>(), ViewBindingProvider<ForgotPasswordSubmitBinding> {

    /**
     * Assigned by inflateBinding during onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: ForgotPasswordSubmitBinding

    /**
     * Filled by appComponent().inject in onCreate, which runs before any reset result can reach
     * trackPasswordEvent.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Read from the host activity's intent on first access and cached after that. It is null when
     * the intent carries no extras, and requireActivity throws if the fragment is detached at that
     * first access.
     */
    private val loginPageType: LoginPageType? by lazy {
        val activity = requireActivity()
        return@lazy activity.intent?.extras?.let { AuthenticationNavigationArgs.fromBundle(it).loginPageType }
    }

    /**
     * requireArguments throws if the fragment was created without arguments. The provider is
     * scoped to this fragment, so the factory only runs when no instance exists yet, and the token
     * and phone number from that first creation are kept across configuration changes.
     */
    override fun createViewModel(): ResetPasswordViewModel {
        val token = ResetPasswordNavigationArgs.fromBundle(requireArguments()).token
        val phoneNumber = ResetPasswordNavigationArgs.fromBundle(requireArguments()).phoneNumber
        val viewModelFactory = ResetPasswordViewModelFactory(token, phoneNumber)
        return ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again with the next view. Null reset results are skipped here, and observeNonNull
     * filters them for forceLoginResult.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.resetResult.observe(viewLifecycleOwner) { result ->
            result?.let { handleResetState(it) }
        }

        viewModel.forceLoginResult.observeNonNull(viewLifecycleOwner) { isForceLogin ->
            handleForceLogin(isForceLogin)
        }
    }

    /**
     * Stores the binding in the field as well as returning it, because the rest of the class reads
     * the field.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ForgotPasswordSubmitBinding {
        binding = ForgotPasswordSubmitBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Each text-change subscription goes into the disposables. Each one toggles its own clear
     * button and also sets btnNext, so the field edited last decides whether the button is
     * enabled. For example, filling the password and then clearing the confirmation disables
     * btnNext even though the password is still filled.
     */
    override fun initViews() {
        super.initViews()
        with(binding) {
            tflPassword.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
            tflConfirmPassword.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
            addToDisposables(
                TextChangesFactory.textChanges(edtPassword)
                    .safeSubscribe { _ ->
                        setClearButtonVisibility(!edtPassword.text.isNullOrBlank(), ivClearPassword)
                    }
            )
            ivClearPassword.setOnClickListener {
                edtPassword.text?.clear()
            }
            addToDisposables(
                TextChangesFactory.textChanges(edtConfirmPassword)
                    .safeSubscribe { _ ->
                        setClearButtonVisibility(!edtConfirmPassword.text.isNullOrBlank(), ivClearConfirmPassword)
                    }
            )
            ivClearConfirmPassword.setOnClickListener {
                edtConfirmPassword.text?.clear()
            }
            // Enabling btnNext only means the field edited last is non-blank; the full checks run
            // on click.
            btnNext.setOnClickListener { handleNexClicked() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // inflateBinding assigns the lateinit binding, so it must run before setRootView and
        // anything else that reads binding.
        val binding = inflateBinding(inflater, container)
        setRootView(binding.root)
        return getRootView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes after super.onCreate and before any view or observer work.
        appComponent().inject(this)
    }

    /**
     * onCreateView here inflates through the binding and never reads this id.
     */
    override fun getLayoutId(): Int = -1

    /**
     * The validations are rebuilt on every click, so the confirmation check compares against the
     * password as typed at that moment. The keyboard is hidden whether or not the checks pass.
     */
    private fun handleNexClicked() {
        PhoneInputValidations.handleValidationResults(
            buildValidations(),
            eventValidationCallback = { onSingleEventValidation(it) },
            validationValidCallback = {
                viewModel.resetPassword(binding.edtPassword.text.toString())
            }
        )
        hideKeyboard()
    }

    /**
     * An ERROR without a throwable does nothing, so the loading indicator stays shown and btnNext
     * stays disabled.
     */
    private fun handleResetState(resource: StatusResult<Unit>) {
        when (resource.status) {
            Status.LOADING -> handleResetLoading()
            Status.SUCCESS -> handleResetPasswordSuccess()
            Status.ERROR -> resource.error?.let { handleResetError(it) }
        }
    }

    /**
     * Disabling btnNext blocks a second submission while a request is in flight.
     */
    private fun handleResetLoading() {
        showLoading()
        binding.btnNext.isEnabled = false
    }

    /**
     * Both dialog buttons act the same way: they dismiss the dialog and start forceLogin.
     * Navigation happens later, when forceLoginResult emits.
     */
    private fun handleResetPasswordSuccess() {
        trackPasswordEvent(viewModel.phoneNumber.internationalNumber)
        hideLoading()
        binding.btnNext.isEnabled = true
        showDialogFragment(
            DIALOG_CHANGE_PASSWORD_SUCCESS,
            SuccessDialogFragment.create(
                imageRes = R.drawable.ic_success_illustration,
                title = getSuccessTitle(),
                message = getSuccessMessage(),
                buttonMessage = getLoginButtonText(),
                buttonOnClick = {
                    it.dismiss()
                    viewModel.forceLogin()
                },
                buttonOnClick2 = {
                    it.dismiss()
                    viewModel.forceLogin()
                }
            )
        )
    }

    /**
     * An AuthenticationActivity host means a forgotten-password recovery, so it is tracked as a
     * reset. Any other host is tracked as a password creation.
     */
    private fun trackPasswordEvent(phoneNumber: String) {
        val isRecoverPassword = activity is AuthenticationActivity
        val event = if (isRecoverPassword) {
            PasswordResetEvent(phoneNumber)
        } else {
            PasswordCreatedEvent(phoneNumber)
        }
        mixpanelTracker.trackAnalyticsEvent(event)
    }

    /**
     * Restores the button and leaves the error message to the base class's handleThrowable.
     */
    private fun handleResetError(throwable: Throwable) {
        hideLoading()
        binding.btnNext.isEnabled = true
        handleThrowable(throwable)
    }

    /**
     * There are three checks per field, in order. The password must be non-empty, be 8 to 72
     * characters (both ends included) and not match the phone number. The confirmation must be
     * non-empty, be within the same range and equal the password text read at build time. For
     * example, the password "abc" passes the empty check but fails the length check. Each entry
     * names the input layout that shows its error.
     */
    private fun buildValidations(): List<FieldValidation<*>> {
        return listOf(
            FieldValidation(
                binding.edtPassword,
                TextViewValidations.notEmptyValidator(),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflPassword,
                    "VALID_MESSAGE" to String(),
                    "INVALID_MESSAGE" to getString(R.string.general_error_field_empty)
                )
            ),
            FieldValidation(
                binding.edtPassword,
                TextViewValidations.lengthInRangeValidator(MIN_PASSWORD_SIZE..MAX_PASSWORD_SIZE),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflPassword,
                    "VALID_MESSAGE" to String(),
                    "INVALID_MESSAGE" to getString(
                        R.string.general_error_length_not_in_range,
                        MIN_PASSWORD_SIZE,
                        MAX_PASSWORD_SIZE
                    )
                )
            ),
            FieldValidation(
                binding.edtPassword,
                TextViewValidations.passwordNotPhoneNumberValidator(viewModel.phoneNumber),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflPassword,
                    "VALID_MESSAGE" to String(),
                    "INVALID_MESSAGE" to getString(R.string.forgot_password_submit_password_is_phone_number)
                )
            ),
            FieldValidation(
                binding.edtConfirmPassword,
                TextViewValidations.notEmptyValidator(),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflConfirmPassword,
                    "VALID_MESSAGE" to String(),
                    "INVALID_MESSAGE" to getString(R.string.general_error_field_empty)
                )
            ),
            FieldValidation(
                binding.edtConfirmPassword,
                TextViewValidations.lengthInRangeValidator(MIN_PASSWORD_SIZE..MAX_PASSWORD_SIZE),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflConfirmPassword,
                    "VALID_MESSAGE" to String(),
                    "INVALID_MESSAGE" to getString(
                        R.string.login_register_password_length_validation,
                        MIN_PASSWORD_SIZE,
                        MAX_PASSWORD_SIZE
                    )
                )
            ),
            FieldValidation(
                binding.edtConfirmPassword,
                TextViewValidations.passwordConfirmationValidator(
                    binding.edtPassword.text.toString()
                ),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflConfirmPassword,
                    "VALID_MESSAGE" to String(),
                    "INVALID_MESSAGE" to getString(R.string.register_error_password_different_confirmation)
                )
            )
        )
    }

    /**
     * The title depends on the host activity: AuthenticationActivity gets the forgot-password
     * success title, any other host gets the submit success title.
     */
    private fun getSuccessTitle(): String {
        return when (activity) {
            is AuthenticationActivity -> getString(R.string.authentication_forgot_password_success_title)
            else -> getString(R.string.forgot_password_submit_success_title)
        }
    }

    /**
     * The message follows the same rule as the title, chosen by the host activity type.
     */
    private fun getSuccessMessage(): String {
        return when (activity) {
            is AuthenticationActivity -> getString(R.string.login_success_message)
            else -> getString(R.string.forgot_password_submit_success_message)
        }
    }

    /**
     * Returns null for any host other than AuthenticationActivity, so there the dialog gets no
     * button label.
     */
    private fun getLoginButtonText(): String? {
        return when (activity) {
            is AuthenticationActivity -> getString(R.string.login_login_button_label)
            else -> null
        }
    }

    /**
     * Starts two activities as a new task, replacing the current one. The bottom activity is
     * onboarding when isForceLogin is true and otherwise MainActivity opened on the profile tab.
     * Login, pre-filled with the phone number and the view model's password, sits on top. So with
     * isForceLogin true, pressing back from login lands on onboarding.
     */
    private fun handleForceLogin(isForceLogin: Boolean) {
        hideLoading()
        val onboardingIntent = Intent(requireContext(), OnBoardingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val myProfileIntent = Intent(requireContext(), MainActivity::class.java)
            .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PROFILE.ordinal)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val loginIntent = AuthenticationActivity.createIntent(
            context = requireContext(),
            loginPageType = LoginPageType.ACCOUNT_PAGE,
            authenticationType = AuthenticationType.LOGIN,
            phone = viewModel.phoneNumber,
            password = viewModel.password
        )
        TaskStackBuilder.create(requireContext())
            .addNextIntent(if (isForceLogin) onboardingIntent else myProfileIntent)
            .addNextIntent(loginIntent)
            .startActivities()
    }

    /**
     * Ties btnNext to the blankness of the field being edited, not to both fields.
     */
    private fun setClearButtonVisibility(isVisible: Boolean, button: View) {
        button.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.btnNext.isEnabled = isVisible
    }

    companion object {
        const val DIALOG_CHANGE_PASSWORD_SUCCESS = "DIALOG_CHANGE_PASSWORD_SUCCESS"
        /**
         * Both values form the inclusive range used by the length validators and are passed into
         * their error messages.
         */
        private const val MIN_PASSWORD_SIZE = 8
        private const val MAX_PASSWORD_SIZE = 72
    }
}
