/*
 * Runs the referral-code step of sign-up and login, using an OtpViewModel that is shared at
 * activity scope. The two buttons either submit the typed code or skip it; if no account session
 * exists yet, both first log in through the view model. The REGISTER OTP result is then continued
 * in onRegisterOtpVerified, which uses isSkipClicked to choose between registering the code and
 * deferring it. The results of registering or deferring come back through LiveData and lead to
 * error dialogs or a success dialog, and closing the success dialog ends the activity.
 * Dependencies are injected in onCreate, so the trackers exist before createViewModel passes them
 * to the factory.
 */
package com.quavivik.services.consumer.view.authentication.nortatra

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics3.AppsFlyerTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.NortaTraBenefits
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.authentication.otp.OtpViewModel
import com.quavivik.services.consumer.view.common.SingletonTimer
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.ConfirmationDialog
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogV2Fragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError1Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError423Exception
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.exceptions.LimitExceededException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui.binding.NortaTraFragmentBinding
import app.dialog.ConfirmationPopUpV2Dialog
import app.nortatra.NortaTraFragmentArgs
import app.insider.tracking.TrackingView
import javax.inject.Inject
import app.analytics.login.LoginSuccessEvent
import app.analytics4.MixpanelTracker
import app.navigation.AuthenticationNavigationArgs
import app.otp.OtpFragmentArgs
import app.otp.OtpViewModelFactory
import referral.analytics.ChooseNoReferral
import referral.analytics.ReferralChangeDevice
import referral.analytics.ReferralDeviceNotUnique
import referral.analytics.ReferralInput
import analytics.register.RegisterSuccessEvent
import app.ui3.NotificationNavigator
import app.ui3.StatusResult
import app.ui3.TextChangesFactory
import app.util.observe as observeLive
import app.ui4.ViewBindingProvider

/**
 * The base class drives the lifecycle hooks overridden below (createViewModel, initViews,
 * initLiveDataObservers), and ViewBindingProvider exposes the binding property.
 */
class NortaTraFragment :
    BaseSimpleFragment<OtpViewModel>(),
    ViewBindingProvider<NortaTraFragmentBinding> {

    /**
     * Assigned only in inflateBinding, so any access before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: NortaTraFragmentBinding
    /**
     * Read from the hosting activity's intent, not from the fragment arguments; it is null when
     * that intent has no extras, and navigateAfterSuccess then treats it like DEFAULT.
     */
    private val loginPageType by lazy {
        requireActivity().intent?.extras?.let { bundle ->
            AuthenticationNavigationArgs.fromBundle(bundle).loginPageType
        }
    }

    /**
     * Set true by every skip path and false by the use-code button; onRegisterOtpVerified reads it
     * after an asynchronous login to decide whether to defer the code or register it.
     */
    private var isSkipClicked = false

    /**
     * A non-empty email marks a Google sign-up: it selects loginWithGoogle in
     * registerWithoutReferral and the "google" method in trackSignUp.
     */
    private val email: String? by lazy {
        NortaTraFragmentArgs.fromBundle(requireArguments()).email
    }
    private val googleTokenId: String? by lazy {
        NortaTraFragmentArgs.fromBundle(requireArguments()).googleTokenId
    }
    /**
     * Only nullness is checked: any non-null value, even an empty one, sends submit to
     * registerReferralCode(true) and skip straight to deferReferralCode.
     */
    private val fromLoginPage: String? by lazy {
        NortaTraFragmentArgs.fromBundle(requireArguments()).fromLoginPage
    }

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Starts empty and gets its rows only when nortaTraBenefitsData emits.
     */
    private val referralBenefitsAdapter by lazy { ReferralBenefitsAdapter(emptyList()) }

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var appsFlyerTracker: AppsFlyerTracker

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NortaTraFragmentBinding {
        binding = NortaTraFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    fun getContainerId() = -1

    /**
     * Because the provider is scoped to the activity, an OtpViewModel that already exists there is
     * returned as is, and these argument values reach the factory only when the first instance is
     * created.
     */
    override fun createViewModel(): OtpViewModel {
        val otp = NortaTraFragmentArgs.fromBundle(requireArguments()).otp
        val phoneNumber = NortaTraFragmentArgs.fromBundle(requireArguments()).phoneNumber
        val fullName = NortaTraFragmentArgs.fromBundle(requireArguments()).fullName
        val password = NortaTraFragmentArgs.fromBundle(requireArguments()).password
        val factory = OtpViewModelFactory(mixpanelTracker, otp, phoneNumber, fullName, password, screenName(), insiderTracker)
        return ViewModelProvider(requireActivity(), factory).get(OtpViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before createViewModel and the listeners touch mixpanelTracker, insiderTracker
        // or appsFlyerTracker, since they are lateinit.
        appComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Going through inflateBinding keeps the binding field and the base class's root view the
        // same instance.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun onResume() {
        super.onResume()
        // Posts a new delayed inset on every resume; the padding is set to an absolute value, not
        // added to, so repeated resumes don't make it grow.
        scheduleStatusBarInset()
    }

    override fun initViews() {
        super.initViews()
        // The empty check duplicates the text-change rule that disables the button, which covers a
        // click that arrives before the first text event.
        binding.btnUseReferralCode.setOnClickListener {
            if (binding.edtReferral.text.toString().isNotEmpty()) {
                isSkipClicked = false
                viewModel.referralCode = binding.edtReferral.text.toString()
                submitReferralCode()
            }
        }
        // If an account session already exists (opened from login, or a login already succeeded),
        // skipping only defers the code. Otherwise it logs in first, and onRegisterOtpVerified
        // sees isSkipClicked true and defers afterwards.
        binding.btnSkip.setOnClickListener { _ ->
            isSkipClicked = true
            trackSkipEvent()
            if (fromLoginPage != null || viewModel.loginSucceeded) {
                viewModel.deferReferralCode(false)
            } else {
                registerWithoutReferral()
            }
        }
        // Registered with the base class's disposables, so the subscription is released with the
        // screen instead of leaking the view.
        addDisposable(
            TextChangesFactory.textChanges(binding.edtReferral).safeSubscribe { text ->
                binding.btnUseReferralCode.isEnabled = text.isNotEmpty()
            }
        )
        binding.rvReferralBenefits.adapter = referralBenefitsAdapter
    }

    private fun handleNortaTraBenefits(item: NortaTraBenefits) {
        with(binding.imgIllusHeader) {
            // The same empty image serves as placeholder and error image, so a missing or failing
            // iconUrl leaves a neutral header rather than a blank view.
            Glide.with(this)
                .load(item.iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.image_empty)
                .error(R.drawable.image_empty)
                .into(this)
        }
        binding.txtHeaderTitle.text = item.title
        binding.txtSubtitle.text = item.description
        referralBenefitsAdapter.setItems(item.items)
        binding.txtPageTitle.text = item.titleProgram
    }

    /**
     * On an error the activity finishes without any message. On success only REGISTER continues
     * the flow, and other OTP types are ignored, which leaves any loading indicator for later
     * handlers to hide.
     */
    private fun handleOtpResource(resource: StatusResult<OtpType>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> activity?.finish()
            Status.SUCCESS -> {
                when (resource.data) {
                    OtpType.REGISTER -> onRegisterOtpVerified()
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private fun onRegisterOtpVerified() {
        // Resets the shared timer once the OTP has been verified for registration.
        SingletonTimer.resetTimer()
        appsFlyerTracker.trackEvent(
            RegisterSuccessEvent(true, true)
        )
        trackSignUp()
        // On skip the flow ends here with a deferral. Otherwise registerReferralCode posts to
        // referralResult, which hides loading in its own handler.
        if (isSkipClicked) {
            hideLoading()
            hideKeyboard()
            viewModel.deferReferralCode(false)
        } else {
            viewModel.registerReferralCode()
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        viewModel.apply {
            // All four observers are bound to viewLifecycleOwner, so they are removed when the
            // view is destroyed and added again when it is recreated.
            observeLive(referralResult, viewLifecycleOwner) { resource ->
                handleRegisterReferralCode(resource)
            }
            // Bound to the view's lifecycle, like the others. Null values are ignored.
            otpTypeLiveData.observe(viewLifecycleOwner) {
                handleOtpResource(it ?: return@observe)
            }
            observeLive(nortaTraBenefitsData, viewLifecycleOwner) { item ->
                handleNortaTraBenefits(item)
            }
            observeLive(deferResult, viewLifecycleOwner) { resource ->
                handleReferralCodeDefer(resource)
            }
        }
    }

    fun initViewState() {

    }

    /**
     * Loading is hidden first for every status and shown again only for LOADING. A SUCCESS with
     * false is reported as a generic error through an empty Throwable, and a SUCCESS with null
     * data does nothing.
     */
    private fun handleReferralCodeDefer(resource: StatusResult<Boolean>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                resource.error?.let {
                    handleThrowable(it)
                }
            }
            Status.SUCCESS -> {
                resource.data?.let {
                    if (it) {
                        // Show success pop up
                        showLoginSuccessDialog()
                    } else {
                        handleThrowable(Throwable())
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A SUCCESS with false hides loading but shows no dialog, so the user stays on this screen and
     * can try again.
     */
    private fun handleRegisterReferralCode(resource: StatusResult<Boolean>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                resource.error?.let { handleRegisterError(it) }
            }
            Status.SUCCESS -> {
                resource.data?.let { handleRegisterSuccess(it) }
            }
            else -> {}
        }
    }

    /**
     * Example: opened from login, this calls registerReferralCode(true). After a successful login
     * in this flow it calls registerReferralCode(). Otherwise it logs in first, and because
     * isSkipClicked is false, onRegisterOtpVerified registers the code that is already stored in
     * viewModel.referralCode.
     */
    private fun submitReferralCode() {
        if (fromLoginPage != null) {
            viewModel.registerReferralCode(true)
        } else {
            if (viewModel.loginSucceeded) {
                viewModel.registerReferralCode()
            } else {
                registerWithoutReferral()
            }
        }
    }

    /**
     * Only performs the login; the referral decision is made later in onRegisterOtpVerified. A
     * null or empty email uses the phone number and password held by the view model, and otherwise
     * the Google token is used, falling back to an empty string when it is null.
     */
    private fun registerWithoutReferral() {
        if (email.isNullOrEmpty()) {
            viewModel.login(
                viewModel.phoneNumber,
                viewModel.password,
                null
            )
        } else {
            viewModel.loginWithGoogle(googleTokenId ?: "")
        }
    }

    private fun handleRegisterSuccess(isSuccess: Boolean) {
        trackOtpResult(true)
        hideLoading()
        hideKeyboard()
        if (isSuccess) {
            showLoginSuccessDialog()
        }
    }

    /**
     * The failed attempt is tracked before the exception is sorted into a dialog. For the
     * ValidationError and BadRequest cases a null message shows nothing, so the user only sees the
     * loading indicator go away.
     */
    private fun handleRegisterError(throwable: Throwable) {
        trackOtpResult(false)
        hideLoading()
        when (throwable) {
            is LimitExceededException -> {
                trackLimitReached()
                showDialogLimitDeviceID()
            }
            is ValidationErrorException -> {
                throwable.localizedMessage?.let { showDialogInviterDeletedOrBanned(it) }
            }
            is AlgoError1Exception -> showDialogInvalidReferral()
            is BadRequestAlgoErrorException -> {
                throwable.localizedMessage?.let { showDialogNotBeAbleToUseReferral(it) }
            }
            is AlgoError423Exception -> {
                showDialogReferralIsNotActive(throwable.localizedMessage)
            }
            else -> handleThrowable(throwable)
        }
    }

    /**
     * The trailing callback turns a rejected code into a skip: it marks isSkipClicked, tracks it
     * and defers without a code.
     */
    private fun showDialogInvalidReferral() {
        showDialog(
            "DIALOG_INVALID_REFERRAL",
            ConfirmationDialog.newInstance(
                tittle = getString(R.string.referral_code_invalid_title),
                message = getString(R.string.referral_code_invalid_message),
                negativeLabel = getString(R.string.referral_code_check_other_code),
                positiveLabel = getString(R.string.referral_code_skip_without_code),
                false,
                false
            ) {
                isSkipClicked = true
                trackSkipEvent()
                viewModel.deferReferralCode(false)
            }
        )
    }

    private fun showDialogInviterDeletedOrBanned(message: String) {
        showDialog(
            "DIALOG_INVITER_DELETED_OR_BANNED",
            ConfirmationDialog.newInstance(
                tittle = getString(R.string.referral_code_inviter_deleted_or_banned_title),
                message = message,
                negativeLabel = getString(R.string.referral_code_check_other_code),
                positiveLabel = getString(R.string.referral_code_skip_without_code),
                false,
                false
            ) {
                isSkipClicked = true
                trackSkipEvent()
                viewModel.deferReferralCode(false)
            }
        )
    }

    /**
     * This is the only dialog with two actions. The negative action tracks a device change and
     * defers with true, and the positive one tracks a skip and defers with false; neither touches
     * isSkipClicked, since deferResult does not read it.
     */
    private fun showDialogLimitDeviceID() {
        showDialog(
            "DIALOG_LIMIT_DEVICE_ID",
            ConfirmationDialog.newInstance(
                tittle = getString(R.string.referral_code_limit_device_id_title),
                message = getString(R.string.referral_code_limit_device_id_message),
                negativeLabel = getString(R.string.referral_code_limit_device_id_change_device_message),
                positiveLabel = getString(R.string.referral_code_skip_without_code),
                false,
                false,
                onNegativeButtonClick = {
                    trackReferralSubmitEvent()
                    viewModel.deferReferralCode(true)
                },
                onPositiveButtonClick = {
                    trackSkipEvent()
                    viewModel.deferReferralCode(false)
                }
            )
        )
    }

    private fun showDialogNotBeAbleToUseReferral(message: String) {
        showDialog(
            "DIALOG_NOT_BE_ABLE_TO_USE_REFERRAL",
            ConfirmationPopUpV2Dialog.newInstance(
                title = getString(R.string.referral_is_unable_to_use),
                message = message,
                negativeLabel = "",
                positiveLabel = getString(R.string.referral_code_skip_without_code),
                false,
                false
            ) {
                isSkipClicked = true
                trackSkipEvent()
                viewModel.deferReferralCode(false)
            }
        )
    }

    /**
     * When the server gives no message, the local "not active" text is shown.
     */
    private fun showDialogReferralIsNotActive(message: String?) {
        showDialog(
            "DIALOG_REFERRAL_IS_NOT_ACTIVE",
            ConfirmationDialog.newInstance(
                tittle = getString(R.string.referral_code_is_not_active_title),
                message = message ?: getString(R.string.referral_code_is_not_active_message),
                negativeLabel = getString(R.string.referral_code_check_other_code),
                positiveLabel = getString(R.string.referral_code_skip_without_code),
                false,
                false
            ) {
                isSkipClicked = true
                trackSkipEvent()
                viewModel.deferReferralCode(false)
            }
        )
    }

    /**
     * Every success path in this screen ends here, and closing the dialog is what triggers
     * navigation.
     */
    private fun showLoginSuccessDialog() {
        showDialog(
            "DIALOG_REGISTER_SUCCESS",
            SuccessDialogV2Fragment.createWithImage(
                imageRes = R.drawable.ill_popup_success,
                title = getString(R.string.register_success_title),
                message = getString(R.string.register_success_message),
                isUsingButtonClose = true
            ) {
                navigateAfterSuccess()
            }
        )
    }

    /**
     * A non-DEFAULT page type is routed through NotificationNavigator without setting a result. A
     * DEFAULT or null type sets RESULT_OK instead. In every case the activity then finishes.
     */
    private fun navigateAfterSuccess() {
        loginPageType?.apply {
            if (this != LoginPageType.DEFAULT) {
                NotificationNavigator.routeByPageType(
                    requireActivity(),
                    this
                )
            } else {
                activity?.setResult(Activity.RESULT_OK)
            }
        } ?: kotlin.run {
            // Back to previous screen
            activity?.setResult(Activity.RESULT_OK)
        }

        activity?.finish()
    }

    private fun trackSkipEvent() {
        mixpanelTracker.trackAnalyticsEvent(
            ChooseNoReferral()
        )
    }

    private fun trackSignUp() {
        // Parses this fragment's own arguments with OtpFragmentArgs, so the bundle must also carry
        // that class's phoneNumber key.
        val phoneNumber = OtpFragmentArgs.fromBundle(requireArguments()).phoneNumber
        val email = email
        // Example: with no email the event is ("phone_number", the phone's international number,
        // ""), and with an email it is ("google", "", that email).
        mixpanelTracker.trackAnalyticsEvent(
            LoginSuccessEvent(
                if (email.isNullOrEmpty()) "phone_number" else "google",
                if (email.isNullOrEmpty()) phoneNumber.internationalNumber else "",
                email ?: ""
            )
        )
    }

    private fun trackReferralSubmitEvent() {
        mixpanelTracker.trackAnalyticsEvent(
            ReferralChangeDevice()
        )
    }

    private fun trackLimitReached() {
        mixpanelTracker.trackAnalyticsEvent(
            ReferralDeviceNotUnique()
        )
    }

    /**
     * Sent for both the success and error results of referral registration, labelled "success" or
     * "fail" together with the international phone number.
     */
    private fun trackOtpResult(isSuccess: Boolean) {
        val phoneNumber = OtpFragmentArgs.fromBundle(requireArguments()).phoneNumber
        mixpanelTracker.trackAnalyticsEvent(
            ReferralInput(
                phoneNumber.internationalNumber,
                if (isSuccess) "success" else "fail"
            )
        )
    }

    private fun scheduleStatusBarInset() {
        // The binding is captured now, so the delayed block works on the views that existed at
        // scheduling time.
        val surrogateBinding = binding
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Skips the work if the fragment has been detached during the 300 ms delay, since
                // resources would otherwise throw.
                if (context == null) return@postDelayed
                // Draw behind the status bar and push the page title below it
                surrogateBinding.root.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                val pageTitle = surrogateBinding.txtPageTitle
                // Only the top padding changes, to the platform's status_bar_height dimension; the
                // title's left, right and bottom padding keep their values.
                pageTitle.setPadding(
                    pageTitle.paddingLeft,
                    resources.getDimensionPixelSize(
                        resources.getIdentifier("status_bar_height", "dimen", "android")
                    ),
                    surrogateBinding.txtPageTitle.paddingRight,
                    surrogateBinding.txtPageTitle.paddingBottom
                )
            },
            300
        )
    }

    companion object
}
