/*
 * Renders the performance tab of a dashboard pager: a chart of shipment statuses, claim counters
 * with rejection reasons, and on-time delivery percentages. Filter, selected date range, loading
 * state and page index come from the parent fragment's pager view model. The dashboard data comes
 * from this fragment's own view model. Each filter emission updates the subtitle and calls
 * loadDashboard. The result goes to handlePerformanceDashboard, which renders the sections or
 * shows an error page. While the pager reports loading, fixed sample data is drawn instead, and
 * the cached real result is redrawn once loading ends. The filter and date-picker dialogs write
 * their choices back into the pager view model.
 */
package com.quavivik.services.consumer.view.dashboard.performance

import app.analytics.dashboard.DashboardTabEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.shipment.entity.StatusReport
import com.quavivik.services.consumer.view.balance.detail.poin.DatePickerDialogFragment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.DashboardFilterDialogFragment
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.dashboard.pager.DashboardPagerViewModel
import app.binding.DashboardPagerViewModelFactory
import app.fragment.binding.DashboardPerformanceViewModel
import app.fragment.binding.DashboardPerformanceViewModelFactory
import app.fragment.binding.StatusReportAdapter
import app.fragment.binding.StringListAdapter
import app.fragment.binding.TariffInfoAdapter
import app.ui.binding.DashboardPerformanceFragmentBinding
import dateutil.toDate
import dateutil.toLocalDate
import app.util2.ScheduleUtils
import app.domain.voucher.PerformanceDashboard
import app.insider.tracking.TrackingView
import app.util.observeNonNull
import app.analytics4.MixpanelTracker
import app.ui3.StatusResult
import app.format.TextSpanHelper
import app.dashboard.analytics.MoveDashboardTabEvent
import app.ui4.ViewBindingProvider
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt

class DashboardPerformanceFragment : BaseSimpleFragment<DashboardPerformanceViewModel>(), ViewBindingProvider<DashboardPerformanceFragmentBinding> {

    /**
     * The owner is the parent fragment, so this reads and writes the pager view model held by the
     * parent rather than a copy scoped to this fragment.
     */
    private val dashBoardViewModel: DashboardPagerViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { DashboardPagerViewModelFactory() }
    )
    private val statusReportAdapter = StatusReportAdapter()
    private val claimAdapter = TariffInfoAdapter()
    private val rejectedReasonAdapter = StringListAdapter()

    override lateinit var binding: DashboardPerformanceFragmentBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Mirrors the pager's last loading value. While it is true, handlePerformanceDashboard
     * discards incoming results and draws sample data.
     */
    private var isFilterLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills mixpanelTracker and insiderTracker; reading either lateinit field before this line
        // would throw.
        getComponent().inject(this)
    }

    /**
     * The view is inflated through the binding in onCreateView rather than from a layout id.
     */
    override fun getLayoutId(): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DashboardPerformanceFragmentBinding {
        // Passes false for attach because the fragment manager adds the returned root to the
        // container itself.
        binding = DashboardPerformanceFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onRefresh() {
        super.onRefresh()
        initHeader()
        // Only fills in the error view's content; whether the error view shows is decided
        // elsewhere, and rendering data hides it.
        showEmptyState()
        with(binding) {
            rvStatus.apply {
                adapter = statusReportAdapter
                // Status reports lay out in a two-column vertical grid, while claim counters
                // scroll horizontally.
                layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            }
            rvClaim.apply {
                adapter = claimAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            rvRejectedReason.apply {
                adapter = rejectedReasonAdapter
                layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            }
        }
    }

    override fun initObservers() {
        super.initObservers()
        dashBoardViewModel.getSelectedDate().observeNonNull(viewLifecycleOwner, ::updateDateRangeLabel)
        viewModel.dashboard.observeNonNull(viewLifecycleOwner, ::handlePerformanceDashboard)
        // When loading ends, the last dashboard value is redrawn, because any result that arrived
        // during loading was masked by the sample data.
        dashBoardViewModel.getLoadingState().observeNonNull(viewLifecycleOwner) { isLoading ->
            isFilterLoading = isLoading
            if (isLoading) {
                showPlaceholderData()
            } else {
                viewModel.dashboard.value?.let {
                    handlePerformanceDashboard(it)
                }
            }
        }
        // Any filter change, whether from the dialog or elsewhere in the pager, refreshes the
        // subtitle and reloads the data.
        dashBoardViewModel.getFilter().observeNonNull(viewLifecycleOwner) {
            updateSubtitle()
            fetchPerformanceDashboard()
        }

        // Analytics fire each time the pager reports this tab's index, so returning to the tab
        // tracks it again.
        dashBoardViewModel.getPageIndex().observeNonNull(viewLifecycleOwner) { pageIndex: Int ->
            if (pageIndex == PERFORMANCE_DASHBOARD_PAGE_INDEX) {
                trackPerformanceView()
            }
        }
    }

    override fun createViewModel(): DashboardPerformanceViewModel =
        ViewModelProvider(
            this,
            DashboardPerformanceViewModelFactory()
        ).get(DashboardPerformanceViewModel::class.java)

    private fun fetchPerformanceDashboard() {
        // Without a filter nothing is loaded. Otherwise the channel value and both ends of the
        // selected range, formatted yyyy-MM-dd, are sent.
        val filter = dashBoardViewModel.getFilterValue() ?: return
        viewModel.loadDashboard(
            filter.channel.value,
            ScheduleUtils.formatDate(filter.selectedDate.first, API_DATE_FORMAT),
            ScheduleUtils.formatDate(filter.selectedDate.second, API_DATE_FORMAT)
        )
    }

    private fun handlePerformanceDashboard(result: StatusResult<PerformanceDashboard>) {
        // hideLoading runs first so a spinner from an earlier LOADING result does not stay over
        // the sample data.
        if (isFilterLoading) {
            hideLoading()
            showPlaceholderData()
            return
        }

        // The spinner is always cleared before the switch, so only a LOADING result shows it
        // again.
        hideLoading()
        when (result.status) {
            Status.LOADING -> showLoading()

            Status.SUCCESS -> {
                // A SUCCESS result with null data leaves the current views unchanged.
                result.data?.let { renderPerformanceDashboard(it) }
            }

            Status.ERROR -> {
                result.error?.let { error ->
                    if (error is NoNetworkException || error is UnknownHostException || error is ConnectException) {
                        showErrorPageWithCallback(error) { fetchPerformanceDashboard() }
                    } else {
                        handleThrowable(error, false)
                    }
                }
            }

            else -> {}
        }
    }

    // Sample data shown while the dashboard filter is loading
    private fun showPlaceholderData() {
        // The status counts add up to the total of 200. Non-overdue and delivered are both 150, so
        // the on-time share is 100% and the overdue row stays hidden.
        renderPerformanceDashboard(
            PerformanceDashboard(
                totalPackage = 200,
                status = listOf(
                    StatusReport("Dalam Proses", 70),
                    StatusReport("Telah Diterima", 80),
                    StatusReport("Gagal Kirim", 15),
                    StatusReport("Dikembalikan", 35)
                ),
                totalSubmitted = 50,
                totalApproved = 40,
                totalRejected = 10,
                totalFinished = 40,
                rejectedReasons = listOf(
                    "Data pendukung kurang lengkapnya untuk mendukung ",
                    "Data pendukung kurang lengkap",
                    "Tidak ada bukti foto",
                    "Tidak ada bukti video"
                ),
                totalNonOverdue = 150,
                totalOverdue = 50,
                totalPackageDelivered = 150
            )
        )
    }

    private fun renderPerformanceDashboard(data: PerformanceDashboard) {
        // Clears any error page left by an earlier failed load before drawing.
        handlePageSuccess()
        binding.pageErrorView.pageRoot.isVisible = false
        // A total of zero or less shows the chart's empty state, and in that case the status
        // adapter is not updated.
        bindChartSection(data.totalPackage <= 0)

        if (data.totalPackage > 0) {
            bindStatusReports(data)
        }

        bindClaimSection(data)

        // With nothing delivered, the summary is not bound and is hidden, so no earlier count
        // (the tour's samples) stays on it.
        if (data.totalPackageDelivered > 0) {
            bindPerformanceSummary(data)
        } else {
            binding.tvDeliveryTimePerformanceLabel.isVisible = false
            binding.llDeliveryTimePerformanceSection.isVisible = false
        }
    }

    private fun bindClaimSection(data: PerformanceDashboard) {
        // Claims count as present if any of the four counters is positive. If all are zero, the
        // list is swapped for its empty state.
        val hasClaim = data.totalSubmitted > 0 || data.totalApproved > 0 ||
            data.totalRejected > 0 || data.totalFinished > 0

        binding.rvClaim.isVisible = hasClaim
        binding.clClaimEmptyState.isVisible = !hasClaim
        // This card's visibility depends only on whether reasons exist, not on hasClaim.
        binding.cvRejectedReason.isVisible = !data.rejectedReasons.isNullOrEmpty()

        if (!hasClaim) return

        // The four counters go to the adapter as label-count pairs in a fixed order.
        claimAdapter.setItems(
            listOf(
                "Diajukan" to data.totalSubmitted,
                "Disetujui" to data.totalApproved,
                "Ditolak" to data.totalRejected,
                "Selesai" to data.totalFinished
            )
        )
        data.rejectedReasons?.let { rejectedReasonAdapter.setItems(it) }
    }

    private fun bindPerformanceSummary(data: PerformanceDashboard) {
        // Gives the rounded share of delivered packages that were not overdue: 120 of 150 gives
        // 80, and 2 of 3 gives 66.67, which rounds to 67. The caller only reaches here when
        // totalPackageDelivered is above zero.
        val onTimePercent = ((data.totalNonOverdue * 100.0) / data.totalPackageDelivered).roundToInt()

        binding.tvDeliveryTimePerformanceLabel.isVisible = true
        binding.llDeliveryTimePerformanceSection.isVisible = true
        // The overdue row is hidden only when the rounded share reaches 100 or more.
        binding.clOverdue.isVisible = onTimePercent < 100

        binding.tvDeliveryTimePerformanceValue.text = getString(R.string.general_percent_template, onTimePercent)
        binding.cpiDeliveryTimePerformance.progress = onTimePercent
        binding.tvOnTimeNumber.text = getString(R.string.dashboard_receipt_template, data.totalNonOverdue)
        binding.tvOverdueNumber.text = getString(R.string.dashboard_receipt_template, data.totalOverdue)
        binding.tvOnTimePercentage.text = binding.tvDeliveryTimePerformanceValue.text
        // The overdue share is the complement of the rounded on-time value rather than computed
        // from totalOverdue, so both labels sum to 100; 80 on time shows 20 overdue.
        binding.tvOverduePercentage.text = getString(R.string.general_percent_template, 100 - onTimePercent)
    }

    private fun bindStatusReports(data: PerformanceDashboard) {
        binding.txtTotalReceipt.text = data.totalPackage.toString()
        // A null status list leaves the adapter untouched. The total is passed along with the
        // list.
        data.status?.let { statuses ->
            statusReportAdapter.setData(statuses, data.totalPackage)
        }
    }

    private fun bindChartSection(isEmpty: Boolean) {
        binding.llChartContent.isVisible = !isEmpty
        binding.llEmptyState.isVisible = isEmpty
        if (isEmpty) {
            // The header total is reset because bindStatusReports is skipped when the chart is
            // empty.
            binding.txtTotalReceipt.text = "0"
        }
    }

    private fun showEmptyState() {
        with(binding.pageErrorView) {
            // Hides the title and retry button and shows the message title, turning the error view
            // into a not-found state with an illustration loaded through Glide.
            txtErrorPageTitle.visibility = View.GONE
            btnErrorPageRetry.visibility = View.GONE
            txtErrorPageMessageTitle.visibility = View.VISIBLE
            Glide
                .with(requireContext())
                .load(R.drawable.ill_spot_search_info_tidak_ditemukan)
                .into(imgErrorPageIcon)
            txtErrorPageMessageTitle.text = getString(R.string.dashboard_empty_page_title)
            txtErrorPageMessage.text = getString(R.string.dashboard_empty_page_subtitle)
        }
    }

    private fun initHeader() {
        with(binding.headerSection) {
            txtTitle.text = getString(R.string.dashboard_total_shipment_label)
            updateSubtitle()
            // Tapping the filter row opens the filter dialog.
            llFilter.setOnClickListener { showFilterDialog() }
        }
    }

    private fun showFilterDialog() {
        val filter = dashBoardViewModel.getFilterValue() ?: return
        // The dialog watches the pager's selected-date LiveData so it shows date-picker choices.
        // Applying sets the filter and the selected date; the filter change then triggers the
        // reload through the getFilter observer.
        val filterDialog = DashboardFilterDialogFragment.create(
            filter = filter,
            selectedDateLiveData = dashBoardViewModel.getSelectedDate(),
            onButtonClick = {
                dashBoardViewModel.setFilter(it)
                dashBoardViewModel.updateSelectedDate(it)
            },
            onSelectedDateClicked = ::showDatePickerDialog
        )

        showDialogFragment(FILTER_DIALOG_KEY, filterDialog)
    }

    private fun showDatePickerDialog() {
        val filter = dashBoardViewModel.getFilterValue() ?: return
        // Prevents stacking a second picker on repeated taps from the filter dialog.
        if (isDialogShowing(DATE_PICKER_DIALOG_KEY)) return
        // Opens on the current range and limits picks to between 7 and 31 days. On choose, it
        // dismisses itself and stores the range, and a null end substitutes the current time.
        val dialog = DatePickerDialogFragment.create(
            startDate = filter.selectedDate.first.toLocalDate(),
            endDate = filter.selectedDate.second.toLocalDate(),
            onChooseButtonClicked = { startDate, endDate ->
                dismissDialog(DATE_PICKER_DIALOG_KEY)
                dashBoardViewModel.setSelectedDate(
                    (startDate?.toDate() ?: Date()) to (endDate?.toDate() ?: Date())
                )
            },
            maxRange = 31,
            minRange = 7
        )
        showDialogFragment(DATE_PICKER_DIALOG_KEY, dialog)
    }

    private fun updateDateRangeLabel(dateRange: Pair<Date, Date>) {
        // Only the end label carries the year, giving a range label such as start day-month, a
        // dash, then day-month-year.
        val startLabel = ScheduleUtils.formatDate(dateRange.first, "dd MMM")
        val endLabel = ScheduleUtils.formatDate(dateRange.second, "dd MMM yyyy")
        binding.txtPeriod.text = getString(
            R.string.general_two_string_with_dash_template,
            startLabel,
            endLabel
        )
    }

    private fun updateSubtitle() {
        val filter = dashBoardViewModel.getFilterValue() ?: return
        val subtitle = getString(R.string.dashboard_performance_subtitle, filter.channel.value)
        // The channel name is drawn bold in shades6 within the subtitle. If the fragment has no
        // context, the subtitle is not updated.
        val prefixSegment = createBoldSpanMap(filter.channel.value, R.color.shades6)
        context?.let {
            binding.headerSection.txtSubtitle.text = TextSpanHelper.buildSpannableText(it, subtitle, listOf(prefixSegment))
        }
    }

    private fun trackPerformanceView(isApplyFilter: Boolean = false) {
        // Both trackers receive the same tab name, filter and flag. The only call in this file
        // uses the default false.
        val filter = dashBoardViewModel.getFilterValue() ?: return
        mixpanelTracker.trackAnalyticsEvent(DashboardTabEvent(PERFORMANCE_TAB, filter, isApplyFilter))
        insiderTracker.showEvent(MoveDashboardTabEvent(PERFORMANCE_TAB, filter, isApplyFilter))
    }

    companion object {
        /**
         * These keys identify the dialogs for showDialogFragment, isDialogShowing and
         * dismissDialog.
         */
        private const val FILTER_DIALOG_KEY = "FILTER_DIALOG_KEY"
        private const val DATE_PICKER_DIALOG_KEY = "DATE_PICKER_DIALOG_KEY"
        private const val PERFORMANCE_TAB = "Performa"
        /**
         * The pager position that belongs to this tab. Tracking fires only when the pager reports
         * it.
         */
        private const val PERFORMANCE_DASHBOARD_PAGE_INDEX = 1
        private const val API_DATE_FORMAT = "yyyy-MM-dd"
    }
}
