/*
 * Shows a login-or-register offer that sends the user to the authentication flow and closes itself
 * once the view model reports a logged-in user. On creation it injects its tracker and reports
 * which click led here, read from a shared memory store. Button taps log a Mixpanel event keyed by
 * the device ANDROID_ID. They then start AuthenticationActivity with a page type chosen from the
 * host activity's TITLE extra. A successful login sets RESULT_OK on the host activity before
 * finishing it.
 */
package com.quavivik.services.consumer.view.shop.merchant

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.profile.notlogged.ProfileNotLoggedViewModel
import app.ui3.MemoryStore as ResultStateStorage
import javax.inject.Inject
import app.ui4.ViewBindingProvider as ViewBindingHost
import app.util.observeLiveData as observeValue
import po.PreviousClickEvent
import androidx.lifecycle.ViewModelProvider
import qh.LoginOfferBinding
import to.LoginClickEvent
import to.RegisterClickEvent
import app.analytics4.MixpanelTracker
import app.injector.profile.ProfileNotLoggedViewModelFactory as ViewModelFactory

class LoginOfferFragment : BaseSimpleFragment<ProfileNotLoggedViewModel>(),
    ViewBindingHost<LoginOfferBinding> {

    /**
     * Filled by injection in onCreate; because it is lateinit, using it earlier throws.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override lateinit var binding: LoginOfferBinding

    /**
     * Empty when the fragment has no activity or the TITLE extra is absent.
     */
    private val pageTitle: String by lazy {
        activity?.intent?.getStringExtra("TITLE").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before trackPreviousClick, which uses mixpanelTracker.
        getAppComponent().inject(this)
        trackPreviousClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding also stores the binding in the field, so setupViews can use it
        // afterwards.
        val view = inflateBinding(inflater, container).root
        setRootView(view)
        return getRootView()
    }

    /**
     * Gets the screen.
     */
    override val screen: Screen get() {
        return Screen.LOGIN_OFFER
    }

    /**
     * Sets up views.
     */
    override fun setupViews() {
        super.setupViews()
        binding.tvTitle.visibility = View.GONE
        binding.btnLogin.setOnClickListener(::onLoginClick)
        binding.btnRegister.setOnClickListener(::onRegisterClick)
    }

    /**
     * Inits the live data observers.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Each true value from isUserLoggedData closes the screen with RESULT_OK, while false
        // leaves it open. The observer is tied to the view lifecycle, so updates stop when the
        // view is destroyed.
        viewModel.isUserLoggedData
            .observeValue(viewLifecycleOwner, ::handleIsUserLoggedIn)
    }

    /**
     * Finish screen.
     */
    fun finishScreen() {
        requireActivity().finish()
    }

    /**
     * Create view model.
     */
    override fun createViewModel(): ProfileNotLoggedViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory()
        ).get(ProfileNotLoggedViewModel::class.java)
    }

    /**
     * Gets the title resource identifier.
     *
     * @return the title resource identifier.
     */
    override fun getTitleResId(): Int {
        return -1
    }

    /**
     * Create binding.
     *
     * @param inflater the inflater.
     * @param container the container.
     * @return the login offer binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoginOfferBinding {
        binding = LoginOfferBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Handles the is user logged in by handling login result
     */
    private fun handleIsUserLoggedIn(isUserLoggedIn: Boolean) {
        handleLoginResult(isUserLoggedIn)
    }

    /**
     * On click of login button
     */
    private fun onLoginClick(view: View) {
        trackLoginClick(true)
        openAuthentication(AuthenticationType.LOGIN)
    }

    /**
     * On click of register button
     */
    private fun onRegisterClick(view: View) {
        trackLoginClick(false)
        openAuthentication(AuthenticationType.REGISTER)
    }

    /**
     * Opens the auth flow based on the authentication type
     *
     * @param type is LOGIN or REGISTER
     */
    private fun openAuthentication(type: AuthenticationType) {
        startActivity(AuthenticationActivity.createIntent(requireContext(), getLoginPageType(), type))
    }

    /**
     * Handles the login result which carries the boolean value whether the login is successful or
     * not.
     */
    private fun handleLoginResult(isSuccess: Boolean) {
        if (isSuccess) {
            // The result is set on the host activity before finishing, so the caller receives
            // RESULT_OK.
            activity?.setResult(Activity.RESULT_OK)
            finishScreen()
        }
    }

    /**
     * To get login page type
     *
     * @return login page type
     */
    private fun getLoginPageType() = when (pageTitle) {
        // Compares the title with localized strings. For example, a title equal to the nearby
        // agent string yields ACCOUNT_PAGE, and a title that matches none of them yields DEFAULT;
        // the first matching branch wins.
        getString(R.string.shipment_list_pick_up_favorite) -> LoginPageType.PICKUP_FAVORITE
        getString(R.string.shipment_list_drop_off_favorite) -> LoginPageType.DROP_PACKAGE_FAVORITE
        getString(R.string.general_list_nearby_agent) -> LoginPageType.ACCOUNT_PAGE
        else -> LoginPageType.DEFAULT
    }

    @SuppressLint("HardwareIds")
    private fun trackLoginClick(isClickFromLogin: Boolean) {
        // orEmpty turns a null ANDROID_ID into an empty string, so the event is still sent.
        val androidId = Settings.Secure.getString(
            context?.contentResolver,
            Settings.Secure.ANDROID_ID
        ).orEmpty()

        // When isClickFromLogin is true a login click is logged, and when it is false a register
        // click.
        mixpanelTracker.trackAnalyticsEvent(
            if (isClickFromLogin) LoginClickEvent(androidId)
            else RegisterClickEvent(androidId)
        )
    }

    private fun trackPreviousClick() {
        // Reads the click recorded by the previous screen and logs it against this screen's name.
        // It then clears the entry, so a later screen does not report the same click.
        val value = ResultStateStorage.get("previous_click") as String?
        mixpanelTracker.trackAnalyticsEvent(PreviousClickEvent(screenName(), value.orEmpty()))
        ResultStateStorage.put("previous_click", "")
    }
}
