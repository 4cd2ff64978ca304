/*
 * Shows the membership mission page and sends the user to other screens when its controls are
 * tapped. The fragment does not create its own MembershipViewModel: it takes the one scoped to its
 * parent fragment, so both use the same instance. Each resume sends an analytics event. The click
 * handlers set up in onRefresh open the pickup improvement screen or the membership screen, or
 * switch the main navigation to the profile tab. A tap on the mission content goes through the
 * first-transaction button only for BASIC members.
 */
package com.quavivik.services.consumer.view.membership.mission

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.FragmentMembershipMissionBinding
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.membership.entity.Membership
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.membership.MembershipActivity
import com.quavivik.services.consumer.view.membership.MembershipLevelType
import com.quavivik.services.consumer.view.membership.MembershipViewModel
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import analytics3.GenericTrackingEvent
import javax.inject.Inject
import app.membership.MembershipViewModelFactory
import app.analytics4.MixpanelTracker
import app.ui4.ViewBindingProvider

class MembershipMissionFragment : BaseSimpleFragment<MembershipViewModel>(),
    ViewBindingProvider<FragmentMembershipMissionBinding> {

    /**
     * Filled by the injection in onCreate, so it must not be read before onCreate runs; onResume
     * depends on that order.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker
    override lateinit var binding: FragmentMembershipMissionBinding
    /**
     * Nothing in this class assigns it, so taps on the mission content do nothing until a caller
     * sets it.
     */
    var membership: Membership? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated and stored here before its root goes to the base class, so
        // onRefresh later reads this same instance.
        super.setRootView(inflateBinding(inflater, container).root)
        return super.getRootView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from the activities opened below records the page
        // again.
        mixpanelTracker.trackAnalyticsEvent(GenericTrackingEvent("membership_mission_page"))
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.btnMakeFirstTransaction.setOnClickListener(::openPickupImprovement)
        binding.txtMissionTermsAndConditions.setOnClickListener(::onMembershipClick)
        binding.llMembershipMissionContent.setOnClickListener { onUpgradeClick(binding, it) }
    }

    override fun createViewModel(): MembershipViewModel {
        val factory = MembershipViewModelFactory()
        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another fragment.
        val viewModel =
            ViewModelProvider(requireParentFragment(), factory)[MembershipViewModel::class.java]
        return viewModel
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMembershipMissionBinding {
        binding = FragmentMembershipMissionBinding.inflate(inflater, container, false)
        return binding
    }

    override fun handleNotification(remoteMessage: RemoteMessage) = Unit

    override fun getLayoutId() = R.layout.fragment_membership_mission

    private fun openPickupImprovement(view: View) {
        startActivity(Intent(requireContext(), PickupImprovementActivity::class.java))
    }

    private fun onMembershipClick(view: View) {
        // Users who are not logged in are switched to the profile tab instead; the cast throws
        // ClassCastException if the host activity is not MainActivity.
        if (viewModel.userLogged) {
            startActivity(Intent(requireContext(), MembershipActivity::class.java))
        } else {
            (activity as MainActivity).selectNavItem(MainNavBarMenu.PROFILE.ordinal, "homepage")
        }
    }

    // Basic-level members are sent to the same action as the first-transaction button.
    private fun onUpgradeClick(binding: FragmentMembershipMissionBinding, view: View) {
        // A null membership makes the tap a no-op.
        val mem = membership ?: return
        if (mem.customerLevel == MembershipLevelType.BASIC) {
            binding.btnMakeFirstTransaction.performClick()
        }
    }
}
