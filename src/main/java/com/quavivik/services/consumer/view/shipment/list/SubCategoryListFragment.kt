/*
 * Shows one shipment list page (active or history) as tabbed sub-pages, with a shared search
 * field, a filter button, a date-range label and a horizontal strip of pending courier ratings.
 * Search text and filter choices go into the activity-scoped ShipmentPagerViewModel, and the
 * fragment reads them back to redraw the filter button and date label. The fragment's own view
 * model supplies pending ratings and the result of rejecting one. The page type comes from the
 * "PAGE_TYPE" argument set by newInstance and decides which analytics events fire. onResume clears
 * search and filter unless the parent's refresh flag is set, and it clears that flag when it is
 * set.
 */
package com.quavivik.services.consumer.view.shipment.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.RenriTo
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import com.quavivik.services.consumer.view.balance.detail.poin.DatePickerDialogFragment
import com.jakewharton.rxbinding2.widget.RxTextView
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.BottomShipmentFilterDialogFragment
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.rating.courier.RenriToActivity
import com.quavivik.services.consumer.view.rating.courier.RenriToAdapter
import com.quavivik.services.consumer.view.shipment.pager.ShipmentPagerViewModel
import app.ui.binding.SubcategoryListBinding
import datetime.DateFormatter
import dateutil.toLocalDate
import app.insider.tracking.TrackingView
import app.analytics.event.ActivePaketmuEvent
import app.analytics.event.PaketmuHistoryEvent
import app.analytics.event.PaketmuSearchIntentionEvent
import app.analytics.event.PaketmuUntukmuEvent
import app.analytics.event.PaketmuTypeEvent
import java.util.Date
import app.util.observe
import app.analytics4.MixpanelTracker
import app.analytics.paketmu.PaketUntukmuEvent
import app.analytics.paketmu.PaketmuAktifEvent
import app.analytics.paketmu.PaketmuRiwayatEvent
import mixpanelevent.PaketmuSearchClickEvent
import com.jakewharton.rxbinding2.view.RxView as RxViewHelper
import app.shipment3.SubCategoryListViewModel
import app.shipment3.PackageViewModelFactory
import app.shipment3.ShipmentPagerAdapter
import app.shipment4.TrackingNumberFormatWatcher
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import app.format.TextSpanHelper
import app.shipment.injection.ShipmentPagerViewModelFactory

/**
 * Implements ViewBindingProvider, so inflateBinding both stores and returns the binding;
 * onCreateView relies on that to return binding.root.
 */
class SubCategoryListFragment : BasePagerFragment<SubCategoryListViewModel>(), ViewBindingProvider<SubcategoryListBinding> {

    companion object {

        /**
         * curentPageType reads the stored value back with ShipmentListPageType.valueOf, so
         * pageType.value must equal an enum constant name or valueOf throws
         * IllegalArgumentException.
         */
        fun newInstance(pageType: ShipmentListPageType) = SubCategoryListFragment().apply {
            arguments = Bundle().apply {
                putString("PAGE_TYPE", pageType.value)
            }
        }
    }

    /**
     * Assigned only inside inflateBinding; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: SubcategoryListBinding

    /**
     * Both trackers are lateinit and are read by the search-click, tab-selection, history and
     * count tracking paths, so they must be assigned before any of those run.
     */
    lateinit var mixpanelTracker: MixpanelTracker

    lateinit var insiderTracker: TrackingView

    /**
     * Limits count tracking to the first counts emission after each resume on the ACTIVE page;
     * onResume sets it back to false, so every return to the fragment tracks one more emission.
     */
    private var hasHandledInitialCounts: Boolean = false

    /**
     * Created on first access in initViews with an empty list; item taps open the rating detail
     * screen and reject taps forward the shipment id to the view model.
     */
    private val renriToAdapter: RenriToAdapter by lazy {
        RenriToAdapter(
            ArrayList(),
            this::goToRatingCourierDetailPage,
            this::onRejectRatingCourier
        )
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED.
     */
    private val ratingResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRatingActivityResult(it)
        }

    override fun getLayoutId(): Int = R.layout.fragment_subcategory_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // inflateBinding stores the binding, so rootView and the returned binding.root are the
        // same view.
        rootView = inflateBinding(inflater, container).root

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        removeLiveDataObservers()
    }

    override fun initViews() {
        super.initViews()

        binding.rvRenriTo.adapter = renriToAdapter
        // Ratings scroll sideways; the orientation is not reversed.
        binding.rvRenriTo.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Only the IME search action is consumed (returns true); it hides the keyboard and sends
        // the current text as the filter query, and any other action falls through to default
        // handling.
        binding.edtSearchShipment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                searchShipments(binding.edtSearchShipment.text.toString())
                true
            } else {
                false
            }
        }
        // Caps typed input at the length held in the max_stt_length integer resource.
        binding.edtSearchShipment.filters = arrayOf(
            InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_stt_length))
        )
        // A click on the field only records analytics; no search runs here.
        binding.edtSearchShipment.setOnClickListener {
            mixpanelTracker.trackAnalyticsEvent(PaketmuSearchClickEvent())
            insiderTracker.showEvent(PaketmuSearchIntentionEvent())
        }
        binding.edtSearchShipment.addTextChangedListener(TrackingNumberFormatWatcher())
        setSearchIcon(binding.edtSearchShipment)

        addDisposable(
            RxTextView.textChanges(binding.edtSearchShipment)
                .skipInitialValue()
                .safeSubscribe {
                    // skipInitialValue ignores the text present at subscription. The clear icon
                    // shows only for non-blank text, so "  " leaves it hidden.
                    setSearchClearIcon(binding.edtSearchShipment, !it.isNullOrBlank())
                }
        )

        // Tapping the clear icon empties the search field
        addDisposable(
            RxViewHelper.touches(binding.edtSearchShipment, ::isSearchFieldTouched)
                .filter(::isActionUp)
                .safeSubscribe {
                    // The touch stream only takes touches on the end drawable and then only
                    // ACTION_UP, so one tap clears once. A focused field only loses focus and no
                    // empty query is sent; an unfocused field sends "" at once to reset the query.
                    binding.edtSearchShipment.setText("")
                    if (binding.edtSearchShipment.hasFocus()) {
                        binding.edtSearchShipment.clearFocus()
                    } else {
                        searchShipments("")
                    }
                    updateFilterButton()
                    hideKeyboard()
                }
        )
        // The filter button state depends on focus, so both gaining and losing focus redraw it.
        binding.edtSearchShipment.setOnFocusChangeListener { _, _ -> updateFilterButton() }
        binding.btnFilter.setOnClickListener { onFilterClicked() }
        updateDateRangeLabel()
        // Tab selection only feeds analytics; unselect and reselect do nothing.
        getTabLayout().addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                trackTabSelection(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                /**no-op**/
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                /**no-op**/
            }
        })
    }

    /**
     * Switching sub-page clears the search text and resets the shared filter before redrawing. Tab
     * titles are then restyled to 12sp, blue3 for the selected index and shades5 for the rest;
     * tabs without a custom view or a txtTitle are skipped.
     */
    override fun onPageSelected(selectedIndex: Int) {
        super.onPageSelected(selectedIndex)

        binding.edtSearchShipment.setText("")
        parentViewModel.resetShipmentFilter()
        updateFilterButton()
        getViewPager().requestLayout()
        updateDateRangeLabel()

        for (i in 0 until getTabLayout().tabCount) {
            val textView = getTabLayout().getTabAt(i)?.customView?.findViewById<TextView>(R.id.txtTitle) ?: continue
            textView.textSize = 12f
            if (i == selectedIndex) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue3))
            } else {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.shades5))
            }
        }
    }

    /**
     * Reading pageType here resolves it from the arguments for the first time if nothing else has.
     */
    override fun createViewPagerAdapter(): BasePagerAdapter =
        ShipmentPagerAdapter(childFragmentManager, requireContext(), pageType)

    override fun getViewPager(): ViewPager = binding.vpSubCategory

    /**
     * Scoped to this fragment, unlike parentViewModel, which is shared through the activity.
     */
    override fun createViewModel(): SubCategoryListViewModel =
        ViewModelProvider(this, PackageViewModelFactory()).get(SubCategoryListViewModel::class.java)

    override fun getTabLayout(): TabLayout = binding.tlSubcategory

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SubcategoryListBinding {
        binding = SubcategoryListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // A null pair is tracked as (0, 0). For example, a first emission of (3, 1) on the ACTIVE
        // page sends PaketmuAktifEvent(3, 1), and later emissions are ignored until the next
        // onResume.
        parentViewModel.ongoingAndIxnoToCountsData.observe(viewLifecycleOwner) { pair ->
            if (!hasHandledInitialCounts && pageType == ShipmentListPageType.ACTIVE) {
                hasHandledInitialCounts = true
                trackShipmentCounts(pair?.first ?: 0, pair?.second ?: 0)
            }
        }
        // Any refresh emission only redraws the date label.
        parentViewModel.refreshData.observe(viewLifecycleOwner) { updateDateRangeLabel() }
        viewModel.pendingRatings.observe(viewLifecycleOwner, this::handleRenriTo)
        viewModel.ratingResult.observe(viewLifecycleOwner, this::handleRejectRatingCourier)
    }

    override fun onResume() {
        super.onResume()

        // A launch extra selects the starting sub-page once, clamped into 0..pageCount-1, so 5
        // with two pages selects index 1. Removing the extra keeps later resumes from jumping
        // back.
        if (requireActivity().intent.hasExtra("default_current_sub_item")) {
            requireActivity().apply {
                val currentPage =
                    intent.getIntExtra("default_current_sub_item", 0).coerceIn(0, getPageCount() - 1)
                intent.removeExtra("default_current_sub_item")
                getViewPager().setCurrentItem(currentPage, false)
            }
        }
        // Reset so the counts observer tracks again after this resume.
        hasHandledInitialCounts = false
        if (pageType == ShipmentListPageType.HISTORY) {
            mixpanelTracker.trackAnalyticsEvent(PaketmuRiwayatEvent())
            insiderTracker.showEvent(PaketmuHistoryEvent())
        }
        // When the refresh flag is unset, search and filter are cleared; when it is set, the flag
        // is cleared and the current search and filter are kept for this resume.
        if (!parentViewModel.shouldRefreshFlag()) {
            binding.edtSearchShipment.setText("")
            parentViewModel.resetShipmentFilter(false)
        } else {
            parentViewModel.setShouldRefresh(false)
        }
        updateFilterButton()
    }

    /**
     * A missing argument falls back to ACTIVE.
     */
    private fun curentPageType(): ShipmentListPageType = arguments?.getString("PAGE_TYPE")?.let {
        ShipmentListPageType.valueOf(it)
    } ?: ShipmentListPageType.ACTIVE

    /**
     * Only touches that land on the end (clear) drawable count.
     */
    private fun isSearchFieldTouched(motionEvent: MotionEvent) =
        TextSpanHelper.isTouchOnEndDrawable(binding.edtSearchShipment, motionEvent)

    private fun isActionUp(event: MotionEvent) = event.action == MotionEvent.ACTION_UP

    /**
     * Does nothing when the fragment is detached and context is null; the result comes back
     * through ratingResultLauncher.
     */
    private fun goToRatingCourierDetailPage(item: RenriTo, chosenRating: Int?) {
        context?.let {
            ratingResultLauncher.launch(
                Intent(it, RenriToActivity::class.java)
                    .putExtra("COURIER_RATING", item)
                    .putExtra("CHOSEN_RATING", chosenRating)
                    .putExtra("PREVIOUS_SCREEN", Screen.TRACK_SCREEN.value)
            )
        }
    }

    private fun setSearchIcon(searchEditText: TextView) =
        TextSpanHelper.setLeftDrawable(
            searchEditText,
            ContextCompat.getDrawable(requireContext(), R.drawable.ics_o_search)
        )

    /**
     * Passing null removes the right drawable entirely.
     */
    private fun setSearchClearIcon(searchEditText: TextView, show: Boolean) =
        TextSpanHelper.setRightDrawable(
            searchEditText,
            if (show) {
                ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle)
            } else {
                null
            }
        )

    /**
     * With no argument, reads the parent's current filter. The label is hidden only when the list
     * is flagged empty and the filter covers all dates. All-date shows the "last N days" template
     * using the parent's interval; otherwise it shows the filter's own range text, or null when
     * detached.
     */
    private fun updateDateRangeLabel(shipmentFilter: ShipmentFilter? = null) {
        val filter = shipmentFilter ?: parentViewModel.getShipmentFilter()
        binding.txtDateRange.isVisible = !(parentViewModel.isEmptyListFlag() && filter.isAllDate)

        binding.txtDateRange.text = if (filter.isAllDate) {
            getString(R.string.general_last_day_range_template, parentViewModel.getIntervalDay())
        } else {
            context?.let { filter.getDateRangeText(it) }
        }
    }

    /**
     * LOADING, other statuses and SUCCESS with null data leave the rating strip as it is.
     */
    private fun handleRenriTo(resource: Resource<List<RenriTo>>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let(this::showCourierRatings)
            Status.ERROR -> binding.clRatingCourier.visibility = View.GONE
            else -> Unit
        }
    }

    /**
     * The whole list is replaced, so a full data-set change is sent; an empty list hides the
     * strip.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showCourierRatings(items: List<RenriTo>) {
        binding.clRatingCourier.visibility = if (items.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        renriToAdapter.items = items
        renriToAdapter.notifyDataSetChanged()
    }

    private fun searchShipments(query: String) {
        parentViewModel.updateFilterQuery(query)
    }

    /**
     * Redraws with the chosen filter passed in directly because the parent still holds the old one
     * until applyShipmentFilter runs. The current search text is copied into keyWord so applying a
     * filter keeps the typed query.
     */
    private fun handleFilter(shipmentFilter: ShipmentFilter) {
        dismissDialogFragment("FILTER_DIALOG")
        updateFilterButton(shipmentFilter)
        updateDateRangeLabel(shipmentFilter)
        parentViewModel.applyShipmentFilter(
            shipmentFilter
                .copy(keyWord = binding.edtSearchShipment.text.toString())
        )
    }

    /**
     * The first argument is true only when the field is unfocused and empty; the count comes from
     * the given filter or, by default, the parent's.
     */
    private fun updateFilterButton(shipmentFilter: ShipmentFilter? = null) {
        binding.btnFilter.setStatus(
            !binding.edtSearchShipment.hasFocus() && binding.edtSearchShipment.text.isNullOrEmpty(),
            (shipmentFilter ?: parentViewModel.getShipmentFilter()).activeFilterCount()
        )
    }

    /**
     * The third argument is true on every tab except the first. The dialog calls back into
     * showDatePickerDialog and handleFilter.
     */
    private fun onFilterClicked() {
        showDialogFragment(
            "FILTER_DIALOG",
            BottomShipmentFilterDialogFragment.newInstance(
                ::showDatePickerDialog,
                parentViewModel.getShipmentFilter(),
                getViewPager().currentItem != 0,
                parentViewModel.dateRangeData,
                ::handleFilter,
                parentViewModel.getIntervalDay(),
                parentViewModel.invoiceTypeFilters,
                viewModel.isBossPackActive,
                viewModel.isWhiteListed,
            )
        )
    }

    /**
     * A null end date opens the picker with no end selected. On confirmation a null end collapses
     * to the start, so picking a single day stores a one-day range in the parent.
     */
    private fun showDatePickerDialog(startDate: Date, endDate: Date?) {
        showDialogFragment(
            "DATE_PICKER_DIALOG",
            DatePickerDialogFragment.create(
                startDate.toLocalDate(),
                if (endDate != null) {
                    endDate.toLocalDate()
                } else {
                    null
                },
                { start, end ->
                    dismissDialogFragment("DATE_PICKER_DIALOG")
                    parentViewModel.setDateRange(
                        DateFormatter.toDate(start), end?.let { DateFormatter.toDate(it) } ?: DateFormatter.toDate(start)
                    )
                },
                true,
                parentViewModel.getIntervalDay().toLong()
            )
        )
    }

    /**
     * Notifications are ignored on this screen.
     */
    override fun handleNotification(remoteMessage: RemoteMessage) = Unit

    private fun onRejectRatingCourier(shipmentId: String) {
        viewModel.rejectRatingCourier(shipmentId)
    }

    /**
     * Loading shows while a rejection is in flight. Success hides it and refreshes this fragment's
     * view model; error hides it and shows a snackbar only when an error object is present.
     */
    private fun handleRejectRatingCourier(resource: Resource<Unit>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                viewModel.onRefresh()
            }
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { showErrorSnackbar(it.localizedMessage) }
            }
            else -> Unit
        }
    }

    /**
     * A null position is ignored. The first tab sends only the insider event; every other tab
     * sends both a Mixpanel and an insider event, each labelled with pageTypeLabel.
     */
    private fun trackTabSelection(position: Int?) {
        position?.let {
            if (it == 0) {
                insiderTracker.showEvent(PaketmuTypeEvent(pageTypeLabel))
            } else {
                mixpanelTracker.trackAnalyticsEvent(PaketUntukmuEvent(pageTypeLabel))
                insiderTracker.showEvent(PaketmuUntukmuEvent(pageTypeLabel))
            }
        }
    }

    /**
     * The same counts go to both trackers.
     */
    private fun trackShipmentCounts(ongoing: Int, ixnoTo: Int) {
        mixpanelTracker.trackAnalyticsEvent(PaketmuAktifEvent(ongoing, ixnoTo))
        insiderTracker.showEvent(ActivePaketmuEvent(ongoing, ixnoTo))
    }

    /**
     * Only RESULT_OK refreshes; a cancelled rating screen leaves the data as it is.
     */
    private fun onRatingActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onRefresh()
        }
    }

    private fun removeLiveDataObservers() {
        parentViewModel.ongoingAndIxnoToCountsData.removeObserver { /* do nothing */ }
        parentViewModel.refreshData.removeObserver { /* do nothing */ }
        viewModel.pendingRatings.removeObserver { /* do nothing */ }
        viewModel.ratingResult.removeObserver { /* do nothing */ }
    }

    /**
     * Scoped to the activity, so sibling fragments share this filter, search and refresh state;
     * created on first access, which requires the fragment to be attached.
     */
    private val parentViewModel: ShipmentPagerViewModel by activityViewModels { ShipmentPagerViewModelFactory() }

    /**
     * Resolved once; later changes to the arguments are not seen.
     */
    private val pageType: ShipmentListPageType by lazy { curentPageType() }

    /**
     * Any page type other than ACTIVE is labelled "riwayat".
     */
    private val pageTypeLabel: String
        get() = if (pageType == ShipmentListPageType.ACTIVE) "aktif" else "riwayat"
}
