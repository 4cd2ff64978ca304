/*
 * Hosts a tabbed dashboard pager with swipe paging turned off, and runs one of two guided
 * walkthroughs over its tabs. On refresh, an intent flag picks the path. The profile tour runs the
 * full step list and then finishes the host activity with RESULT_OK. Otherwise the view model
 * checks whether a dashboard tour is due, and its tour-visible data starts a shorter tour that
 * ends by resetting the pager. Both tours build WalkThroughBuilder steps whose listeners move the
 * pager with setCurrentItem, show them after a 200 ms main-thread delay, and keep the running
 * WalkThrough in a field so a step can clear its overlay.
 */
package com.quavivik.services.consumer.view.dashboard.pager

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThrough
import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThroughSequence
import app.binding.DashboardPagerViewModelFactory
import app.binding.DashboardTabPagerAdapter
import app.ui.binding.DashboardPagerFragmentBinding
import util.DimensionUtils
import app.util.observeNonNull
import app.util.orFalse
import app.insider.tracking.TrackingView
import analytics.event3.WalkthroughClosedEvent as InsiderWalkthroughClosedEvent
import analytics.event3.WalkthroughDoneEvent as InsiderWalkthroughDoneEvent
import analytics.event3.WalkthroughNextEvent as InsiderWalkthroughNextEvent
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import analytics3.WalkthroughClosedEvent
import analytics3.WalkthroughDoneEvent
import analytics3.WalkthroughNextEvent
import androidx.core.content.ContextCompat
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import app.ui.walkthrough.StepListener
import app.ui.walkthrough.WalkThroughBuilder

/**
 * Injection in onCreate must come before any tracking call, and the binding must be inflated
 * before any tab or walkthrough method runs, since both lateinit fields throw if read early.
 */
class DashboardPagerFragment :
    BasePagerFragment<DashboardPagerViewModel>(),
    ViewBindingProvider<DashboardPagerFragmentBinding> {

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    override lateinit var binding: DashboardPagerFragmentBinding

    /**
     * Set only when a sequence starts; the tab-two steps' onSkip reads it to clear the current
     * overlay before a tour restarts.
     */
    private var walkThrough: WalkThrough? = null
    /**
     * Read once and cached; a missing activity, intent or extra each give false.
     */
    private val isShowProfileDashBoardWalkThrough: Boolean by lazy {
        activity?.intent?.getBooleanExtra("SHOW_PROFILE_DASHBOARD_WALKTHROUGH", false).orFalse()
    }

    override fun getTabLayout(): TabLayout = binding.tabLayout

    override fun getViewPager(): ViewPager = binding.viewPager

    override fun getTabSpacing(): Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows super.onCreate so the trackers are ready before any walkthrough can
        // report events.
        component().inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DashboardPagerFragmentBinding {
        binding = DashboardPagerFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun createViewModel(): DashboardPagerViewModel = ViewModelProvider(
        this,
        DashboardPagerViewModelFactory()
    ).get(DashboardPagerViewModel::class.java)

    override fun onRefresh() {
        super.onRefresh()

        // Swiping between pages is off here. Pages still change through setCurrentItem, which the
        // walkthrough steps call.
        binding.viewPager.swipePagingEnabled = false

        // The profile path sets the loading state here because startProfileDashBoardWalkThrough
        // does not; the dashboard path sets it inside startDashBoardWalkThrough instead.
        if (isShowProfileDashBoardWalkThrough) {
            viewModel.setLoadingState(true)
            startProfileDashBoardWalkThrough()
        } else {
            viewModel.checkDashboardTour()
        }
    }

    override fun initObservers() {
        super.initObservers()

        // Only a true value starts the tour; false is ignored, so a tour ends through the sequence
        // listeners, not through this data.
        viewModel.getTourVisible().observeNonNull(viewLifecycleOwner) { expanded ->
            if (expanded) startDashBoardWalkThrough()
        }
    }

    override fun createViewPagerAdapter(): BasePagerAdapter {
        return DashboardTabPagerAdapter(
            childFragmentManager,
            requireContext()
        )
    }

    override fun updateTabAppearance(selectedIndex: Int) {
        // The index goes to the view model before styling, so it follows the selected tab even
        // when a tab has no custom view.
        viewModel.setPageIndex(selectedIndex)

        for (index in 0 until getTabLayout().tabCount) {
            val tab: TabLayout.Tab? = getTabLayout().getTabAt(index)
            val view: View? = tab?.customView

            // Example: with three tabs and selectedIndex 1, tab 1 gets interpack7 and tabs 0 and 2
            // get shades5.
            val colorId = if (index == selectedIndex) R.color.interpack7 else R.color.shades5

            // The Int-only setTextAppearance exists from API 23; older versions need the Context
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view?.findViewById<TextView>(R.id.txtTitle)?.setTextAppearance(R.style.Subtitle2Semibold)
            } else {
                @Suppress("DEPRECATION")
                view?.findViewById<TextView>(R.id.txtTitle)?.setTextAppearance(
                    requireContext(),
                    R.style.Subtitle2Semibold
                )
            }

            // Color is applied after the text appearance so a color in the style cannot replace
            // the selected or unselected color.
            view?.findViewById<TextView>(R.id.txtTitle)?.setTextColor(ContextCompat.getColor(requireContext(), colorId))
        }
    }

    /**
     * A finished tour sends the Done event and a skipped one sends the Closed event, to both
     * trackers under the "ca_dashboard" key.
     */
    private fun trackWalkThroughFinished(isFinished: Boolean) {
        mixpanelTracker.trackAnalyticsEvent(
            if (isFinished) {
                WalkthroughDoneEvent("ca_dashboard")
            } else {
                WalkthroughClosedEvent("ca_dashboard")
            }
        )

        insiderTracker.showEvent(
            if (isFinished) {
                InsiderWalkthroughDoneEvent("ca_dashboard")
            } else {
                InsiderWalkthroughClosedEvent("ca_dashboard")
            }
        )
    }

    /**
     * Sends the Next event to both trackers; the step forward actions call it.
     */
    private fun trackWalkThroughSkipped() {
        mixpanelTracker.trackAnalyticsEvent(WalkthroughNextEvent("ca_dashboard"))
        insiderTracker.showEvent(InsiderWalkthroughNextEvent("ca_dashboard"))
    }

    /**
     * Only the dashboard tour uses this: it marks the tour shown, clears the loading state set
     * when the tour started, and returns the pager to the first tab.
     */
    private fun resetDashboardPager() {
        viewModel.setDashboardTourShown()
        viewModel.setLoadingState(false)
        setCurrentItem(tabIndex = 0)
    }

    /**
     * With no attached activity, both calls do nothing.
     */
    private fun finishActivityWithResult() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Unlike the profile list, this tour has no auto-next step, and its second step's forward action sends
     * no Next event. The walk-through calls a step's onPrevious when the user goes on (Lanjut) and its
     * onSkip when the user goes back.
     */
    fun startDashBoardWalkThrough() {
        // Cleared again in resetDashboardPager when the sequence finishes or is skipped.
        viewModel.setLoadingState(true)
        val steps = mutableListOf<WalkThroughBuilder>()
        // The cast expects the tab layout's first child to be the tab strip, with one child per
        // tab; index 0 points the arrow at the first tab.
        WalkThroughBuilder(requireActivity())
            .setTitle(getString(R.string.dwt_1_title))
            .setSubtitle(getString(R.string.dwt_1_subtitle))
            .setRoundedCorner(DimensionUtils.dpToPx(8))
            .setTargetView(binding.tabLayout)
            .setTargetArrowView((binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(0))
            .setListener(object : StepListener {
                override fun onPrevious() {
                    trackWalkThroughSkipped()
                    // Going on from the first step moves the pager to tab 1, so the next step's
                    // tab is on screen.
                    setCurrentItem(tabIndex = 1)
                }

                override fun onSkip() {
                    navigateBack()
                }
            }).also { steps.add(it) }
        WalkThroughBuilder(requireActivity())
            .setTitle(getString(R.string.dwt_2_title))
            .setSubtitle(getString(R.string.dwt_2_subtitle))
            .setRoundedCorner(DimensionUtils.dpToPx(8))
            .setTargetView(binding.tabLayout)
            .setTargetArrowView((binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(1))
            .setListener(object : StepListener {
                override fun onPrevious() {
                    setCurrentItem(tabIndex = 2)
                }

                override fun onSkip() {
                    // Going back from the second step rewinds to tab 0, drops the current overlay
                    // and starts a fresh dashboard tour, which builds new steps and sets
                    // walkThrough again.
                    setCurrentItem(tabIndex = 0)
                    walkThrough?.clearOverlay()
                    startDashBoardWalkThrough()
                }
            }).also { steps.add(it) }
        // The last three shared steps are the tab-three, fullView and dailyView steps, giving five
        // steps in all. Their listeners come from the shared list, so going on from tab three
        // sends a Next event and returns to tab 0.
        steps.addAll(createWalkThroughSteps().takeLast(3))

        // Steps are built now against the current views but shown 200 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            showDashBoardWalkThrough(steps)
        }, 200)
    }

    private fun showDashBoardWalkThrough(walkThroughSteps: List<WalkThroughBuilder>) {
        // Finish and skip both reset the pager; they differ only in the event tracked.
        walkThrough = WalkThroughSequence()
            .addWalkThroughBuilders(walkThroughSteps)
            .setFinishListener {
                resetDashboardPager()
                trackWalkThroughFinished(isFinished = true)
            }.setSkipListener {
                resetDashboardPager()
                trackWalkThroughFinished(isFinished = false)
            }.start("production")
    }

    fun startProfileDashBoardWalkThrough() {
        // Sets no loading state and relies on the one set in onRefresh, including when the tab-two
        // step restarts this tour.
        Handler(Looper.getMainLooper()).postDelayed({
            showProfileDashBoardWalkThrough()
        }, 200)
    }

    private fun showProfileDashBoardWalkThrough() {
        // Neither outcome calls resetDashboardPager, so this path never calls
        // setDashboardTourShown; the activity closes with RESULT_OK whether the tour is finished
        // or skipped.
        walkThrough = WalkThroughSequence()
            .addWalkThroughBuilders(createWalkThroughSteps())
            .setFinishListener {
                finishActivityWithResult()
                trackWalkThroughFinished(isFinished = true)
            }.setSkipListener {
                finishActivityWithResult()
                trackWalkThroughFinished(isFinished = false)
            }.start("production")
    }

    /**
     * Order matters: tab one, an untargeted auto-next step, tabs two and three, then fullView and
     * dailyView. The last step has no listener, so finishing relies on the sequence's finish
     * listener.
     */
    private fun createWalkThroughSteps(): List<WalkThroughBuilder> {
        // New builders are created on each call, so each tour start gets fresh step objects bound
        // to the current binding.
        return listOf(
            WalkThroughBuilder(requireActivity())
                .setTitle(getString(R.string.dwt_1_title))
                .setSubtitle(getString(R.string.dwt_1_subtitle))
                .setRoundedCorner(DimensionUtils.dpToPx(8))
                .setTargetView(binding.tabLayout)
                .setTargetArrowView((binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(0))
                .setIndex(1)
                .setListener(object : StepListener {
                    // Going on shows tab 1 for the tab-two step, which follows the auto-next step.
                    override fun onPrevious() {
                        trackWalkThroughSkipped()
                        setCurrentItem(tabIndex = 1)
                    }

                    // Going back from the first step leaves the screen through navigateBack
                    // instead of moving the pager.
                    override fun onSkip() {
                        navigateBack()
                    }
                }),
            WalkThroughBuilder(requireActivity())
                .setAutoNext(true),
            WalkThroughBuilder(requireActivity())
                .setTitle(getString(R.string.dwt_2_title))
                .setSubtitle(getString(R.string.dwt_2_subtitle))
                .setRoundedCorner(DimensionUtils.dpToPx(8))
                .setTargetView(binding.tabLayout)
                .setTargetArrowView((binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(1))
                .setListener(object : StepListener {
                    override fun onPrevious() {
                        trackWalkThroughSkipped()
                        // Going on shows tab 2, the target of the next step.
                        setCurrentItem(tabIndex = 2)
                    }

                    override fun onSkip() {
                        // Going back returns to tab 0, clears the overlay and restarts the profile
                        // tour from its first step after the 200 ms delay.
                        setCurrentItem(tabIndex = 0)
                        walkThrough?.clearOverlay()
                        startProfileDashBoardWalkThrough()
                    }
                }),
            WalkThroughBuilder(requireActivity())
                .setTitle(getString(R.string.dwt_3_title))
                .setSubtitle(getString(R.string.dwt_3_subtitle))
                .setRoundedCorner(DimensionUtils.dpToPx(8))
                .setTargetView(binding.tabLayout)
                .setTargetArrowView((binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(2))
                .setListener(object : StepListener {
                    override fun onPrevious() {
                        trackWalkThroughSkipped()
                        // After tab three, the pager returns to tab 0 for the fullView and
                        // dailyView steps.
                        setCurrentItem(tabIndex = 0)
                    }

                    override fun onSkip() {
                        // Going back restores tab 1 for the previous step.
                        setCurrentItem(tabIndex = 1)
                    }
                }),
            WalkThroughBuilder(requireActivity())
                .setTitle(getString(R.string.dwt_4_title))
                .setSubtitle(getString(R.string.dwt_4_subtitle))
                .setRoundedCorner(DimensionUtils.dpToPx(8))
                .setTargetView(binding.fullView)
                .setTargetArrowView(binding.fullView)
                .setListener(object : StepListener {
                    override fun onPrevious() {
                        // Going on only tracks the event; the pager stays on tab 0.
                        trackWalkThroughSkipped()
                    }

                    override fun onSkip() {
                        // Going back restores tab 2 for the tab-three step.
                        setCurrentItem(tabIndex = 2)
                    }
                }),
            WalkThroughBuilder(requireActivity())
                .setTitle(getString(R.string.dwt_5_title))
                .setSubtitle(getString(R.string.dwt_5_subtitle))
                .setRoundedCorner(DimensionUtils.dpToPx(8))
                .setTargetView(binding.dailyView)
                .setTargetArrowView(binding.dailyView)
        )
    }
}
