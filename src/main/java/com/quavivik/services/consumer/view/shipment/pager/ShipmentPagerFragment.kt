/*
 * Shows a tabbed pager of shipment lists and runs two kinds of onboarding over it: a five-step
 * tour across the tab row and the current list page's search, filter and sub-category rows, and a
 * sender-form walkthrough dialog. Extras on the launch intent can pick the starting page, show a
 * help dialog after a rejected adjustment, or open a share sheet for a form link. Each extra is
 * removed after use, so it takes effect once. The view model is shared at activity scope, and its
 * LiveData observers refresh the tabs and start the tour or the walkthrough, but only while the
 * fragment is resumed. onResume and a return to the first page call the view model's request
 * methods again.
 */
package com.quavivik.services.consumer.view.shipment.pager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import app.analytics4.MixpanelTracker
import app.ui.binding.ShipmentPagerBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.commonandroid.walkthrough.WalkThrough
import com.quavivik.commonandroid.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import com.quavivik.services.consumer.view.common.dialog.WalkthroughSenderFormLinkDialogFragment
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.RedeemAbleSubject
import com.quavivik.services.consumer.view.shipment.list.ShipmentListPageType
import com.quavivik.services.consumer.view.shipment.list.SubCategoryListFragment
import app.dialog.ShareLinkBottomSheet
import app.util.orZero
import app.insider.tracking.TrackingView
import insiderevents.InsiderConsigneeLinkSharedEvent
import java.net.URI
import javax.inject.Inject
import app.util.observeLiveData as observeChanges
import analytics.event2.ConsigneeLinkSharedEvent
import sheets.FaqDialogFragment
import app.shipment.injection.ShipmentPagerAdapter
import app.shipment.injection.ShipmentPagerViewModelFactory
import analytics3.GenericTrackingEvent
import analytics3.WalkthroughClosedEvent
import analytics3.WalkthroughDoneEvent
import analytics3.WalkthroughNextEvent
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import walkthrough.OnActionListener
import walkthrough.WalkThroughBuilder

class ShipmentPagerFragment :
    BasePagerFragment<ShipmentPagerViewModel>(),
    ViewBindingProvider<ShipmentPagerBinding> {
    @Inject lateinit var mixpanelTracker: MixpanelTracker
    @Inject lateinit var insiderTracker: TrackingView
    override lateinit var binding: ShipmentPagerBinding
    /**
     * Set by the sequence's before-showing listener to whichever tour step is on screen, so
     * onPause can remove that step's message.
     */
    private var walkThrough: WalkThrough? = null
    /**
     * Limits copy-link tracking to once per opening of the share sheet. The sheet's dismiss
     * callback resets it.
     */
    private var copyLinkShown: Boolean = false
    /**
     * Set only in clearLaunchIntent. When true, the sender-form walkthrough is not started.
     */
    private var openedFromShipmentToMe: Boolean = false
    /**
     * Both list fragments are created with this fragment and passed to the adapter. The tour and
     * setTabsVisible read their bindings directly, so those list views must already exist.
     */
    private val activeListFragment = SubCategoryListFragment.newInstance(ShipmentListPageType.ACTIVE)
    private val historyListFragment = SubCategoryListFragment.newInstance(ShipmentListPageType.HISTORY)

    override fun getTabLayout(): TabLayout = binding.tlShipments

    override fun getViewPager(): ViewPager = binding.vpShipments

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShipmentPagerBinding {
        binding = ShipmentPagerBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createViewModel(): ShipmentPagerViewModel {
        val viewModelFactory = ShipmentPagerViewModelFactory()
        // Scoping to the activity gives every fragment in the same activity one shared instance.
        // The factory matters only when no instance exists yet.
        return activityViewModels<ShipmentPagerViewModel> { viewModelFactory }.value
    }

    override fun createViewPagerAdapter(): BasePagerAdapter {
        // The adapter evaluates this lambda on demand, so a changed count shows after refreshTabs.
        // A null count counts as zero.
        val hasShipmentToMe = { viewModel.shipmentToMeCountData.value.orZero() > 0 }
        return ShipmentPagerAdapter(requireContext(), childFragmentManager, activeListFragment, historyListFragment, hasShipmentToMe)
    }

    override fun getLayoutId() = R.layout.shipment_pager_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before any tracker use. The intent is cleared here, before the
        // view is built, so later reads see no deep link.
        component.inject(this)
        clearLaunchIntent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            getWalkThroughSenderFormHasBeenShown()
            requestPaketmuTour()
        }
        if (requireActivity().intent.hasExtra("default_current_item")) {
            requireActivity().run {
                // The requested index is clamped to a valid page. With three pages, an extra of 5
                // becomes 2 and -1 becomes 0.
                val defaultCurrentItem = intent.getIntExtra("default_current_item", 0).coerceIn(0, getPageCount() - 1)
                // Removing the extra stops a later resume from forcing the page back.
                intent.removeExtra("default_current_item")
                getViewPager().setCurrentItem(defaultCurrentItem, false)
            }
        }
        mixpanelTracker.trackAnalyticsEvent(GenericTrackingEvent("shipment_pager_page"))
    }

    override fun onPause() {
        // Drops the message of the tour step on screen before the fragment leaves the foreground.
        walkThrough?.removeMessage()
        super.onPause()
    }

    override fun initViews() {
        super.initViews()
        activity?.intent?.apply {
            getBooleanExtra(REJECT_ADJUSTMENT_SUCCESS_KEY, false).let {
                if (it) {
                    // Moves to the second page without animation, then shows the FAQ dialog. The
                    // dialog's callback opens the help center.
                    getViewPager().setCurrentItem(1, false)
                    showDialog(
                        REJECT_ADJUSTMENT_SUCCESS_DIALOG,
                        FaqDialogFragment.newInstance {
                            val helpCenterIntent = Intent(activity, HelpCenterActivity::class.java)
                            startActivity(helpCenterIntent)
                        }
                    )
                    // Removed so that rebuilding the views does not show the dialog again.
                    activity?.intent?.removeExtra(REJECT_ADJUSTMENT_SUCCESS_KEY)
                }
            }
        }
        // Runs on every initViews, but it does nothing unless the form-link extra is present and
        // non-empty.
        showFormLinkShareDialog()
    }

    override fun onPageSelected(selectedIndex: Int) {
        super.onPageSelected(selectedIndex)
        // Coming back to the first page asks again for the tour and walkthrough flags. The
        // observers below decide whether to show anything.
        if (selectedIndex == 0) {
            viewModel.run {
                getWalkThroughSenderFormHasBeenShown()
                requestPaketmuTour()
            }
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.shipmentToMeCountData.observeChanges(viewLifecycleOwner) {
            refreshTabs()
        }
        // Bound to the fragment lifecycle, not the view lifecycle. Each redeem lowers the count,
        // and the count observer then refreshes the tabs.
        RedeemAbleSubject.subscribe(lifecycle) { onRedeemed(it) }
        viewModel.userLoggedData.observeChanges(viewLifecycleOwner) {
            if (it.not()) {
                // The tour starts only when the flag is false, the first page is showing and the
                // fragment is resumed.
                if (getViewPager().currentItem == 0 && isResumed) {
                    runPaketmuTour()
                }
            }
        }
        viewModel.walkthroughShownData.observeChanges(viewLifecycleOwner) {
            // Not shown when the screen was opened from the shipment-to-me applink, or while the
            // fragment is not resumed.
            if (it.not() && openedFromShipmentToMe.not() && isResumed) {
                runSenderFormWalkthrough()
            }
        }
    }

    /**
     * Push messages get no handling on this screen.
     */
    override fun handleNotification(remoteMessage: RemoteMessage) {
        // NO-OP
    }

    private fun buildWalkthroughSteps(): List<WalkThroughBuilder> {
        return buildList {
            // Steps two to five point at the list page now showing. Any index other than 0,
            // including a third page, uses the history fragment's binding.
            val subCategoryListBinding = when (getViewPager().currentItem == 0) {
                true -> activeListFragment.binding
                else -> historyListFragment.binding
            }
            // Step one highlights the tab row, which runPaketmuTour has just made visible, and
            // logs a next event.
            add(
                WalkThroughBuilder(requireActivity())
                    .setTitle(getString(R.string.walkthrough_paketmu_1_title))
                    .setDescription(getString(R.string.walkthrough_paketmu_1_message))
                    .setTarget(binding.llTabShipments)
                    .setTargetArrow(binding.llTabShipments)
                    .setActionListener(
                        object : OnActionListener {
                            override fun onNext() {
                                mixpanelTracker.trackAnalyticsEvent(WalkthroughNextEvent("paketmu"))
                            }
                        }
                    )
            )
            add(
                WalkThroughBuilder(requireActivity())
                    .setTitle(getString(R.string.walkthrough_paketmu_2_title))
                    .setDescription(getString(R.string.walkthrough_paketmu_2_message))
                    .setTarget(subCategoryListBinding.clSearchContainer)
                    .setTargetArrow(subCategoryListBinding.clSearchContainer)
            )
            add(
                WalkThroughBuilder(requireActivity())
                    .setTitle(getString(R.string.walkthrough_paketmu_3_title))
                    .setDescription(getString(R.string.walkthrough_paketmu_3_message))
                    .setTarget(subCategoryListBinding.clFilterContainer)
                    .setTargetArrow(subCategoryListBinding.clFilterContainer)
            )
            add(
                WalkThroughBuilder(requireActivity())
                    .setTitle(getString(R.string.walkthrough_paketmu_4_title))
                    .setDescription(getString(R.string.walkthrough_paketmu_4_message))
                    .setTarget(subCategoryListBinding.llShipmentFromMe)
                    .setTargetArrow(subCategoryListBinding.llShipmentFromMe)
                    .setActionListener(
                        object : OnActionListener {
                            // Posted so the scroll runs after pending layout. Scrolling the
                            // sub-category tabs to their right edge can bring the step-five target
                            // into view.
                            override fun onNext() {
                                subCategoryListBinding.tlSubcategory.post { subCategoryListBinding.tlSubcategory.smoothScrollTo(subCategoryListBinding.tlSubcategory.right, 0) }
                            }
                        }
                    )
            )
            add(
                WalkThroughBuilder(requireActivity())
                    .setTitle(getString(R.string.walkthrough_paketmu_5_title))
                    .setDescription(getString(R.string.walkthrough_paketmu_5_message))
                    .setTarget(subCategoryListBinding.llShipmentToMe)
                    .setTargetArrow(subCategoryListBinding.llShipmentToMe)
                    .setActionListener(
                        object : OnActionListener {
                            // Going back from step five scrolls the sub-category tabs to their
                            // start, where step four's target sits.
                            override fun onPrevious() {
                                subCategoryListBinding.tlSubcategory.post { subCategoryListBinding.tlSubcategory.smoothScrollTo(0, 0) }
                            }
                        }
                    )
            )
        }
    }

    /**
     * The Unit value carries no data, so every redeem event lowers the count by one.
     */
    private fun onRedeemed(unit: Unit) {
        viewModel.decrementShipmentToMeCount()
    }

    /**
     * Used by both the finish and skip listeners, so closing the tour either way hides the tabs
     * again and calls setUserAlreadyGetPaketmuTour.
     */
    private fun hideShipmentTabs() {
        setTabsVisible(false)
        viewModel.setUserAlreadyGetPaketmuTour()
    }

    private fun runPaketmuTour() {
        (activity as? MainActivity)
            ?.let {
                // The tour runs only when the host is MainActivity and its bottom navigation has
                // the track item selected. Otherwise nothing happens and the flag is left as it
                // is.
                if (it.findViewById<BottomNavigationView>(R.id.btmNavigation).selectedItemId == R.id.navTrack) {
                    // The tabs and rows are shown before the sequence starts, so the steps' target
                    // views are visible.
                    setTabsVisible(true)
                    WalkThroughSequence()
                        .addWalkThroughBuilders(buildWalkthroughSteps())
                        .setFinishListener {
                            hideShipmentTabs()
                            mixpanelTracker.trackAnalyticsEvent(WalkthroughDoneEvent("paketmu"))
                        }
                        .setSkipListener {
                            hideShipmentTabs()
                            mixpanelTracker.trackAnalyticsEvent(WalkthroughClosedEvent("paketmu"))
                        }
                        .setBeforeShowingListener { _, wt -> walkThrough = wt }
                        .start("production")
                }
            }
    }

    /**
     * Both dialog buttons move to the third page with animation. Any dismissal marks the
     * walkthrough as shown.
     */
    private fun runSenderFormWalkthrough() =
        showDialog(
            tag = "WALKTROUGH_SENDER_FORM_DIALOG",
            dialogFragment = WalkthroughSenderFormLinkDialogFragment.create(
                onClickTryNowListener = { setCurrentItem(2, true) },
                onIconCloseListener = { setCurrentItem(2, true) },
                onDismissListener = { viewModel.markSenderFormWalkthroughShown() }
            )
        )

    /**
     * The tab row and the current list page's from-me and to-me rows are toggled together. The
     * other list page's rows are left unchanged.
     */
    private fun setTabsVisible(isVisible: Boolean) {
        binding.llTabShipments.visibility = if (isVisible) View.VISIBLE else View.GONE
        val subCategoryListBinding = when (getViewPager().currentItem == 0) {
            true -> activeListFragment.binding
            else -> historyListFragment.binding
        }
        subCategoryListBinding.llShipmentFromMe.visibility = if (isVisible) View.VISIBLE else View.GONE
        subCategoryListBinding.llShipmentToMe.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A missing extra becomes an empty string, and takeIf then skips the whole block.
     */
    private fun showFormLinkShareDialog() =
        (activity?.intent?.getStringExtra(FORM_LINK_QUERY_STRING) ?: "")
            .takeIf { it.isNotEmpty() }
            ?.let { formLink ->
                showDialog(
                    tag = FORM_LINK_DIALOG,
                    dialogFragment = ShareLinkBottomSheet.create(
                        formLink,
                        { shareFormLink(formLink, getString(R.string.whatsapp_app_name)) },
                        { shareFormLink(formLink, getString(R.string.telegram_app_name)) },
                        {
                            // Copy-link is tracked only once until the sheet is dismissed.
                            // WhatsApp and Telegram taps are tracked every time.
                            if (copyLinkShown.not()) {
                                shareFormLink(formLink, getString(R.string.copy_link))
                                copyLinkShown = true
                            }
                        },
                        {
                            dismissDialog(FORM_LINK_DIALOG)
                            copyLinkShown = false
                        }
                    )
                )
                // Removed after the sheet is shown, so a later initViews does not open it again.
                activity?.intent?.removeExtra(FORM_LINK_QUERY_STRING)
            }

    private fun shareFormLink(formLink: String, sharedVia: String) {
        // URI throws on a malformed link. The form id is the text after the last slash, so a path
        // of /forms/abc123 gives abc123, and a path ending in a slash gives an empty id.
        val path = URI(formLink).path
        val formId = path.substring(path.lastIndexOf('/') + 1)
        mixpanelTracker.trackAnalyticsEvent(ConsigneeLinkSharedEvent(formLink, sharedVia, formId))
        insiderTracker.showEvent(InsiderConsigneeLinkSharedEvent(formLink, sharedVia, formId))
    }

    private fun clearLaunchIntent() {
        val action = activity?.intent?.action
        val path = activity?.intent?.data?.path
        // The applink check happens only when the intent has an action. A path that matches the
        // shipment-to-me applink string sets the flag.
        if (action != null) {
            openedFromShipmentToMe = (path == getString(R.string.applink_shipment_to_me))
        }
        // The action and data are cleared, so any later read of the same activity intent no longer
        // sees the deep link.
        activity?.intent?.action = ""
        activity?.intent?.data = null
    }

    /**
     * These keys name intent extras and dialog tags shared with the code that builds the intent
     * and shows the dialogs.
     */
    companion object {
        const val REJECT_ADJUSTMENT_SUCCESS_KEY = "REJECT_ADJUSTMENT_SUCCESS_KEY"
        const val REJECT_ADJUSTMENT_SUCCESS_DIALOG = "REJECT_ADJUSTMENT_SUCCESS_DIALOG"
        const val FORM_LINK_DIALOG = "FORM_LINK_DIALOG"
        const val FORM_LINK_QUERY_STRING = "FORM_LINK_QUERY_STRING"
    }
}
