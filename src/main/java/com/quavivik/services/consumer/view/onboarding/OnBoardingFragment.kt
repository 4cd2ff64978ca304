/*
 * Runs the first-launch onboarding screen: a paged carousel that advances itself every few
 * seconds, plus buttons to skip as a guest, register, log in or sign in with Google. Carousel
 * content, the forced-login flag, privacy state and login results come from OnBoardingViewModel
 * through the observers set in initObservers; if loading the content fails, three bundled pages
 * are shown instead. A Google sign-in returns through authResultLauncher into
 * handleGoogleSignInResult, which stores the account in the view model and starts loginWithToken,
 * whose result handleLogin turns into navigation or error handling. Each of the four buttons ends
 * with completeOnBoarding, which marks the app opened and sends the onboard_done event.
 */
package com.quavivik.services.consumer.view.onboarding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.analytics.login.EnterByGmailEvent
import app.analytics.login.LoginSuccessEvent
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.insider.tracking.TrackingView
import app.onboarding.OnBoardingAdapter
import app.onboarding.OnBoardingViewModelFactory
import app.ui.binding.OnboardingBinding
import app.ui3.MemoryStore
import app.ui3.NotificationNavigator
import app.ui4.ViewBindingProvider
import app.util.observe
import app.util.showIconSnackbar as showIconSnackbarWithDefaults
import activity.result.PassThroughIntentContract
import analytics.AnalyticsTracker
import app.util.orZero
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import session.ContinueAsGuestEvent
import snackbar.makeSnackbarWithButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.quavivik.commonandroid.snackbartoast.MessageType
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.OnBoardingContent
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import app.ui3.StatusResult
import com.quavivik.services.consumer.view.common.SingletonTimer
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.InitialPrivacyPolicyDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError1Exception
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.extensions.getPrefixBeforeDash
import com.quavivik.services.consumer.view.main.MainActivity
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Date
import javax.inject.Inject

class OnBoardingFragment :
    BaseSimpleFragment<OnBoardingViewModel>(),
    ViewBindingProvider<OnboardingBinding> {
    override val screen: Screen
        get() = Screen.ONBOARDING

    override lateinit var binding: OnboardingBinding
    /**
     * Lazy because requireContext only works once the fragment is attached; the adapter starts
     * with an empty list, and showContents or loadDefaultContents replaces it later.
     */
    private val onBoardingAdapter by lazy {
        OnBoardingAdapter(requireContext(), mutableListOf())
    }

    @Inject
    lateinit var firebaseAnalytics: AnalyticsTracker

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    @Inject
    lateinit var appsFlyerTracker: AppsFlyerTracker
    /**
     * Stays null until onCreate runs setupGoogleSignIn, so launchGoogleSignIn uses safe calls.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Bound to the main looper so advancePage runs on the UI thread and may touch the pager; all
     * posts go through startAutoScroll, which keeps at most one pending.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var autoScrollPaused = false
    /**
     * Set by the register and login buttons and cleared in the next onResume, so currentDate is
     * refreshed only when coming back from the authentication screen.
     */
    private var returningFromAuth = false

    /**
     * Registered in a field initializer because activity result callers must be registered before
     * the fragment is started; any result is passed to onSignInResult.
     */
    private val authResultLauncher =
        registerForActivityResult(
            PassThroughIntentContract(),
        ) { result: ActivityResult -> onSignInResult(result) }

    override fun getContentView(): View = binding.clContent

    override fun getErrorView(): View =
        binding.pageErrorView.root

    override fun createViewModel(): OnBoardingViewModel {
        val factory = OnBoardingViewModelFactory(
            appsFlyerTracker,
            mixpanelTracker,
            firebaseAnalytics,
            insiderTracker,
        )
        // Scoped to this fragment, so the factory builds the view model only the first time and
        // later calls return the existing instance.
        return ViewModelProvider(this, factory)[OnBoardingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any use of the lateinit trackers. The timer call below and
        // createViewModel both read them.
        appComponent().inject(this)
        // Starts the timer of onboard_done; completeOnBoarding sends the event with its duration.
        mixpanelTracker.timeEvent("onboard_done")
        setupGoogleSignIn()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onRefresh() {
        super.onRefresh()
        // Only after this do pager scroll-state changes drive auto-scroll; the listeners and the
        // expired-token snackbar are also set up here.
        setupViewPager()
        binding.txtSkip.setOnClickListener(::onSkipClicked)
        binding.btnRegister.setOnClickListener(::onRegisterClicked)
        binding.btnLogin.setOnClickListener(::onLoginClicked)
        binding.clGoogle.setOnClickListener(::onGoogleSignInClicked)
        showTokenExpiredSnackBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        SingletonTimer.stopTimer()
        SingletonTimer.resetTimer()
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.forceLogin.observe(viewLifecycleOwner) {
            updateSkipVisibility(it)
        }
        observe(viewModel.loginResult, viewLifecycleOwner, ::handleLogin)
        observe(viewModel.onBoardingContents, viewLifecycleOwner, ::handleOnBoardingContents)
        viewModel.privacyPolicyAgreed.observe(viewLifecycleOwner, ::observePrivacyPolicies)
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending page advance so no post runs while the fragment is paused.
        stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right away so that later resumes, such as returning from the
        // background, leave currentDate as it is.
        if (returningFromAuth) {
            viewModel.currentDate = Date()
            returningFromAuth = false
        }
        startAutoScroll()
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            // An affiliate is recorded only when the launching intent carries a non-empty
            // invitedby value; null or empty values are ignored.
            NotificationNavigator.readQueryParamFromIntent(it.intent, "invitedby") { value ->
                if (!value.isNullOrEmpty()) {
                    viewModel.setAffiliate(value)
                }
            }
        }
    }

    private fun handleGoogleSignInResult(completedTask: ActivityResult) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(completedTask.data)
        try {
            // getResult throws ApiException when sign-in failed; that is caught below and only
            // logged, so the screen stays as it was.
            val account = task.getResult(ApiException::class.java)
            // Nothing happens unless the account has an email; a missing name or ID token becomes
            // an empty string, and the token is stored before loginWithToken so a later retry or
            // register flow can reuse it.
            account?.email?.let {
                val name = account.displayName ?: ""
                val token = account.idToken ?: ""
                viewModel.setGoogleAccount(token, name, it)
                viewModel.loginWithToken(token)
                trackLoginEmail(it)
            }
        } catch (e: ApiException) {
            Log.e("TAG", "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun setupViewPager() {
        binding.vpOnBoardingPage.adapter = onBoardingAdapter
        binding.stepperPageIndicator.setViewPager(binding.vpOnBoardingPage)
        binding.vpOnBoardingPage.registerOnPageChangeCallback(
            object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }

                // This drives the auto-scroll loop: a drag cancels the pending advance, and every
                // return to idle, including after advancePage's own scroll settles, schedules the
                // next one.
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> startAutoScroll()
                        ViewPager2.SCROLL_STATE_DRAGGING -> stopAutoScroll()
                    }
                }
            },
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showContents(contents: List<OnBoardingContent>) {
        onBoardingAdapter.contents = contents
        onBoardingAdapter.notifyDataSetChanged()
    }

    /**
     * Removing every pending callback before posting keeps only one advance scheduled, however
     * many times this is called from onResume and the idle callback.
     */
    private fun startAutoScroll() {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ advancePage() }, AUTO_SCROLL_INTERVAL)
    }

    /**
     * Wraps from the last page to the first. With three pages lastIndex is 2: page 0 goes to 1, 1
     * to 2, and 2 back to 0. With an empty adapter lastIndex is -1, so the target is 0; orZero
     * only covers a missing adapter.
     */
    private fun advancePage() {
        autoScrollPaused = true
        val currentItem = binding.vpOnBoardingPage.currentItem
        val lastIndex = binding.vpOnBoardingPage.adapter?.itemCount?.minus(1).orZero()
        binding.vpOnBoardingPage.setCurrentItem(
            if (currentItem < lastIndex) currentItem + 1 else 0,
        )
    }

    private fun stopAutoScroll() {
        handler.removeCallbacksAndMessages(null)
        autoScrollPaused = false
    }

    @SuppressLint("HardwareIds")
    private fun trackDeviceId() {
        // A null result from the settings provider is sent as an empty string.
        val androidId =
            Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
                ?: ""
        mixpanelTracker.trackAnalyticsEvent(ContinueAsGuestEvent(androidId))
    }

    private fun trackLoginEmail(email: String) {
        mixpanelTracker.trackAnalyticsEvent(
            EnterByGmailEvent(MemoryStore.get("previous_screen") as String? ?: "", email),
        )
    }

    private fun trackGoogleLogin() {
        mixpanelTracker.trackAnalyticsEvent(LoginSuccessEvent("google", "", viewModel.email))
    }

    private fun setupGoogleSignIn() {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    private fun showTokenExpiredSnackBar() {
        // Is null when the fragment has no activity, hence the == true check; the snackbar's
        // button opens the login page.
        val tokenExpiry =
            activity?.intent?.getBooleanExtra("TOKEN_EXPIRED_OR_INVALID_ARGUMENT", false)
        if (tokenExpiry == true) {
            requireContext().makeSnackbarWithButton(
                binding.root,
                getString(R.string.login_suggestion_message),
                getString(R.string.login_login_button_label),
                { openAuthentication(AuthenticationType.LOGIN) },
                MessageType.ERROR,
            )
        }
    }

    private fun showPrivacyPolicyDialog(preagredPrivacyPolicies: List<PrivacyPolicy>) {
        // Accepting dismisses the dialog and records the agreement in the view model; declining
        // finishes the host activity, so onboarding cannot go on without agreement.
        showDialogFragment(
            "PRIVACY_POLICY_DIALOG",
            InitialPrivacyPolicyDialogFragment.newInstance(
                preagredPrivacyPolicies,
                {
                    it.dismiss()
                    viewModel.setPrivacyPolicyAgreed()
                },
                {
                    activity?.finish()
                },
            ),
        )
    }

    private fun handleLogin(result: StatusResult<Unit>) {
        // Only an ERROR that carries a throwable is handled; other statuses do nothing.
        when (result.status) {
            Status.LOADING -> showLoadingPage()
            Status.SUCCESS -> {
                navigateToHome()
            }
            Status.ERROR -> {
                result.error?.let {
                    handleLoginError(it)
                }
            }
            else -> Unit
        }
    }

    private fun handleLoginError(throwable: Throwable) {
        // Clears the loading page from the LOADING state first, so every branch below starts from
        // the normal content.
        handlePageSuccess()
        when (throwable) {
            is AlgoError1Exception -> {
                // Opens the Google register flow on the authentication screen with the token, name
                // and email saved by setGoogleAccount.
                openLoginSplash()
            }
            is BadRequestAlgoErrorException -> {
                requireContext().showIconSnackbarWithDefaults(
                    binding.rootContainer,
                    throwable.localizedMessage.orEmpty(),
                )
            }
            else -> {
                handleGenericPageError(
                    getErrorView(),
                    throwable,
                    "",
                ) {
                    // The retry repeats the login with the ID token stored from the last Google
                    // sign-in.
                    viewModel.loginWithToken(viewModel.googleTokenId)
                }
            }
        }
    }

    private fun navigateToHome() {
        handlePageSuccess()
        // CLEAR_TASK together with NEW_TASK makes MainActivity the only activity in a fresh task,
        // so Back cannot return to onboarding.
        startActivity(
            Intent(requireContext(), MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
            ),
        )
        trackGoogleLogin()
    }

    private fun openLoginSplash() {
        startActivity(
            AuthenticationActivity.createGoogleRegisterIntent(
                requireContext(),
                LoginPageType.SPLASH_SCREEN,
                viewModel.googleTokenId,
                viewModel.fullName,
                viewModel.email,
            ),
        )
    }

    private fun handleOnBoardingContents(result: StatusResult<List<OnBoardingContent>>) {
        when (result.status) {
            Status.LOADING -> showLoadingPage()
            Status.SUCCESS -> {
                // A SUCCESS without data leaves the page untouched.
                result.data?.let {
                    handlePageSuccess()
                    showContents(it)
                }
            }
            Status.ERROR -> {
                // A failed fetch is not shown as an error: the page is cleared and the bundled
                // pages are used.
                handlePageSuccess()
                loadDefaultContents()
            }
            else -> Unit
        }
    }

    private fun completeOnBoarding() {
        // Sending onboard_done here ends the timed event started in onCreate, so its duration
        // covers the time from fragment creation to the first button press.
        viewModel.setAppOpened()
        mixpanelTracker.trackEvent("onboard_done")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadDefaultContents() {
        onBoardingAdapter.contents =
            mutableListOf(
                OnBoardingContent(
                    getString(R.string.on_boarding_first_title),
                    getString(R.string.on_boarding_first_message),
                    "",
                    R.drawable.ill_onboarding_1,
                ),
                OnBoardingContent(
                    getString(R.string.on_boarding_second_title),
                    getString(R.string.on_boarding_second_message),
                    "",
                    R.drawable.ill_onboarding_2,
                ),
                OnBoardingContent(
                    getString(R.string.on_boarding_third_title),
                    getString(R.string.on_boarding_third_message),
                    "",
                    R.drawable.ill_onboarding_3,
                ),
            )
        onBoardingAdapter.notifyDataSetChanged()
    }

    @SuppressLint("HardwareIds")
    private fun trackDeviceInfo() {
        val androidId =
            Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
                ?: ""
        // An empty string is stored when no non-loopback IPv4 address is found.
        val ip = getLocalIpAddress() ?: ""
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        // Only the part before the first dash of the version text is stored.
        val version = "2.81.0".getPrefixBeforeDash()

        viewModel.storeGuestData(androidId, ip, sdkVersion, version)
    }

    private fun getLocalIpAddress(): String? {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress: InetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.hostAddress
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return null
    }

    private fun openAuthentication(authenticationType: AuthenticationType) {
        startActivity(
            AuthenticationActivity.createIntent(
                requireContext(),
                LoginPageType.ACCOUNT_PAGE,
                authenticationType,
            ),
        )
    }

    fun getThemeResId(): Int = -1

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingBinding {
        // The binding is not attached to the container here; the fragment attaches the returned
        // root view itself.
        binding = OnboardingBinding.inflate(inflater, container, false)
        return binding
    }

    private fun observePrivacyPolicies(
        agreed: Boolean,
    ) {
        // The privacy pop-up data is observed only when the agreement is missing, so an agreed
        // user never sees the dialog.
        if (!agreed) {
            observe(viewModel.privacyPolicyPopUps, viewLifecycleOwner, ::showPrivacyPolicyDialog)
        }
    }

    private fun updateSkipVisibility(visibilityFlag: Boolean) {
        // True hides the skip button, so a forced login leaves only the register, login and Google
        // options.
        binding.txtSkip.visibility = if (visibilityFlag) View.GONE else View.VISIBLE
    }

    private fun onSkipClicked(view: View) {
        // Device information and the device id are recorded before MainActivity is started with
        // the skip flag.
        trackDeviceInfo()
        trackDeviceId()
        launchMainActivity()
        completeOnBoarding()
    }

    private fun onRegisterClicked(view: View) {
        returningFromAuth = true
        openAuthentication(AuthenticationType.REGISTER)
        completeOnBoarding()
    }

    private fun onLoginClicked(view: View) {
        returningFromAuth = true
        openAuthentication(AuthenticationType.LOGIN)
        completeOnBoarding()
    }

    private fun onGoogleSignInClicked(view: View) {
        launchGoogleSignIn()
        completeOnBoarding()
    }

    private fun onSignInResult(result: ActivityResult) {
        // Cancelled or failed sign-in activities are ignored; only RESULT_OK is passed on to be
        // parsed.
        if (result.resultCode == Activity.RESULT_OK) {
            handleGoogleSignInResult(result)
        }
    }

    private fun launchMainActivity() {
        // The extra tells MainActivity the user skipped login; the flags drop onboarding from the
        // back stack as in navigateToHome.
        startActivity(
            Intent(
                requireContext(),
                MainActivity::class.java,
            ).putExtra("TOKEN_EXPIRED_AND_SKIP_LOGIN", true).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
            ),
        )
    }

    private fun launchGoogleSignIn() {
        // Signing out first clears the cached Google account, so the account picker is shown again
        // instead of silently reusing the last choice.
        googleSignInClient?.signOut()
        val signInIntent = googleSignInClient?.getSignInIntent()
        authResultLauncher.launch(signInIntent)
    }

    companion object {
        /**
         * Four seconds, in milliseconds, between the pager settling and the next automatic page
         * change.
         */
        private const val AUTO_SCROLL_INTERVAL = 4L * 1000
    }
}
