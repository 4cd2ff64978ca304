/*
 * Shows claims in two tabs, where index 0 is active claims and index 1 is history, and reports the
 * user's total bill to Mixpanel each time the screen refreshes. The bill comes from a TOTAL_BILL
 * intent extra when one is present; otherwise the view model is asked for it and the answer
 * arrives through the outstanding-amount observer. The approval badge is kept in step between the
 * view model and ShowClaimApprovalBadgeSubject: viewing the history tab or receiving a reload
 * event clears it in both places. Intent extras also decide whether a claim-submitted success
 * dialog is shown.
 */
package com.quavivik.services.consumer.view.claim.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.analytics.claim.ClaimPageViewEvent
import app.analytics4.MixpanelTracker
import app.insider.tracking.TrackingView
import app.tracking.claim.ClaimEvent
import app.ui.binding.FragmentClaimPagerBinding
import app.util.observe
import claim.ClaimPagerAdapter
import claim.ClaimPagerViewModelFactory
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.notification.NotificationEvent
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import javax.inject.Inject
import kotlin.math.roundToInt

class ClaimPagerFragment : BasePagerFragment<ClaimPagerViewModel>(),
    ViewBindingProvider<FragmentClaimPagerBinding> {

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    override lateinit var binding: FragmentClaimPagerBinding
    override fun getLayoutId(): Int = R.layout.fragment_claim_pager

    /**
     * Read once from the host activity's intent on first access and cached; it is null if the
     * extra is missing or no activity is attached at that moment.
     */
    private val claimId: String? by lazy {
        activity?.intent?.getStringExtra(CLAIM_ID_ARGUMENT_KEY)
    }
    /**
     * Because of the false default this is null only when there is no activity or intent; the
     * dialog checks it with == true, so null counts as false.
     */
    private val isOtopack: Boolean? by lazy {
        activity?.intent?.getBooleanExtra(IS_OTOPACK_ARGUMENT_KEY, false)
    }
    /**
     * Falls back to an empty string when the extra is absent.
     */
    private val trackingSource: String by lazy {
        activity?.intent?.getStringExtra("PREVIOUS_SCREEN").orEmpty()
    }

    override fun getTabLayout(): TabLayout = binding.tlClaims

    override fun getViewPager(): ViewPager = binding.vpClaims

    override val screen: Screen
        get() {
            return if (getViewPager().currentItem == 0) {
                Screen.CLAIM_ACTIVE
            } else {
                Screen.CLAIM_HISTORY
            }
        }

    /**
     * Opening the history tab clears the approval badge.
     */
    override fun onPageSelected(selectedIndex: Int) {
        super.onPageSelected(selectedIndex)
        if (selectedIndex == 1) {
            resetApprovalBadge()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onRefresh or the tracking helpers use the injected trackers.
        getComponent().inject(this)
    }

    override fun createViewPagerAdapter(): BasePagerAdapter {
        // The lambda reads the badge value each time the adapter calls it rather than capturing
        // it, so a refreshTabs call picks up the current state.
        return ClaimPagerAdapter(requireContext(), childFragmentManager) { viewModel.getClaimApprovalBadge().value }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun createViewModel(): ClaimPagerViewModel {
        val factory = ClaimPagerViewModelFactory()
        return ViewModelProvider(this, factory).get(ClaimPagerViewModel::class.java)
    }

    override fun handleNotification(remoteMessage: RemoteMessage) {
        val notificationEvent = NotificationEvent.fromRemoteMessage(remoteMessage)
        // Only refund notifications cause a refresh; every other notification is ignored.
        if (notificationEvent == NotificationEvent.REFUND) {
            viewModel.onRefresh()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Use the bill passed in the intent, otherwise ask the view model for it
        activity?.intent?.extras?.let { bundle ->
            val totalBill = bundle.get("TOTAL_BILL") as Double?
            if (totalBill != null) {
                // Fractional bills are rounded to the nearest whole number before tracking, so
                // 12.6 is sent as 13.
                trackTotalBill(totalBill.roundToInt())
            } else {
                viewModel.requestOutstandingPaymentAmount()
            }
        } ?: viewModel.requestOutstandingPaymentAmount()

        // While the history tab is open, a true badge triggers a reload instead of showing the
        // badge; the reload event then clears the badge through the observer in initObservers. On
        // the active tab, the value is stored as the badge state.
        ShowClaimApprovalBadgeSubject.subscribe(lifecycle) { showBadge ->
            if (getViewPager().currentItem == 1 && showBadge) {
                viewModel.notifyReload()
            } else {
                viewModel.updateClaimApprovalBadge(showBadge)
            }
        }
        // The dialog is shown on every refresh for as long as the intent carries a claim id.
        claimId?.let { claimId -> showSuccessClaimDialog(claimId) }
        trackInsiderEvent()
    }

    override fun initObservers() {
        super.initObservers()
        // Any badge change redraws the tabs so the adapter's badge lambda is evaluated again.
        observe(viewModel.getClaimApprovalBadge(), viewLifecycleOwner) {
            refreshTabs()
        }
        observe(viewModel.getReloadEvent(), viewLifecycleOwner) {
            resetApprovalBadge()
        }
        // Answers to requestOutstandingPaymentAmount arrive here and are tracked the same way as
        // an amount passed in the intent.
        observe(viewModel.getOutstandingAmount(), viewLifecycleOwner, ::handleOutstandingPaymentAmount)
    }

    /**
     * Clears the badge in the view model and also publishes false, so other subscribers to the
     * subject stop showing it.
     */
    private fun resetApprovalBadge() {
        viewModel.disableClaimApprovalBadge()
        ShowClaimApprovalBadgeSubject.publish(false)
    }

    private fun handleOutstandingPaymentAmount(totalBill: Double) {
        trackTotalBill(totalBill.roundToInt())
    }

    private fun showSuccessClaimDialog(claimUUID: String) {
        showDialogFragment(
            tag = DIALOG_SUCCESS_CLAIM_TAG,
            dialogFragment = SuccessDialogFragment.create(
                lottieRes = R.raw.ill_popup_success,
                title = getString(R.string.claim_submit_success_message, claimUUID),
                message = getString(if (isOtopack == true) R.string.claim_submit_success_title_otopack else R.string.claim_submit_success_title),
                buttonMessage = getString(R.string.general_button_ok),
                buttonOnClick = { dismissDialogFragment(DIALOG_SUCCESS_CLAIM_TAG) },
                onCancelDialogListener = { dismissDialogFragment(DIALOG_SUCCESS_CLAIM_TAG) }
            )
        )
    }

    private fun trackTotalBill(totalBill: Int) {
        // The bill is sent in whole units, together with the screen the user came from.
        mixpanelTracker.trackAnalyticsEvent(ClaimEvent(totalBill, true, trackingSource))
    }

    private fun trackInsiderEvent() {
        insiderTracker.showEvent(
            ClaimPageViewEvent(true),
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClaimPagerBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentClaimPagerBinding.inflate(inflater, container, false)
        return binding
    }

    companion object {
        /**
         * The two argument keys are the intent extra names that claimId and isOtopack read, and
         * the dialog tag pairs each show call with its dismiss call.
         */
        const val DIALOG_SUCCESS_CLAIM_TAG = "SUCCESS_CLAIM_DIALOG"
        const val CLAIM_ID_ARGUMENT_KEY = "CLAIM_ID_ARGUMENT_KEY"
        const val IS_OTOPACK_ARGUMENT_KEY = "IS_OTOPACK_ARGUMENT_KEY"
    }
}
