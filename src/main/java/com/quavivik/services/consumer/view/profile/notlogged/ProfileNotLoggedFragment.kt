/*
 * Shows the guest version of a main navigation tab. On each resume, the header text and
 * illustration follow the current page of the activity's vpMain pager. Login and register log a
 * guest event tagged with ANDROID_ID and open AuthenticationActivity with the ACCOUNT_PAGE type.
 * When the view model reports a logged-in user, MainActivity is restarted in a fresh task. On
 * creation a LoginOfferEvent is logged, limited to once per second through a timestamp held in
 * MemoryStore, which the fragment shares with other screens through the "previous_click" key.
 */
package com.quavivik.services.consumer.view.profile.notlogged

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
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
import app.util.orZero
import app.util.observeLiveData as observeSuccess
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.SwipeLockableViewPager
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import javax.inject.Inject
import session.GuestToLoginEvent
import session.GuestToRegisterEvent

class ProfileNotLoggedFragment : BaseSimpleFragment<ProfileNotLoggedViewModel>(),
    ViewBindingProvider<ProfileNotLoggedBinding> {

    companion object

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override lateinit var binding: ProfileNotLoggedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before trackPreviousScreen, which uses the lateinit mixpanelTracker.
        component.inject(this)
        trackPreviousScreen()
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
        binding.login.setOnClickListener {
            trackLoginClick(true)
            openAuthentication(AuthenticationType.LOGIN)
        }
        binding.register.setOnClickListener {
            trackLoginClick(false)
            openAuthentication(AuthenticationType.REGISTER)
        }
    }

    /**
     * Recomputed on every resume so the header matches whichever pager page is current at that
     * moment.
     */
    override fun onResume() {
        super.onResume()
        updateHeaderForMenu()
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

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProfileNotLoggedBinding {
        with(ProfileNotLoggedBinding.inflate(inflater, container, false)) {
            binding = this
        }

        return binding
    }

    /**
     * Always uses ACCOUNT_PAGE, even when the header shows the track or payment tab.
     */
    private fun openAuthentication(authenticationType: AuthenticationType) {
        startActivity(
            AuthenticationActivity.createIntent(
                requireContext(),
                LoginPageType.ACCOUNT_PAGE,
                authenticationType
            )
        )
    }

    /**
     * A false value is ignored, so the guest screen stays on screen.
     */
    private fun handleIsUserLoggedIn(isUserLoggedIn: Boolean) {
        if (isUserLoggedIn) {
            // CLEAR_TASK together with NEW_TASK clears the current task and starts MainActivity as
            // its root, so Back cannot return to this guest screen.
            startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private fun updateHeaderForMenu() {
        // currentItem is compared with enum ordinals, so the pager's page order must match the
        // declaration order of MainNavBarMenu. If the activity or vpMain is missing, the value is
        // null and the account texts are used.
        when (activity?.findViewById<SwipeLockableViewPager>(R.id.vpMain)?.currentItem) {
            MainNavBarMenu.TRACK.ordinal -> {
                binding.title.text = getString(R.string.bottom_navigation_track)
                binding.loginTitle.text = getString(R.string.profile_paketmu_not_logged_title)
                binding.loginMessage.text = getString(R.string.profile_paketmu_not_logged_message)
                binding.loginIllustration.setImageResource(R.drawable.ill_spot_force_login_paketmu)
            }
            MainNavBarMenu.PAYMENT.ordinal -> {
                binding.title.text = getString(R.string.payment_pager_page_title)
                binding.loginTitle.text = getString(R.string.profile_payment_not_logged_title)
                binding.loginMessage.text = getString(R.string.profile_payment_not_logged_message)
                binding.loginIllustration.setImageResource(R.drawable.ill_spot_force_login_payment)
            }
            else -> {
                binding.title.text = getString(R.string.profile_account)
                binding.loginTitle.text = getString(R.string.profile_account_not_logged_title)
                binding.loginMessage.text = getString(R.string.profile_account_not_logged_message)
                binding.loginIllustration.setImageResource(R.drawable.ill_spot_force_login_account)
            }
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

    private fun trackPreviousScreen() {
        val previousScreen = MemoryStore.get("previous_screen") as String? ?: ""
        val previousClick = MemoryStore.get("previous_click") as String? ?: ""
        val lastTrackTime: Long = (MemoryStore.get("LAST_TRACK_TIME") as Long?).orZero()

        // elapsedRealtime counts milliseconds since boot. With a stored time of 50000, a current
        // time of 50800 gives 800, so nothing is logged; a current time of 51200 gives 1200, so
        // the event is logged. When the event is skipped, "previous_click" is also left uncleared.
        if (SystemClock.elapsedRealtime() - lastTrackTime > 1000) {
            //hit mixpanel
            mixpanelTracker.trackAnalyticsEvent(
                LoginOfferEvent(
                    previousScreen = previousScreen,
                    previousClick = previousClick
                )
            )
            // Cleared so that the same click is not reported by a later screen.
            MemoryStore.put("previous_click", "")
            // The timestamp is written only after a logged event, so the one-second window counts
            // from the last event that was actually sent.
            MemoryStore.put("LAST_TRACK_TIME", SystemClock.elapsedRealtime())
        }
    }

}
