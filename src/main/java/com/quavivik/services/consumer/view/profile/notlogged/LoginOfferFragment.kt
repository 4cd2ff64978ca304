/*
 * Shows a guest prompt offering login or registration, with behaviour that depends on the host
 * activity's "TITLE" intent extra. On creation it injects dependencies and logs a LoginOfferEvent
 * carrying the last click stored in MemoryStore. Each button logs a guest event tagged with
 * ANDROID_ID, then opens AuthenticationActivity with a page type matched from the title. The view
 * model reports the login state; once the user is logged in, the fragment sets RESULT_OK on the
 * host activity and finishes it, so the activity that launched the offer gets a result back.
 */
package com.quavivik.services.consumer.view.profile.notlogged

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.login.LoginOfferEvent
import app.analytics4.MixpanelTracker
import app.injector.profile.ProfileNotLoggedViewModelFactory
import app.ui.binding.ProfileNotLoggedBinding
import app.ui3.MemoryStore
import app.ui4.ViewBindingProvider
import app.util.observeLiveData as observeSuccess
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import javax.inject.Inject
import session.GuestToLoginEvent
import session.GuestToRegisterEvent

class LoginOfferFragment : BaseSimpleFragment<ProfileNotLoggedViewModel>(),
    ViewBindingProvider<ProfileNotLoggedBinding> {
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override lateinit var binding: ProfileNotLoggedBinding

    override val screen: Screen? = Screen.LOGIN_OFFER

    /**
     * Read lazily from the host activity's intent, so it is first evaluated when loginPageType
     * needs it; a missing activity or extra yields an empty string.
     */
    private val pageTitle: String by lazy {
        activity?.intent?.getStringExtra("TITLE") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before trackPreviousClick, which uses the lateinit mixpanelTracker.
        component.inject(this)
        trackPreviousClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflateBinding(inflater, container).root
        setRootView(root)
        return root
    }

    override fun onRefresh() {
        super.onRefresh()

        // The header title is always hidden here, unlike ProfileNotLoggedFragment, which fills in
        // the header text.
        binding.title.visibility = View.GONE

        // setOnClickListener replaces any earlier listener, so repeated refreshes do not stack
        // handlers.
        binding.login.setOnClickListener {
            trackLoginClick(true)
            openAuthentication(AuthenticationType.LOGIN)
        }
        binding.register.setOnClickListener {
            trackLoginClick(false)
            openAuthentication(AuthenticationType.REGISTER)
        }
    }

    override fun initObservers() {
        super.initObservers()

        // Observing with viewLifecycleOwner removes the observer when the fragment's view is
        // destroyed.
        viewModel.isUserLoggedData.observeSuccess(viewLifecycleOwner) {
            handleIsUserLoggedIn(it)
        }
    }

    fun finishActivity() {
        requireActivity().finish()
    }

    override fun createViewModel(): ProfileNotLoggedViewModel {
        val factory = ProfileNotLoggedViewModelFactory()
        return ViewModelProvider(this, factory).get(ProfileNotLoggedViewModel::class.java)
    }

    override fun getToolbarResId(): Int {
        return -1
    }

    /**
     * Recomputed on each access by comparing the title with localized strings in order; the first
     * match wins. For example, a title equal to the shipment_list_pick_up_favorite text gives
     * PICKUP_FAVORITE, and a title matching none of the three gives DEFAULT.
     */
    private val loginPageType: LoginPageType
        get() = when {
            pageTitle == getString(R.string.shipment_list_pick_up_favorite) -> LoginPageType.PICKUP_FAVORITE
            pageTitle == getString(R.string.shipment_list_drop_off_favorite) -> LoginPageType.DROP_PACKAGE_FAVORITE
            pageTitle == getString(R.string.general_list_nearby_agent) -> LoginPageType.ACCOUNT_PAGE
            else -> LoginPageType.DEFAULT
        }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileNotLoggedBinding {
        with(ProfileNotLoggedBinding.inflate(inflater, container, false)) {
            binding = this
        }

        return binding
    }

    private fun openAuthentication(authenticationType: AuthenticationType) {
        startActivity(
            AuthenticationActivity.createIntent(
                requireContext(),
                loginPageType,
                authenticationType
            )
        )
    }

    /**
     * A false value is ignored, so the offer stays on screen.
     */
    private fun handleIsUserLoggedIn(isUserLoggedIn: Boolean) {
        if (isUserLoggedIn) {
            activity?.setResult(Activity.RESULT_OK)
            finishActivity()
        }
    }

    @SuppressLint("HardwareIds")
    private fun trackLoginClick(isLogin: Boolean) {
        // A null context or a null ID gives an empty string, which is still sent with the event.
        val android_id = Settings.Secure.getString(
            context?.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: ""
        mixpanelTracker.trackAnalyticsEvent(
            if (isLogin) GuestToLoginEvent(android_id) else GuestToRegisterEvent(
                android_id
            )
        )
    }

    /**
     * Every creation logs an event with no time check. A stored "previous_click" must be a String
     * or absent, because the cast fails on any other type.
     */
    private fun trackPreviousClick() {

        //hit mixpanel
        mixpanelTracker.trackAnalyticsEvent(
            LoginOfferEvent(
                screenName(),
                previousClick = MemoryStore.get("previous_click") as String? ?: ""
            )
        )
        // Cleared after logging so that a later offer screen does not report the same click again.
        MemoryStore.put("previous_click", "")
    }
}
