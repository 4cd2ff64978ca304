/*
 * Lets the user pick a claim type (damaged, lost or overdue), then navigates with that type's
 * value and reports the choice to the insider tracker. When the view model reports that the tour
 * has not been shown, it schedules a three-step walkthrough 500 ms later on the main looper.
 * onPause hides the walkthrough and cancels the pending start, onResume posts that start again,
 * and onDestroyView clears it. Finishing or skipping the tour sets the tour-shown flag through the
 * view model and sends a matching analytics event.
 */
package com.quavivik.services.consumer.view.claim.selectclaim

import analytics3.WalkthroughClosedEvent
import analytics3.WalkthroughDoneEvent
import analytics3.WalkthroughNextEvent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.claim2.SelectClaimFragmentDirections
import app.claim2.SelectClaimViewModelFactory
import com.quavivik.commonandroid.walkthrough.WalkThrough
import com.quavivik.commonandroid.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimType
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import app.ui.binding.SelectClaimBinding
import app.insider.tracking.TrackingView
import javax.inject.Inject
import app.util.observeNonNull
import app.analytics4.MixpanelTracker
import app.navigation.ClaimDirections
import app.analytics.claim.ClaimIntentEvent
import app.ui4.ViewBindingProvider
import util.DimensionUtils
import walkthrough.OnActionListener
import walkthrough.WalkThroughBuilder

class SelectClaimFragment : BaseSimpleFragment<SelectClaimViewModel>(),
    ViewBindingProvider<SelectClaimBinding> {

    /**
     * Points at the step that is currently showing, because the before-showing listener updates
     * it, so dismissWalkThrough removes the visible message.
     */
    private var walkThrough: WalkThrough? = null

    private val walkThroughHandler = Handler(Looper.getMainLooper())

    /**
     * Non-null only while a walkthrough start is waiting to run. It is cleared when the task runs
     * or the view is destroyed, so onResume reposts only a tour that has not started yet.
     */
    private var pendingWalkThroughTask: Runnable? = null

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    companion object {}

    override lateinit var binding: SelectClaimBinding

    /*
    ==============================================================================================
    LifeCycle Methods
    ==============================================================================================
    */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before the view is created and before observers or click handlers
        // use the trackers.
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Pausing hides the visible step and cancels a queued start, but keeps the task reference
        // so onResume can post it again.
        dismissWalkThrough()
        pendingWalkThroughTask?.let { walkThroughHandler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        pendingWalkThroughTask?.let {
            // The task is removed before it is reposted, so a start that is already queued is not
            // posted twice.
            walkThroughHandler.removeCallbacks(it)
            walkThroughHandler.postDelayed(it, 500)
        }
    }

    override fun onDestroyView() {
        // The pending task reads binding views, so it is cancelled and dropped before the view
        // goes away.
        pendingWalkThroughTask?.let { walkThroughHandler.removeCallbacks(it) }
        pendingWalkThroughTask = null
        super.onDestroyView()
    }

    /*
    ==============================================================================================
    Override Methods
    ==============================================================================================
    */

    override fun onRefresh() {
        super.onRefresh()
        // setOnClickListener replaces any earlier listener, so repeated refreshes do not stack
        // handlers.
        binding.termsText.setOnClickListener {
            navigateToTermsCondition()
        }

        binding.applyDamageButton.setOnClickListener {
            onClaimTypeSelected(ClaimType.DAMAGED)
        }

        binding.applyLostButton.setOnClickListener {
            onClaimTypeSelected(ClaimType.LOST)
        }

        binding.applyMbgButton.setOnClickListener {
            // The Mbg button maps to ClaimType.OVERDUE.
            onClaimTypeSelected(ClaimType.OVERDUE)
        }
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.getTourShownLiveData().observeNonNull(viewLifecycleOwner) { isTourShown ->
            if (!isTourShown && isVisible) {
                scheduleClaimWalkThrough()
            }
        }
    }

    override fun createViewModel(): SelectClaimViewModel {
        return ViewModelProvider(
            this,
            SelectClaimViewModelFactory()
        ).get(SelectClaimViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return -1
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SelectClaimBinding {
        binding = SelectClaimBinding.inflate(inflater, container, false)
        return binding
    }

    /*
    ==============================================================================================
    Private Methods
    ==============================================================================================
    */

    private fun onClaimTypeSelected(claimType: ClaimType) {
        // The claim type's value is passed as the navigation argument, and tracking happens only
        // after navigate returns.
        val directions =
            SelectClaimFragmentDirections.toSelectSttDamagedOrLost(
                claimType.value
            )
        findNavController().navigate(directions)

        trackClaimSelected(claimType)
    }

    private fun navigateToTermsCondition() {
        findNavController().navigate(
            ClaimDirections
                .toTermsCondition(
                    TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_GENERAL
                )
        )
    }

    internal fun dismissWalkThrough() {
        walkThrough?.removeMessage()
    }

    private fun buildWalkThroughSteps(): List<WalkThroughBuilder> {
        // Steps are shown in list order: the Mbg layout, then damage, then lost. Only the first
        // step has a next listener that sends an analytics event.
        val mbgWalkthrough = WalkThroughBuilder(requireActivity())
            .setTitle(getString(R.string.walkthrough_select_claim_1_title))
            .setDescription(getString(R.string.walkthrough_select_claim_1_message))
            .setHorizontalPadding(DimensionUtils.dpToPx(8))
            .setTarget(binding.mbgClaimLayout)
            .setTargetArrow(binding.mbgClaimLayout)
            .setActionListener(
                object : OnActionListener {
                    override fun onNext() {
                        mixpanelTracker.trackAnalyticsEvent(
                            WalkthroughNextEvent(walkThroughId = "klaim_paket")
                        )
                    }
                }
            )
        val rusakWalkthrough = WalkThroughBuilder(requireActivity())
            .setTitle(getString(R.string.walkthrough_select_claim_2_title))
            .setDescription(getString(R.string.walkthrough_select_claim_2_message))
            .setHorizontalPadding(DimensionUtils.dpToPx(8))
            .setTarget(binding.damageClaimLayout)
            .setTargetArrow(binding.damageClaimLayout)
        val hilangWalkthrough =
            WalkThroughBuilder(requireActivity())
                .setTitle(getString(R.string.walkthrough_select_claim_3_title))
                .setDescription(getString(R.string.walkthrough_select_claim_3_message))
                .setHorizontalPadding(DimensionUtils.dpToPx(8))
                .setTarget(binding.lostClaimLayout)
                .setTargetArrow(binding.lostClaimLayout)
        return listOf(mbgWalkthrough, rusakWalkthrough, hilangWalkthrough)
    }

    private fun scheduleClaimWalkThrough() {
        // Cancelling any earlier pending task keeps at most one start queued.
        pendingWalkThroughTask?.let { walkThroughHandler.removeCallbacks(it) }
        val task = Runnable {
            // Cleared before the tour starts, so a later pause and resume does not start the same
            // tour a second time.
            pendingWalkThroughTask = null
            walkThrough = WalkThroughSequence()
                .addWalkThroughBuilders(buildWalkThroughSteps())
                .setFinishListener {
                    // Finishing and skipping both set the tour-shown flag and differ only in the
                    // analytics event they send.
                    viewModel.setClaimTourShown()
                    mixpanelTracker.trackAnalyticsEvent(
                        WalkthroughDoneEvent(walkThroughId = "klaim_paket")
                    )
                }
                .setSkipListener {
                    viewModel.setClaimTourShown()
                    mixpanelTracker.trackAnalyticsEvent(
                        WalkthroughClosedEvent(walkThroughId = "klaim_paket")
                    )
                }
                .setBeforeShowingListener { _, current -> walkThrough = current }
                .start("production")
        }
        pendingWalkThroughTask = task
        // Uses the same 500 ms delay that onResume applies when it reposts.
        walkThroughHandler.postDelayed(task, 500)
    }

    private fun trackClaimSelected(claimType: ClaimType) {
        // The claim type's value is sent in title case, as produced by toTitleCase.
        insiderTracker.showEvent(
            ClaimIntentEvent(claimType.value.toTitleCase())
        )
    }
}
