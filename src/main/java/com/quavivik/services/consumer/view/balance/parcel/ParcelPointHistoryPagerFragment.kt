/*
 * Shows a parcel point balance header above a tabbed history, built from a ViewPager and TabLayout
 * whose pages come from ParcelPointHistoryPagerAdapter. The ViewModel is created through its
 * factory. Its LiveData fill the header with the balance, expiry and pending points, and a
 * background from the current membership tier. Each balance delivery also logs an analytics event.
 * Errors from the child history pages arrive through ParcelPointHistoryErrorSubject and use the
 * same error view as this fragment's own page errors. The lateinit binding and tracker must be set
 * in onCreateView and onCreate before any view getter or tracking call runs.
 */
package com.quavivik.services.consumer.view.balance.parcel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.analytics4.MixpanelTracker
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.balance.parcel.history.ParcelPointHistoryErrorSubject
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import app.ui.binding.FragmentParcelPointHistoryPagerBinding
import datetime.DateFormatter
import app.dialog.BottomInfoDialogFragment
import analytics.balance.LoyaltyHistoryOpenedEvent
import app.format.CurrencyFormatter
import javax.inject.Inject
import app.balance2.ParcelPoint
import app.navigation.parcelpoint.ParcelPointHistoryPagerAdapter
import app.navigation.parcelpoint.ParcelPointHistoryViewModelFactory
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import app.util.observeNonNull
import app.util.orFalse

class ParcelPointHistoryPagerFragment : BasePagerFragment<ParcelPointHistoryPagerViewModel>(), ViewBindingProvider<FragmentParcelPointHistoryPagerBinding> {

    /**
     * Set by component.inject in onCreate; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Assigned only in inflateBinding, so the view getters below must not run before onCreateView.
     */
    override lateinit var binding: FragmentParcelPointHistoryPagerBinding

    companion object {

        /**
         * Intent extra holding the tab index to open when the fragment resumes.
         */
        private const val EXTRA_DEFAULT_CURRENT_ITEM = "default_current_item"
        /**
         * Fragment tag for the pending points dialog; the same tag is used to show it and to
         * dismiss it.
         */
        private const val DIALOG_PARCEL_POINT_DELAYED = "PARCEL_POINT_DELAYED_DIALOG"
    }

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun getContentView(): View = binding.pageContentView

    override fun showErrorPage(errorView: View?, error: Throwable) {
        super.showErrorPage(errorView, error)
        // The base handling runs first, then the shared generic error handling on the same view.
        handleGenericPageError(errorView, error, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows super.onCreate so mixpanelTracker is ready before any LiveData
        // observer can fire.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentParcelPointHistoryPagerBinding {
        binding = FragmentParcelPointHistoryPagerBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onResume() {
        super.onResume()

        // Opens the tab requested by the launching intent once, then drops the extra
        val intent = requireActivity().intent
        if (!intent.hasExtra(EXTRA_DEFAULT_CURRENT_ITEM)) return

        // The index is clamped to existing pages: with two pages an extra of 5 opens tab 1 and -3
        // opens tab 0.
        val defaultCurrentItem = intent.getIntExtra(EXTRA_DEFAULT_CURRENT_ITEM, 0)
            .coerceIn(0, getPageCount() - 1)

        // Without this removal every later resume, such as returning from another screen, would
        // switch back to this tab.
        intent.removeExtra(EXTRA_DEFAULT_CURRENT_ITEM)
        // Passing false skips the scroll animation, so the tab shows as already selected.
        getViewPager().setCurrentItem(defaultCurrentItem, false)
    }

    override fun createViewModel(): ParcelPointHistoryPagerViewModel {
        // Scoped to this fragment, so one instance outlives configuration changes; a factory is
        // needed because the ViewModel takes use cases in its constructor.
        return ViewModelProvider(this, ParcelPointHistoryViewModelFactory())
            .get(ParcelPointHistoryPagerViewModel::class.java)
    }

    override fun getViewPager(): ViewPager = binding.vpParcelPoint

    override fun getTabLayout(): TabLayout = binding.tlParcelPoint

    /**
     * childFragmentManager ties the history pages to this fragment rather than to the activity.
     */
    override fun createViewPagerAdapter(): BasePagerAdapter = ParcelPointHistoryPagerAdapter(childFragmentManager, requireContext())

    fun getDefaultPageIndex(): Int = -1

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // LiveData re-delivers its last value to a new observer, so binding and the analytics
        // event run again whenever the view is recreated.
        viewModel.parcelPointLiveData.observe(viewLifecycleOwner) { bindParcelPoint(it) }
        // Retry first runs this fragment's onRetry, then the backNavigation sent with the error.
        ParcelPointHistoryErrorSubject.subscribe(lifecycle) { (error, backNavigation) ->
            handleGenericPageError(getErrorView(), error, null) {
                onRetry()
                backNavigation()
            }
        }

        viewModel.membershipMasterLiveData.observeNonNull(viewLifecycleOwner) { master ->
            binding.clHeader.background = androidx.core.content.ContextCompat.getDrawable(requireContext(), master.background)
        }
    }

    override fun setupViews() {
        super.setupViews()
        setupToolbar()
        binding.imgParcelPointDelay.setOnClickListener { showParcelPointDelayedDialog() }
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar, false, true, true)
        binding.toolbar.title = getString(R.string.parcel_point_history_title)
        binding.toolbar.setTitleTextAppearance(requireContext(), R.style.TextAppearance_ActionBar_Bold_Title)
        // The safe call covers a toolbar without a navigation icon; SRC_ATOP keeps the icon's
        // shape and replaces its color with white.
        binding.toolbar.navigationIcon?.setColorFilter(
            androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                androidx.core.content.ContextCompat.getColor(binding.toolbar.context, R.color.white),
                BlendModeCompat.SRC_ATOP
            )
        )
        binding.toolbar.setTitleTextColor(androidx.core.content.ContextCompat.getColor(binding.toolbar.context, R.color.white))
    }

    private fun bindParcelPoint(data: ParcelPoint) {
        binding.txtParcelPoint.text = CurrencyFormatter.formatPriceParcelPoint(data.totalPoint)

        // A zero balance shows the general_strip placeholder even when expiredAt is set; otherwise
        // a null expiredAt falls back to that placeholder too.
        binding.txtExpiredAt.text = if (data.totalPoint == 0.0) {
            binding.root.context.getString(
                R.string.parcel_point_expired_at_label,
                binding.root.context.getString(R.string.general_strip)
            )
        } else {
            binding.root.context.getString(
                R.string.parcel_point_expired_at_label,
                data.expiredAt?.let { DateFormatter.formatDate(it, "dd MMM yyyy") }
                    ?: binding.root.context.getString(R.string.general_strip)
            )
        }

        binding.txtParcelPointDelayed.text = CurrencyFormatter.formatPriceParcelPoint(data.totalPointPending)
        // toInt truncates, so a balance of 12.9 points is tracked as 12.
        trackLoyaltyPointView(data.totalPoint.toInt())
    }

    private fun trackLoyaltyPointView(points: Int) {
        mixpanelTracker.trackAnalyticsEvent(
            LoyaltyHistoryOpenedEvent(
                previousScreen = screenName(),
                loyaltyPointAmount = points,
                isLogin = viewModel.loggedInLiveData.value.orFalse()
            )
        )
    }

    private fun showParcelPointDelayedDialog() {
        val title = getString(R.string.parcel_point_delayed_point_title)
        val description = getString(R.string.parcel_point_delayed_point_description)
        val dialog = BottomInfoDialogFragment.create(
            title,
            description,
            isAddTopLine = true,
            isCanceledOnTouchOutside = true,
            isUsingCloseButton = true,
            onDismissListener = {
                dismissDialog(DIALOG_PARCEL_POINT_DELAYED)
            }
        )
        // The dismiss listener passed above removes the dialog again by this same tag.
        showDialogFragment(DIALOG_PARCEL_POINT_DELAYED, dialog)
    }
}
