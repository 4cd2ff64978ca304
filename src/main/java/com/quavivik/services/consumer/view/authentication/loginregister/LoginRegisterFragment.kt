/*
 * Runs one screen that serves as both login and registration, and switches between the two modes
 * by rewriting the submit button's label, which the click handler and updateLoginMessage later
 * read back. The starting mode, a prefilled phone number and password, and the page the user came
 * from are read from the host activity's intent extras. Phone login, Google sign-in and
 * registration each call LoginViewModel; its loginStatus, otpResult and referralResult LiveData
 * are observed in initObservers and sent to handlers that navigate or show errors. The loginMethod
 * field is set before each login attempt, and the tracking, retry and success paths read it
 * afterwards.
 */
package com.quavivik.services.consumer.view.authentication.loginregister

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.config.entity.LoginRegisterMessage
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.authentication.login.LoginViewModel
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.SingletonTimer
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.exceptions.AlgoError1Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError2Exception
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.common.extensions.clearError
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.setOnClearFocusListener
import com.quavivik.services.consumer.view.common.extensions.onTextChanged as setOnTextChangedListener
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showSimpleSnackbarInView
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.profile.termsandconditions.TermsAndConditionsActivity
import com.quavivik.services.consumer.view.sameday.SameDayActivity
import com.quavivik.services.consumer.view.subscription.SubscriptionActivity
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.analytics.LoginEvent
import app.analytics.login.EnterByGmailEvent
import app.analytics.login.LoginOpenedEvent
import app.analytics.login.LoginSuccessEvent
import app.analytics.login.LoginSubmittedEvent
import analytics.register.RegisterNextButtonEvent
import analytics.AnalyticsTracker
import analytics2.RegistrationFirstOpenEvent
import app.injection.LoginViewModelFactory
import app.insider.tracking.TrackingView
import app.navigation.AuthenticationNavigationArgs
import app.navigation.auth.AuthenticationActions
import app.dialog.BottomInfoDialogFragment
import app.login.LoginSubmittedEvent as LoginSubmittedLoginEvent
import app.ui.binding.LoginRegisterBinding
import app.ui3.LocationLiveData
import app.ui3.MemoryStore
import app.ui3.PhonePrefixWatcher
import app.ui3.StatusResult
import app.ui3.TextChangesFactory
import app.format.TextSpanHelper
import app.ui4.ViewBindingProvider
import activity.result.PassThroughIntentContract
import java.util.Date
import javax.inject.Inject
import app.util.allValid
import app.util.observe
import app.util.isOnline
import app.util.setHelperMessage
import validation.FieldValidation
import validation.PhoneInputValidations

class LoginRegisterFragment : BaseSimpleFragment<LoginViewModel>(), ViewBindingProvider<LoginRegisterBinding> {

    companion object {
        private const val EMPTY_TEXT = ""
        /**
         * Lower bound of the accepted full-name length range, 3..72, used by
         * buildFullNameValidations.
         */
        private const val MIN_NAME_CHARACTER = 3
        /**
         * Live phone validation runs only once the field holds more than this many characters, so
         * 4 or more; with 3 or fewer the helper message is cleared.
         */
        private const val MIN_PHONE_NUMBER_CHARACTER = 3
        /**
         * Fragment tags passed to showDialogFragment, one for each variant of
         * showUserExistenceDialog.
         */
        private const val USER_EXIST_DIALOG = "USER_EXIST_DIALOG"
        private const val USER_NOT_EXIST_DIALOG = "USER_NOT_EXIST_DIALOG"
        private const val FROM_LOGIN_PAGE = "from_login_page"
        /**
         * GOOGLE_LOGIN and PHONE_NUMBER_LOGIN are the two values written to loginMethod; any other
         * value, including the initial empty string, counts as phone in loginProvider.
         */
        private const val GOOGLE_LOGIN = "GOOGLE_LOGIN"
        private const val PHONE_NUMBER_LOGIN = "PHONE_NUMBER_LOGIN"
        /**
         * Passed to requestIdToken in setupGoogleSignIn so that the signed-in account carries an
         * ID token, which is then sent to loginWithGoogle.
         */
        private const val GOOGLE_CLIENT_ID = "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
    }

    /**
     * Assigned only inside inflateBinding; reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: LoginRegisterBinding

    /**
     * Null when the activity intent has no extras. In that case onRefresh skips both layout
     * branches, and screen resolves to REGISTRATION because null is not LOGIN.
     */
    private val authenticationType: AuthenticationType? by lazy {
        requireActivity().intent?.extras?.let { AuthenticationNavigationArgs.fromBundle(it).authType }
    }

    /**
     * These four trackers are filled by getAppComponent().inject(this) in onCreate and must be set
     * before createViewModel passes them to the factory.
     */
    @Inject
    lateinit var appsFlyerTracker: AppsFlyerTracker

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var firebaseAnalytics: AnalyticsTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Only its localNumber is put into the phone field, in onRefresh.
     */
    private val phoneNumberFromIntent by lazy {
        requireActivity().intent?.extras?.let { AuthenticationNavigationArgs.fromBundle(it).phoneNumber }
    }

    private val passwordFromIntent by lazy {
        requireActivity().intent?.extras?.let { AuthenticationNavigationArgs.fromBundle(it).password }
    }

    /**
     * Picks the post-login destination in handleLoginSuccess and activityClassForLoginPage; a null
     * value falls through to the else branches of both.
     */
    private val loginPageType by lazy {
        requireActivity().intent?.extras?.let { AuthenticationNavigationArgs.fromBundle(it).loginPageType }
    }

    private val locationPermissions by lazy {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Built with the application context, so it does not hold on to the fragment's context.
     * onRetry calls initClient on it again, but only when both location permissions are granted.
     */
    private val myLocationLiveData by lazy {
        LocationLiveData(
            App.instance.applicationContext,
            30L,
            30L
        )
    }

    private val phoneNumberTextWatcher by lazy { PhonePrefixWatcher() }

    /**
     * Created in setupGoogleSignIn during onCreate; signInWithGoogle reaches it only through safe
     * calls.
     */
    private var googleSignInHelper: GoogleSignInClient? = null
    /**
     * Starts empty, so before any attempt loginProvider reports "phone_number",
     * trackPhoneLoginResult does nothing and the retry callback in handleLoginError matches
     * neither branch.
     */
    private var loginMethod = ""
    /**
     * Registered in a property initializer, which places the registration before the fragment is
     * created, as AndroidX requires. Any result code other than RESULT_OK, such as a cancelled
     * chooser, is dropped without feedback.
     */
    private val googleSignInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(PassThroughIntentContract()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                processGoogleSignInResult(result)
            }
        }

    /**
     * Drives both the screen-view events and the value sent in LoginOpenedEvent and
     * RegistrationFirstOpenEvent.
     */
    override val screen: Screen
        get() = if (authenticationType == AuthenticationType.LOGIN) Screen.LOGIN
        else Screen.REGISTRATION
    override fun getContentView(): View =
        binding.clContent
    override fun getErrorView(): View =
        binding.pageErrorView.root
    /**
     * Returns -1 because onCreateView here inflates the view through the binding rather than from
     * a layout id.
     */
    override fun getLayoutId(): Int =
        -1

    private val loginProvider get() = if (loginMethod == GOOGLE_LOGIN) "google" else "phone_number"
    /**
     * DEFAULT gives null, so navigateToNextScreen only finishes the activity. SAME_DAY,
     * DROPOFF_PAGE and SUBSCRIPTION_DETAIL_PAGE map to their own activities, and every other
     * value, null included, maps to PickupImprovementActivity.
     */
    private val activityClassForLoginPage
        get() = when (loginPageType) {
            LoginPageType.DEFAULT -> null
            LoginPageType.SAME_DAY -> SameDayActivity::class.java
            LoginPageType.DROPOFF_PAGE -> BraviNiaImprovementActivity::class.java
            LoginPageType.SUBSCRIPTION_DETAIL_PAGE -> SubscriptionActivity::class.java
            else -> PickupImprovementActivity::class.java
        }

    /**
     * Rebuilt on every read, so each list points at the current binding views. The length rule
     * accepts 8 to 72 characters: a 7-character password fails it, and 8 or 72 pass.
     */
    private val passwordValidations: List<FieldValidation<*>>
        get() {
            val passwordEditText = binding.edtPassword
            val passwordInputLayout = binding.tflPassword
            val emptyValidation = buildEmptyFieldValidation(passwordEditText, passwordInputLayout)

            return listOf(
                // Empty validation
                emptyValidation,
                // Length validation
                FieldValidation(
                    view = binding.edtPassword,
                    isValid = TextViewValidations.lengthInRangeValidator(8..72),
                    data = mapOf(
                        "ERROR_INPUT_LAYOUT" to binding.tflPassword,
                        "VALID_MESSAGE" to EMPTY_TEXT,
                        "INVALID_MESSAGE" to getString(
                            R.string.general_error_length_not_in_range,
                            8,
                            72
                        )
                    )
                ),
            )
        }

    /**
     * Google logins report an empty phone number; phone logins report the view model's
     * international number, or empty text when it has none.
     */
    private val phoneNumberForLogin: String
        get() {
            return if (loginMethod == GOOGLE_LOGIN) {
                EMPTY_TEXT
            } else {
                viewModel.phoneNumber?.internationalNumber ?: EMPTY_TEXT
            }
        }

    /**
     * The factory carries the injected trackers, so the view model is built only after injection.
     */
    override fun createViewModel(): LoginViewModel {
        val factory = LoginViewModelFactory(appsFlyerTracker, mixpanelTracker, firebaseAnalytics, insiderTracker)
        return ViewModelProvider(this, factory).get(LoginViewModel::class.java)
    }

    /**
     * Stores the binding as a side effect as well as returning it; onCreateView relies on this
     * before any other code reads binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoginRegisterBinding {
        return LoginRegisterBinding.inflate(inflater, container, false).also { binding = it }
    }

    /**
     * Injection comes right after super.onCreate so the trackers exist before anything else reads
     * them. setupGoogleSignIn can call requireActivity here because the fragment is already
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        setupGoogleSignIn()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateBinding(inflater, container).root
        setRootView(view)
        return getRootView()
    }

    /**
     * Picks the starting layout and the matching screen event from authenticationType, then
     * prefills fields from the intent and attaches every view listener. The login branch logs
     * LoginOpenedEvent, while the register branch logs RegistrationFirstOpenEvent.
     */
    override fun onRefresh() {
        super.onRefresh()
        authenticationType?.let {
            if (it == AuthenticationType.LOGIN) {
                updateLoginLayout(true)
                logLoginScreenView()
            } else {
                updateLoginLayout(false)
                trackPreviousSlide()
            }
        }
        with(binding) {
            phoneNumberFromIntent?.let {
                edtPhoneNumber.setText(it.localNumber)
            }

            passwordFromIntent?.let {
                edtPassword.setText(it)
            }

            btnBack.setOnClickListener {
                navigateBack()
            }

            btnSwitchToLogin.setOnClickListener {
                updateLoginLayout(true)
            }

            btnSwitchToRegister.setOnClickListener {
                updateLoginLayout(false)
            }

            edtPhoneNumber.addTextChangedListener(phoneNumberTextWatcher)

            // Password
            addDisposable(
                TextChangesFactory.textChanges(edtPassword).safeSubscribe {
                    // The clear icon follows the password text: visible for any non-blank value,
                    // and gone for empty or whitespace-only text.
                    ivClear.visibility = if (it.isNotBlank()) View.VISIBLE else View.GONE
                }
            )
            ivClear.setOnClickListener {
                edtPassword.text?.clear()
            }
            edtPhoneNumber.setOnClearFocusListener { }
            btnSubmit.setOnClickListener {
                // The label that updateLoginLayout last set is the only mode state here, so
                // comparing it with the login title decides which submit path runs.
                if (btnSubmit.text == getString(R.string.login_page_title)) {
                    submitLogin()
                } else {
                    submitRegister()
                }
            }
            // Passes the raw field text, unvalidated, to the forgot-password destination.
            btnForgotPassword.setOnClickListener {
                findNavController().navigate(
                    AuthenticationActions
                        .forgotPasswordAction()
                        .setPhoneNumber(PhoneNumber(edtPhoneNumber.text.toString()))
                )
            }
            addDisposable(
                TextChangesFactory.textChanges(edtPassword).safeSubscribe {
                    // Removes an earlier password error as soon as non-blank text is typed; blank
                    // text leaves any existing message in place.
                    if (it.isNotBlank()) {
                        tflPassword.setHelperMessage(false, EMPTY_TEXT)
                    }
                }
            )

            btnGoogleSignIn.setOnClickListener {
                signInWithGoogle()
            }

            // For example, typing "0812" (4 characters) runs the length and format checks, while
            // "081" clears the helper text instead. clearError is called on every change in either
            // case.
            edtPhoneNumber.setOnTextChangedListener(onChanged = { text ->
                if (text.length > MIN_PHONE_NUMBER_CHARACTER) {
                    validatePhoneNumber { buildPhoneNumberValidations() }
                } else {
                    tflPhoneNumber.setHelperMessage(false, EMPTY_TEXT)
                }

                edtPhoneNumber.clearError()
            })
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Each location fix goes to updateMyLocation, which keeps only the first one.
        observe(myLocationLiveData, viewLifecycleOwner) {
            updateMyLocation(it)
        }
        with(viewModel) {
            loginStatus.observe(viewLifecycleOwner) {
                handleLoginResource(it)
            }
            loginMessage.observe(viewLifecycleOwner) {
                // The pair's first value is passed as the same flag that submitLogin sets to true
                // when it shows an error, and the second value is the message text.
                binding.tflPassword.setHelperMessage(it.first, it.second)
            }
            observe(loginRegisterMessage, viewLifecycleOwner) {
                // Refreshes the top message once the configured texts arrive, because
                // updateLoginLayout may have run while the value was still null.
                updateLoginMessage(it)
            }
            observe(otpResult, viewLifecycleOwner) {
                handleOtpResource(it)
            }
            referralResult.observe(viewLifecycleOwner) {
                handleReferralStatus(it)
            }
        }
    }

    /**
     * Restarts location updates after a retry, but only when both coarse and fine permissions are
     * granted and the fragment still has a context.
     */
    override fun onRetry() {
        super.onRetry()
        context?.let {
            if (permissionHelper.isPermissionGranted(it, locationPermissions)) {
                myLocationLiveData.initClient()
            }
        }
    }

    private fun logLoginScreenView() {
        mixpanelTracker.trackAnalyticsEvent(
            LoginOpenedEvent(
                screen = screen.value
            )
        )
    }

    /**
     * LOADING emits nothing. Every other status emits one event whose flag is true only for
     * SUCCESS.
     */
    private fun trackLoginStatus(resource: StatusResult<Unit>) {
        when (resource.status) {
            Status.LOADING -> { }
            else -> insiderTracker.showEvent(LoginSubmittedLoginEvent(resource.status == Status.SUCCESS))
        }
    }

    /**
     * getResult throws ApiException when sign-in failed; that case is only logged, and the screen
     * state does not change. An account with a null id is ignored. A null email or token becomes
     * empty text. setGoogleAccount runs before loginWithGoogle so that navigateToRegister and the
     * retry path can read the stored token, email and name.
     */
    private fun processGoogleSignInResult(result: ActivityResult) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)

        try {
            val account = task.getResult(ApiException::class.java)
            if (account != null) {
                val gSignInId = account.id
                if (gSignInId != null) {
                    val email = account.email.orEmpty()
                    val tokenId = account.idToken.orEmpty()
                    viewModel.setGoogleAccount(
                        email = email,
                        googleTokenId = tokenId,
                        fullName = account.displayName.orEmpty()
                    )
                    viewModel.loginWithGoogle(tokenId)
                    trackPreviousScreen(email)
                }
            }
        } catch (e: ApiException) {
            Log.e("TAG", "signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * Sends the Mixpanel success event with provider, phone number and email, then the Firebase
     * login event with the provider alone.
     */
    private fun trackLoginSuccess() {
        val zoEvent = LoginSuccessEvent(
            loginProvider,
            phoneNumberForLogin,
            viewModel.email
        )
        mixpanelTracker.trackAnalyticsEvent(zoEvent)
        firebaseAnalytics.logEvent(
            LoginEvent(loginProvider)
        )
    }

    /**
     * SingletonTimer is a shared object, so its state outlasts this screen. Login stops and resets
     * it. Register starts it only when no timer disposable exists, so switching back to register
     * keeps a countdown that is already running.
     */
    private fun updateResendTimer(isLogin: Boolean) {
        if (isLogin) {
            SingletonTimer.stopTimer()
            SingletonTimer.resetTimer()
        } else {
            if (SingletonTimer.timerDisposable == null) {
                SingletonTimer.startTimer()
            }
        }
    }

    private fun trackPreviousSlide() {
        // A missing "previous_slide" entry becomes empty text.
        val slideInfo = MemoryStore.get("previous_slide") as String? ?: EMPTY_TEXT
        val zoEvent = RegistrationFirstOpenEvent(screen.value, slideInfo)
        mixpanelTracker.trackAnalyticsEvent(zoEvent)
    }

    /**
     * Only phone attempts are tracked. With a null phone number, toString yields the text "null"
     * rather than throwing.
     */
    private fun trackPhoneLoginResult(isSuccess: Boolean) {
        if (loginMethod == PHONE_NUMBER_LOGIN) {
            val phoneNumber = viewModel.phoneNumber
            val zoEvent = LoginSubmittedEvent(
                phoneNumber?.internationalNumber.toString(),
                if (isSuccess) "success" else "fail"
            )
            mixpanelTracker.trackAnalyticsEvent(zoEvent)
        }
    }

    /**
     * The list is built only when the call runs. Only the per-field callback reacts, with true as
     * its second argument; a fully valid result does nothing.
     */
    private fun validatePhoneNumber(validation: () -> List<FieldValidation<*>>) {
        PhoneInputValidations.handleValidationResults(
            validation(),
            eventValidationCallback = {
                onSingleEventValidation(it, true)
            },
            validationValidCallback = {}
        )
    }

    /**
     * CLEAR_TASK together with NEW_TASK removes every activity in the current task, so Back from
     * the main screen does not return here.
     */
    private fun navigateToMain() {
        val i = Intent(
            requireContext(),
            MainActivity::class.java
        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    private fun navigateToNortaTra() {
        // Leaves without navigating when the view model holds no phone number.
        val phoneNumber = viewModel.phoneNumber ?: return
        val action = AuthenticationActions
            .nortaTraAction(
                Otp(
                    "",
                    Date(),
                    0,
                    0,
                    null,
                    OtpType.REGISTER
                ),
                phoneNumber,
                viewModel.fullName,
                viewModel.password,
                ""
            )
            .setFromLoginPage(FROM_LOGIN_PAGE)

        findNavController().navigate(action)
    }

    /**
     * Reached when phone or Google login fails with AlgoError1Exception; it forwards the Google
     * email, name and token saved by processGoogleSignInResult.
     */
    private fun navigateToRegister() {
        val action = AuthenticationActions.registerGoogleAction()
            .setEmail(viewModel.email)
            .setFullName(viewModel.fullName)
            .setGoogleTokenId(viewModel.googleTokenId)

        findNavController().navigate(action)
    }

    /**
     * A SUCCESS result with null data does nothing, and an ERROR result still goes to the main
     * screen.
     */
    private fun handleReferralStatus(resource: StatusResult<Boolean>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> resource.data?.let { navigateByReferral(it) }
            Status.ERROR -> navigateToMain()
        }
    }

    private fun navigateByReferral(showNortaTra: Boolean) {
        if (showNortaTra) {
            navigateToNortaTra()
        } else {
            navigateToMain()
        }
    }

    /**
     * The result is tracked first, so every SUCCESS or ERROR emits the insider event even when a
     * later branch does nothing.
     */
    private fun handleLoginResource(resource: StatusResult<Unit>) {
        trackLoginStatus(resource)
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> handleLoginSuccess()
            Status.ERROR -> resource.error?.let { handleLoginError(it) }
        }
    }

    /**
     * Mapping: a validation error shows its message under the password field; AlgoError1Exception
     * opens Google registration; AlgoError2Exception shows the "not registered" dialog; a bad
     * request shows a snackbar; anything else shows the error page with a retry.
     */
    private fun handleLoginError(throwable: Throwable) {
        hideLoading()
        trackPhoneLoginResult(false)
        when (throwable) {
            is ValidationErrorException -> viewModel.publishLoginMessage(true, throwable.localizedMessage.orEmpty())
            is AlgoError1Exception -> navigateToRegister()
            is AlgoError2Exception -> showUserExistenceDialog(false)
            is BadRequestAlgoErrorException -> showSimpleSnackbarInView(throwable.localizedMessage)
            else -> showErrorPageWithCallback(throwable) {
                // The retry repeats the last method. For phone it re-reads the password field at
                // retry time, so any edits made since are used. For Google it reuses the stored
                // token.
                when (loginMethod) {
                    PHONE_NUMBER_LOGIN -> {
                        viewModel.phoneNumber?.let {
                            val password = binding.edtPassword.text.toString()
                            viewModel.login(it, password)
                        }
                    }
                    GOOGLE_LOGIN -> viewModel.loginWithGoogle(viewModel.googleTokenId)
                }
            }
        }
    }

    private fun handleLoginSuccess() {
        hideLoading()
        // Splash and account pages first check for a pending referral, and the result arrives
        // through referralResult. Paid guest shipment goes to the main screen, and all other pages
        // go through navigateToNextScreen.
        when (loginPageType) {
            LoginPageType.SPLASH_SCREEN,
            LoginPageType.ACCOUNT_PAGE -> viewModel.checkPendingReferral()
            LoginPageType.PAID_GUEST_SHIPMENT -> navigateToMain()
            else -> navigateToNextScreen()
        }
        trackPhoneLoginResult(true)
        trackLoginSuccess()
    }

    /**
     * Only the first fix is kept: once location has a value, later fixes are ignored.
     */
    private fun updateMyLocation(myLocation: Location) {
        myLocation.let {
            val currentLatLng = LatLng(it.latitude, it.longitude)
            if (viewModel.location.value == null) viewModel.location.value = currentLatLng
        }
    }

    /**
     * REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
     * stacking a new one. The host activity is finished in every case, including DEFAULT, where no
     * activity is started.
     */
    private fun navigateToNextScreen() {
        activityClassForLoginPage?.let {
            Intent(requireContext(), it)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .let { intent -> startActivity(intent) }
        }
        this.activity?.finish()
    }

    /**
     * SUCCESS with null data, or ERROR with a null error, leaves the loading state as it is.
     */
    private fun handleOtpResource(resource: StatusResult<Otp>) {
        when (resource.status) {
            Status.LOADING -> showOtpLoading()
            Status.SUCCESS -> {
                resource.data?.let {
                    navigateToOtp(it)
                }
            }
            Status.ERROR -> {
                resource.error?.let {
                    handleOtpError(it)
                }
            }
        }
    }

    /**
     * Turns the loader off and re-enables submit before reacting. A ValidationErrorException at
     * this step shows the "already registered" dialog, whose button switches to login.
     */
    private fun handleOtpError(throwable: Throwable) {
        hideLoading()
        binding.btnSubmit.isEnabled = true
        when (throwable) {
            is ValidationErrorException -> showUserExistenceDialog(true)
            else -> {
                handleThrowable(throwable)
            }
        }
    }

    /**
     * Submit stays disabled while the OTP request runs, so repeated taps cannot send a second
     * request; navigateToOtp and handleOtpError re-enable it.
     */
    private fun showOtpLoading() {
        showLoading()
        binding.btnSubmit.isEnabled = false
    }

    private fun navigateToOtp(otp: Otp) {
        hideLoading()
        binding.btnSubmit.isEnabled = true
        // Loading is cleared and submit re-enabled before this check, so a missing phone number
        // leaves the screen usable without navigating.
        val phoneNumber = viewModel.phoneNumber ?: return
        val action = AuthenticationActions.otpAction(
            otp,
            phoneNumber,
            viewModel.fullName,
            viewModel.password
        )
        findNavController().navigate(action)
    }

    /**
     * Returns false only when both full name and password are empty, and true otherwise; the phone
     * field is not checked. The result goes only into RegisterNextButtonEvent.
     */
    private fun isInputEmpty(): Boolean {
        with(binding) {
            if (edtFullName.text.isNullOrEmpty() && edtPassword.text.isNullOrEmpty()) {
                return false
            }
        }

        return true
    }

    /**
     * Empty phone or password fields get a required-field message, but only the phone length and
     * format rules decide whether to stop; the password is sent exactly as typed.
     */
    private fun submitLogin() {
        hideKeyboard()

        with(binding) {
            if (edtPhoneNumber.text.toString().isEmpty()) {
                tflPhoneNumber.setHelperMessage(
                    true,
                    getString(
                        R.string.general_error_dynamic_field_required,
                        getString(R.string.login_phone_number_field_title)
                    )
                )
            }

            if (edtPassword.text.toString().isEmpty()) {
                tflPassword.setHelperMessage(
                    true,
                    getString(
                        R.string.general_error_dynamic_field_required,
                        getString(R.string.register_password_field_hint)
                    )
                )
            }
        }

        if (buildPhoneNumberValidations().allValid().not()) {
            return
        }

        val phoneNumber = PhoneNumber(binding.edtPhoneNumber.text.toString())
        val password = binding.edtPassword.text.toString()

        // Set before the call so that the tracking, error and retry handlers run along the phone
        // path for this attempt.
        loginMethod = PHONE_NUMBER_LOGIN
        viewModel.login(phoneNumber, password)
    }

    /**
     * The analytics event is sent before validation, so it fires on every tap. The registration
     * data is stored and the OTP requested only when every rule from buildRegisterValidations
     * passes.
     */
    private fun submitRegister() {
        appsFlyerTracker.trackEvent(RegisterNextButtonEvent(false, isInputEmpty()))
        PhoneInputValidations.handleValidationResults(
            buildRegisterValidations(),
            eventValidationCallback = {
                onSingleEventValidation(it)
            },
            validationValidCallback = {
                viewModel.setRegistrationData(
                    phoneNumber = PhoneNumber(binding.edtPhoneNumber.text.toString()),
                    fullName = binding.edtFullName.text.toString(),
                    password = binding.edtPassword.text.toString()
                )
                viewModel.requestOtp()
            },
            validationErrorCallback = {}
        )
        hideKeyboard()
    }

    /**
     * Fills the agreement text with the two link labels, then makes those substrings clickable
     * with a font and colour.
     */
    private fun buildAgreementText(isLogin: Boolean) {
        with(binding) {
            val context = root.context
            val textAgree = context.getString(
                if (isLogin)
                    R.string.login_agreement
                else
                    R.string.register_agreement,
                getString(R.string.register_terms_and_conditions),
                getString(R.string.register_privacy_policy)
            )

            // Each map names the substring to style and its click action; the helper receives the
            // same label texts that were formatted into textAgree.
            val buildSpan = TextSpanHelper.buildSpannableText(
                context,
                textAgree,
                listOf(
                    mapOf(
                        "SPAN_STRING" to getString(R.string.register_terms_and_conditions),
                        "SPAN_FACE" to R.font.montserrat_medium,
                        "SPAN_COLOR" to R.color.interpack7,
                        "SPAN_ONCLICK" to {
                            val intent =
                                Intent(requireContext(), TermsAndConditionsActivity::class.java)
                            startActivity(intent)
                        }
                    ),
                    mapOf(
                        "SPAN_STRING" to context.getString(R.string.register_privacy_policy),
                        "SPAN_FACE" to R.font.montserrat_medium,
                        "SPAN_COLOR" to R.color.interpack7,
                        "SPAN_ONCLICK" to {
                            // Opens the privacy policy URL with ACTION_VIEW, so the system chooses
                            // the app that handles it, usually a browser.
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)))
                            startActivity(intent)
                        }
                    )
                )
            )

            // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvAgreement.setText(buildSpan, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Shared required-field rule: the error appears on the given layout with the generic
     * empty-field message.
     */
    private fun buildEmptyFieldValidation(editText: EditText, inputLayout: TextInputLayout): FieldValidation<*> {
        return FieldValidation(
            view = editText,
            isValid = TextViewValidations.notEmptyValidator(),
            data = mapOf(
                "ERROR_INPUT_LAYOUT" to inputLayout,
                "VALID_MESSAGE" to EMPTY_TEXT,
                "INVALID_MESSAGE" to getString(R.string.general_error_field_empty)
            )
        )
    }

    /**
     * Sets the submit label that the submit click reads, and updates the resend timer. The message
     * is taken from the last loginRegisterMessage value and is null until it loads; updateLoginMessage
     * fills it in later.
     */
    private fun updateLoginLayout(isLogin: Boolean) {
        with(binding) {
            val loginRegisterMessage = viewModel.loginRegisterMessage.value
            if (isLogin) {
                ivIllustration.setImageResource(R.drawable.ics_o_delivery_received)
                tvMessage.text = loginRegisterMessage?.loginMessage
                btnSubmit.text = getString(R.string.login_page_title)
                tvOtherMethod.text = getString(R.string.login_offer_with_other_method)
            } else {
                ivIllustration.setImageResource(R.drawable.ics_o_parcel)
                tvMessage.text = loginRegisterMessage?.registerMessage
                btnSubmit.text = getString(R.string.register_offer_title)
                tvOtherMethod.text = getString(R.string.register_offer_with_other_method)
            }

            updateResendTimer(isLogin)
            clSwitchToRegister.visibility = if (isLogin) View.VISIBLE else View.GONE
            clSwitchToLogin.visibility = if (isLogin) View.GONE else View.VISIBLE
            btnForgotPassword.visibility = if (isLogin) View.VISIBLE else View.GONE
            // The full-name field exists only in register mode; buildRegisterValidations still
            // checks it because it is used only on the register path.
            tflFullName.visibility = if (isLogin) View.GONE else View.VISIBLE
            buildAgreementText(isLogin)
        }
    }

    /**
     * Checked in this order: name, password, phone length and format, empty phone, and
     * password-not-phone. The last check compares against the phone number typed in the field.
     */
    private fun buildRegisterValidations(): List<FieldValidation<*>> {
        val phoneNumberEditText = binding.edtPhoneNumber
        val phoneNumberInputLayout = binding.tflPhoneNumber
        val emptyPhoneNumberFieldValidation = buildEmptyFieldValidation(phoneNumberEditText, phoneNumberInputLayout)

        // The phone number is read from the field when the list is built, so this compares against
        // what is typed at submit time.
        val passwordFieldValidation = FieldValidation(
            view = binding.edtPassword,
            isValid = TextViewValidations.passwordNotPhoneNumberValidator(PhoneNumber(phoneNumberEditText.text.toString())),
            data = mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflPassword,
                "VALID_MESSAGE" to EMPTY_TEXT,
                "INVALID_MESSAGE" to getString(R.string.register_error_password_is_phone_number)
            )
        )

        val validations = mutableListOf<FieldValidation<*>>().apply {
            addAll(buildFullNameValidations())
            addAll(passwordValidations)
            addAll(buildPhoneNumberValidations())
            add(emptyPhoneNumberFieldValidation)
            add(passwordFieldValidation)
        }

        return validations
    }

    private fun updateLoginMessage(message: LoginRegisterMessage) {
        // The current layout is read from the submit label; anything but login shows the register message.
        if (binding.btnSubmit.text == getString(R.string.login_page_title)) {
            binding.tvMessage.text = message.loginMessage
        } else {
            binding.tvMessage.text = message.registerMessage
        }
    }

    /**
     * requestEmail and requestIdToken make the returned account carry the email and ID token that
     * processGoogleSignInResult reads.
     */
    private fun setupGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(GOOGLE_CLIENT_ID)
            .build()

        googleSignInHelper = GoogleSignIn.getClient(requireActivity(), gso)
    }

    /**
     * True means the number is already registered, and the button switches to the login layout;
     * false means it is not, and the button switches to register. Tapping outside dismisses the
     * dialog without switching.
     */
    private fun showUserExistenceDialog(isUserExist: Boolean) {
        val tag = if (isUserExist) USER_EXIST_DIALOG else USER_NOT_EXIST_DIALOG
        val title = if (isUserExist) {
            getString(R.string.register_number_has_been_registered_title)
        } else {
            getString(R.string.login_number_is_not_registered_title)
        }
        val description = if (isUserExist) {
            getString(R.string.register_number_has_been_registered_description)
        } else {
            getString(R.string.login_number_is_not_registered_description)
        }
        val redirectButtonText = if (isUserExist) {
            getString(R.string.login_now_message)
        } else {
            getString(R.string.register_now_message)
        }
        val dialog = BottomInfoDialogFragment.create(
            title = title,
            message = description,
            buttonMessage = redirectButtonText,
            isCanceledOnTouchOutside = true,
            buttonOnClick = { shownDialog ->
                updateLoginLayout(isUserExist)
                shownDialog.dismiss()
            }
        )

        showDialogFragment(tag, dialog)
    }

    /**
     * Two rules on the raw field text: 7 to 13 characters, then format. For example, "08123" has 5
     * characters and fails the length rule.
     */
    private fun buildPhoneNumberValidations(): List<FieldValidation<*>> {
        val invalidPhoneNumberFormatMessage =
            getString(R.string.general_phone_number_invalid_format)
        val phoneLengthRangeMessage = getString(
            R.string.general_error_length_not_in_range,
            7,
            13
        )

        return listOf(
            FieldValidation(
                view = binding.edtPhoneNumber,
                isValid = TextViewValidations.lengthInRangeValidator(7..13),
                data = mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflPhoneNumber,
                    "VALID_MESSAGE" to EMPTY_TEXT,
                    "INVALID_MESSAGE" to phoneLengthRangeMessage
                )
            ),
            FieldValidation(
                view = binding.edtPhoneNumber,
                isValid = TextViewValidations.phoneNumberFormatValidator(),
                data = mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflPhoneNumber,
                    "VALID_MESSAGE" to EMPTY_TEXT,
                    "INVALID_MESSAGE" to invalidPhoneNumberFormatMessage
                )
            )
        )
    }

    private fun signInWithGoogle() {
        loginMethod = GOOGLE_LOGIN

        // Signing out first clears the cached account, so the account chooser is shown again
        // instead of reusing the previous choice.
        googleSignInHelper?.signOut()

        val signInIntent = googleSignInHelper?.signInIntent

        // When offline, the error page's retry launches the same intent without checking the
        // connection again.
        if (requireContext().isOnline()) {
            googleSignInLauncher.launch(signInIntent)
        } else {
            showErrorPageWithCallback(NoNetworkException(requireContext())) {
                googleSignInLauncher.launch(signInIntent)
            }
        }
    }

    /**
     * The empty rule and the 3..72 length rule both apply to the full-name field, so a 2-letter
     * name fails only the length rule.
     */
    private fun buildFullNameValidations(): List<FieldValidation<*>> {
        val nameEditText = binding.edtFullName
        val nameInputLayout = binding.tflFullName
        val emptyNameFieldValidation = buildEmptyFieldValidation(nameEditText, nameInputLayout)
        val nameLengthRangeMessage = getString(
            R.string.general_error_length_not_in_range,
            MIN_NAME_CHARACTER,
            72
        )

        return listOf(
            // Empty validation
            emptyNameFieldValidation,
            // Length validation
            FieldValidation(
                view = binding.edtFullName,
                isValid = TextViewValidations.lengthInRangeValidator(MIN_NAME_CHARACTER..72),
                data = mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflFullName,
                    "VALID_MESSAGE" to EMPTY_TEXT,
                    "INVALID_MESSAGE" to nameLengthRangeMessage
                )
            )
        )
    }

    private fun trackPreviousScreen(email: String) {
        // A missing "previous_screen" entry becomes empty text; the event pairs it with the Google
        // account email.
        val currentScreen = MemoryStore.get("previous_screen") as String? ?: EMPTY_TEXT
        val zoEvent = EnterByGmailEvent(currentScreen, email)
        mixpanelTracker.trackAnalyticsEvent(zoEvent)
    }
}
