/*
 * Drives the dashboard's transaction tab: ongkir totals with a seven-column daily list, payment
 * and COD breakdowns, balance and parcel point totals, and a paged top-recipient list. The parent
 * pager's view model supplies the filter, selected date, loading flag and page index. A filter
 * change calls refreshData, which starts three fetches on this fragment's own view model. Each
 * result LiveData goes to a handler that toggles shimmers, binds values or shows the error page.
 * Whether the chart empty state shows depends on reading all three LiveData values together. While
 * the pager's loading flag is set, fixed sample data is bound instead of real results.
 */
package com.quavivik.services.consumer.view.dashboard.transaction

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import app.domain.voucher.TopRecipientRank
import app.domain.voucher.TransactionDashboardBalancePoint
import app.domain.voucher.TransactionDashboardStats
import com.quavivik.services.consumer.view.balance.detail.poin.DatePickerDialogFragment
import app.ui3.EndlessScrollListener
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.DashboardFilterDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.dashboard.pager.DashboardPagerViewModel
import com.skydoves.balloon.Balloon
import app.analytics.dashboard.DashboardTabEvent
import app.analytics.dashboard.ShowDailyOngkirChartEvent
import dimension.dpToPx as dpToPixel
import dimension.dpToPx
import ext.nullableDpToPx
import dateutil.toDate
import dateutil.toLocalDate
import androidx.core.content.res.ResourcesCompat
import app.format.CurrencyFormatter
import app.format.ScreenUtils
import app.format.TextSpanHelper
import app.ui4.ViewBindingProvider
import app.insider.tracking.TrackingView
import app.dashboard.analytics.ShowDailyOngkirChartEvent as MoveDashboardShowDailyOngkirChartEvent
import app.dashboard.analytics.MoveDashboardTabEvent
import javax.inject.Inject
import app.ui.binding.DashboardTransactionFragmentBinding
import app.util2.ScheduleUtils
import app.analytics4.MixpanelTracker
import app.dashboard.transaction.DailyTransactionAdapter
import app.dashboard.transaction.DashboardTransactionViewModel
import app.dashboard.transaction.DashboardTransactionViewModelFactory
import app.dashboard.transaction.TopRecipientAdapter
import app.util.observeLiveData as observeChanges
import app.util.orZero
import app.binding.DashboardPagerViewModelFactory
import java.util.Calendar
import java.util.Date

class DashboardTransactionFragment :
    BaseSimpleFragment<DashboardTransactionViewModel>(),
    ViewBindingProvider<DashboardTransactionFragmentBinding> {

    /**
     * Injected in onCreate and used only by the tracking methods; it must not be read before
     * injection.
     */
    @Inject lateinit var mixpanelTracker: MixpanelTracker

    @Inject lateinit var insiderTracker: TrackingView

    /**
     * Assigned in inflateBinding. Every binding access assumes onCreateView has already run.
     */
    override lateinit var binding: DashboardTransactionFragmentBinding

    /**
     * Rebuilt on each first-page load so that it captures that load's channel and dates. The old
     * instance is detached first, so the list never carries two of these listeners.
     */
    private lateinit var infiniteScrollListener: EndlessScrollListener

    /**
     * Starts with an empty list. populateTopRecipientRank and loadTopRecipientRank replace its
     * contents later.
     */
    private val topRecipientRankAdapter: TopRecipientAdapter by lazy {
        TopRecipientAdapter(topRecipientRanks = arrayListOf())
    }

    /**
     * Day clicks go to onDailyTransactionClick along with the clicked position.
     */
    private val dailyTransactionAdapter: DailyTransactionAdapter =
        DailyTransactionAdapter(::onDailyTransactionClick)

    /**
     * Scoped to the parent fragment, so the filter, selected date, loading state and page index
     * are read from the parent's instance rather than from one owned by this tab.
     */
    private val dashBoardViewModel: DashboardPagerViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { DashboardPagerViewModelFactory() }
    )

    /**
     * Scoped to this fragment. It holds the stats, balance point and top-recipient LiveData that
     * the handlers below read back when deciding empty states.
     */
    override fun createViewModel(): DashboardTransactionViewModel {
        return ViewModelProvider(
            this,
            DashboardTransactionViewModelFactory()
        ).get(DashboardTransactionViewModel::class.java)
    }

    /**
     * The view is built through inflateBinding in onCreateView, not from a layout id.
     */
    override fun getLayoutId(): Int = -1

    /**
     * Mirrors the pager's loading state. While it is true, both data handlers bind sample values
     * and ignore incoming results.
     */
    private var shouldShow = false

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getContentView(): View = binding.svContent

    /**
     * Turning the flag off replays whatever the stats and balance LiveData already hold, so real
     * values come back without a new fetch. Nothing is replayed if no value has been posted yet.
     */
    private fun onFilterVisibilityChanged(shouldShow: Boolean) {
        this.shouldShow = shouldShow
        if (shouldShow) {
            showPlaceholderStats()
        } else {
            viewModel.getStats().value?.let { handleTransactionDashboardStats(it) }
            viewModel.getBalancePoint().value?.let { handleTransactionDashboardBalancePoint(it) }
        }
    }

    private fun populateTopRecipientRank(items: List<TopRecipientRank.TopRecipientRankData>) {
        // More than six rows switches the list to a fixed height. For example, seven items gives
        // true and six gives false.
        updateListLayoutParams(items.size > 6)
        // Each row is wrapped as a SUCCESS resource, which the adapter's setItems expects.
        val resourceItems: List<Resource<TopRecipientRank.TopRecipientRankData>> = items.map { Resource(Status.SUCCESS, it) }

        topRecipientRankAdapter.setItems(items = resourceItems)
    }

    private fun updateListLayoutParams(isItemsSizeMoreThanSix: Boolean) {
        // The cast assumes rvTopOngkir sits directly in a LinearLayout. The params are reassigned
        // afterwards so the new height takes effect.
        val params = binding.rvTopOngkir.layoutParams as LinearLayout.LayoutParams
        params.applyListHeight(isItemsSizeMoreThanSix)
        binding.rvTopOngkir.layoutParams = params
    }

    /**
     * A long list is capped at a fixed 365 dp only when it currently wraps its content, and a
     * short list goes back to wrap_content. The height is written only when it actually changes.
     */
    private fun LinearLayout.LayoutParams.applyListHeight(isItemsSizeMoreThanSix: Boolean) {
        if (isItemsSizeMoreThanSix) {
            if (height == LinearLayout.LayoutParams.WRAP_CONTENT) {
                height = dpToPx(365)
            }
        } else {
            if (height != LinearLayout.LayoutParams.WRAP_CONTENT) {
                height = LinearLayout.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun toggleOngkirReceiverVisibility(isEmpty: Boolean) {
        binding.llTopOngkirReceiver.visibility = when {
            isEmpty -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * The receiver section is made visible first. Only the EmptyListException error path hides it
     * again.
     */
    private fun handleTopRecipientRank(resources: Resource<List<TopRecipientRank.TopRecipientRankData>>) {
        hideLoading()
        toggleOngkirReceiverVisibility(false)
        when (resources.status) {
            Status.SUCCESS -> resources.data?.let { data -> populateTopRecipientRank(data) }
            Status.LOADING -> handleTopRecipientRankLoading()
            // An ERROR status without a throwable is ignored.
            Status.ERROR -> resources.error?.let { handleTopRecipientRankError(it) }
            else -> {}
        }
    }

    /**
     * An empty result is not treated as a failure. It hides the receiver block and shows the chart
     * empty state only if ongkir is zero or missing and balance data is null too. Any other error
     * shows the generic error page, whose retry reloads all three sources.
     */
    private fun handleTopRecipientRankError(throwable: Throwable) {
        if (throwable is EmptyListException) {
            val isOngkirEmpty = (viewModel.getStats().value?.data?.metadata?.totalOngkir ?: 0.0) <= 0.0
            val balancePoint = viewModel.getBalancePoint().value
            val isBalanceEmpty = balancePoint?.data?.data == null
            setChartEmptyState(isBalanceEmpty && isOngkirEmpty)
            toggleOngkirReceiverVisibility(true)
        } else {
            showErrorPage(getErrorView(), throwable)
            handleGenericPageError(getErrorView(), throwable, "") { refreshData() }
        }
    }

    /**
     * The chart empty state is cleared while loading. Page 1 resets the list and reinstalls the
     * scroll listener. Later pages only show the adapter's loading state, keeping rows already
     * loaded.
     */
    private fun handleTopRecipientRankLoading() {
        setChartEmptyState(false)
        if (viewModel.getCurrentPage() == 1) {
            loadTopRecipientRank()
        } else {
            topRecipientRankAdapter.showLoading()
        }
    }

    /**
     * Empty only when all three balance fields are exactly 0.0. Any non-zero value, even a
     * negative one, counts as data.
     */
    private fun isCodRevenueEmpty(item: TransactionDashboardBalancePoint.TransactionDashboardBalancePointData) =
        item.totalBalanceIn == 0.0 &&
            item.totalBalanceOut == 0.0 &&
            item.totalBalanceWithdrawal == 0.0

    /**
     * isAnyLoading is true only when none of the three sources is LOADING. Only then does isEmpty
     * decide between the chart and the empty layout. While any source is still loading, the chart
     * stays visible and the empty layout stays hidden.
     */
    private fun setChartEmptyState(isEmpty: Boolean) {
        val isLoading = isAnyLoading()
        if (isLoading) {
            binding.clChartContent.isVisible = !isEmpty
            binding.llEmptyState.isVisible = isEmpty
            if (isEmpty) {
                // The total shown in the empty state is forced to a formatted zero with the
                // currency symbol string.
                binding.txtTotalShippingCost.text = CurrencyFormatter.formatWithCurrency(
                    currencyCode = getString(R.string.general_rupiah_symbol),
                    price = 0.0
                )
            }
        } else {
            binding.clChartContent.visibility = View.VISIBLE
            binding.llEmptyState.visibility = View.GONE
        }
    }

    /**
     * Used when balance data is null: the profit row is hidden and both balance cards switch to
     * their empty states.
     */
    private fun hideTotalProfit() {
        binding.clTotalProfit.visibility = View.GONE
        binding.cdTransactionBalance.showEmptyState()
        binding.rtParcelPointGainAndSpend.showEmptyState()
    }

    /**
     * Returns true only when none of the stats, top-recipient or balance LiveData values has
     * LOADING status. A source with no value yet counts as not loading.
     */
    private fun isAnyLoading(): Boolean {
        return !(
            viewModel.getStats().value?.status == Status.LOADING ||
                viewModel.getTopRecipientRanks().value?.status == Status.LOADING ||
                viewModel.getBalancePoint().value?.status == Status.LOADING
            )
    }

    /**
     * Empty only when both parcel point in and out are exactly 0.0.
     */
    private fun isProfitEmpty(item: TransactionDashboardBalancePoint.TransactionDashboardBalancePointData): Boolean {
        return item.parcelPointIn == 0.0 && item.parcelPointOut == 0.0
    }

    /**
     * Wires the title, subtitles and the filter button. It is called from onRefresh.
     */
    private fun setupHeader() {
        binding.headerSection.apply {
            txtTitle.text = getString(R.string.dashboard_total_transaction_label)
            updateSubtitles()
            llFilter.setOnClickListener {
                showFilterDialog()
            }
        }
    }

    private fun updateSubtitles() {
        // Without a filter value nothing is updated, so the subtitles and top title keep their
        // previous text.
        val filterValue = dashBoardViewModel.getFilterValue() ?: return
        val subtitle = getString(
            R.string.dashboard_shipment_subtitle_template,
            filterValue.channel.value
        )
        // The channel value is bolded inside the subtitle template through a span map built from
        // the same string.
        val subText = filterValue.channel.value.createBoldSpanMap(R.color.shades6)
        // The spannable needs a context, so the subtitle is left unchanged when the fragment is
        // detached.
        context?.let {
            binding.headerSection.txtSubtitle.text = TextSpanHelper.buildSpannableText(
                context = it,
                fullString = subtitle,
                listSpanString = listOf(subText)
            )
        }

        // The title shows the month name ("MMMM") of the filter's start date only.
        binding.txtTopOngkirTitle.text = getString(
            R.string.dashboard_transaction_top_ongkir_receiver_title_label,
            ScheduleUtils.formatDate(filterValue.selectedDate.first, "MMMM")
        )
    }

    private fun bindParcelPointSection(it: TransactionDashboardBalancePoint.TransactionDashboardBalancePointData) {
        if (isProfitEmpty(it)) {
            binding.rtParcelPointGainAndSpend.showEmptyState()
        } else {
            binding.rtParcelPointGainAndSpend.setSpendAmount(it.parcelPointOut)
            binding.rtParcelPointGainAndSpend.setGainAmount(it.parcelPointIn)
        }
    }

    /**
     * The profit row is shown only when the net parcel point is above zero. Its text is set either
     * way.
     */
    private fun bindTotalProfit(it: TransactionDashboardBalancePoint.TransactionDashboardBalancePointData) {
        binding.clTotalProfit.visibility =
            if (it.totalParcelPointNet > 0.0) View.VISIBLE else View.GONE
        binding.txtTotalProfitPoin.text =
            getString(
                R.string.dashboard_transaction_total_profit_parcel_poin,
                CurrencyFormatter.formatPrice(it.totalParcelPointNet)
            )
    }

    /**
     * The tooltip is 80 dp wide and shifted 4 dp sideways. The offset is converted to pixels
     * inside showTooltip.
     */
    private fun setupTotalProfitTooltip() {
        binding.ivTotalProfitInfo.setOnClickListener { view ->
            showTooltip(
                targetView = view,
                message = getString(R.string.dashboard_transaction_total_profit_tooltip_content),
                width = dpToPx(80),
                horizontalOffset = 4
            )
        }
    }

    /**
     * Non-null data binds all three balance sections, and null data hides them. The chart empty
     * state is shown only when balance data, ongkir total and top recipients are all empty.
     */
    private fun bindTotalProfitSection(item: TransactionDashboardBalancePoint) {
        item.data?.let {
            bindTotalProfit(it)
            bindCodRevenueOrHide(it)
            bindParcelPointSection(it)
        } ?: hideTotalProfit()

        val isTopRecipientRankEmpty = viewModel.getTopRecipientRanks().value?.data.isNullOrEmpty()
        // A missing stats value counts as zero ongkir, so it does not block the empty state.
        val isTotalOngkirZero = viewModel.getStats().value?.data?.metadata?.totalOngkir.orZero() <= 0.0
        val isEmpty = item.data == null && isTotalOngkirZero && isTopRecipientRankEmpty
        setChartEmptyState(isEmpty)
    }

    /**
     * An all-zero balance shows the card's empty state instead of three formatted zeros.
     */
    private fun bindCodRevenueOrHide(it: TransactionDashboardBalancePoint.TransactionDashboardBalancePointData) {
        if (isCodRevenueEmpty(it)) {
            binding.cdTransactionBalance.showEmptyState()
        } else {
            bindCodRevenueSection(it)
        }
    }

    /**
     * The three rows are balance in, balance out and withdrawal, each prefixed with the currency
     * symbol string.
     */
    private fun bindCodRevenueSection(it: TransactionDashboardBalancePoint.TransactionDashboardBalancePointData) {
        binding.cdTransactionBalance.apply {
            setFirstRowAmount(
                CurrencyFormatter.formatWithCurrency(
                    getString(R.string.general_rupiah_symbol),
                    it.totalBalanceIn
                )
            )
            setSecondRowAmount(
                CurrencyFormatter.formatWithCurrency(
                    getString(R.string.general_rupiah_symbol),
                    it.totalBalanceOut
                )
            )
            setThirdRowAmount(
                CurrencyFormatter.formatWithCurrency(
                    getString(R.string.general_rupiah_symbol),
                    it.totalBalanceWithdrawal
                )
            )
        }
    }

    /**
     * While the pager is loading, real results are ignored and placeholder stats are bound.
     * SUCCESS binds the data, LOADING shows shimmers and clears the empty state, and ERROR shows
     * the retryable error page.
     */
    private fun handleTransactionDashboardStats(resources: Resource<TransactionDashboardStats>) {
        if (shouldShow) {
            hideLoading()
            showPlaceholderStats()
            return
        }
        hideLoading()
        when (resources.status) {
            Status.SUCCESS -> {
                // A SUCCESS without data leaves the shimmers in their current state.
                resources.data?.let {
                    setOngkirLoading(false)
                    bindOngkirStats(it)
                }
            }
            Status.LOADING -> {
                setOngkirLoading(true)

                setChartEmptyState(false)
            }
            Status.ERROR -> {
                resources.error?.let {
                    showErrorPage(getErrorView(), it)
                    handleGenericPageError(getErrorView(), it, "") { refreshData() }
                }
            }
            else -> {}
        }
    }

    /**
     * Mirrors the stats handler: sample balance data is bound while the pager is loading, and
     * results are routed by status otherwise.
     */
    private fun handleTransactionDashboardBalancePoint(resources: Resource<TransactionDashboardBalancePoint>) {
        if (shouldShow) {
            hideLoading()
            showSampleData()
            return
        }
        hideLoading()
        when (resources.status) {
            Status.SUCCESS -> {
                resources.data?.let {
                    setTotalProfitLoading(false)
                    bindTotalProfitSection(it)
                }
            }
            Status.LOADING -> {
                setChartEmptyState(false)

                setTotalProfitLoading(true)
            }
            Status.ERROR -> {
                resources.error?.let {
                    showErrorPage(getErrorView(), it)
                    handleGenericPageError(getErrorView(), it, "") { refreshData() }
                }
            }
            else -> {}
        }
    }

    /**
     * Binds a fixed set of balance values through the same path as real data, so the layout
     * matches a loaded state.
     */
    private fun showSampleData() {
        val sampleBalancePoint = TransactionDashboardBalancePoint(
            data = TransactionDashboardBalancePoint.TransactionDashboardBalancePointData(
                1_200_00.0,
                100_00.0,
                1_300_000.0,
                1_400_000.0,
                1_230_000.0,
                1_500_00.0
            )
        )
        // Shimmers are stopped first because bindTotalProfitSection does not touch them.
        setTotalProfitLoading(false)
        bindTotalProfitSection(sampleBalancePoint)
    }

    // Placeholder statistics shown while the pager's loading state is active
    private fun showPlaceholderStats() {
        // This first assignment is overwritten on every loop pass below.
        val cal = Calendar.getInstance()
        cal.time = Date()
        val dates = mutableListOf<Date>()
        // The calendar is reset on each pass, so each date is offset from today: six days ago up
        // to today, in ascending order.
        for (i in 1..7) {
            cal.time = Date()
            cal.add(Calendar.DAY_OF_YEAR, i - 7)

            dates.add(cal.time)
        }
        // Seven daily entries labelled with the dates above. The metadata start and end are
        // formatted from the first and last of those dates, so the period matches the chart.
        val sampleStats = TransactionDashboardStats(
            data = TransactionDashboardStats.TransactionStatsData(
                cod = TransactionDashboardStats.TransactionStatsData.Cod(
                    codEstimation = 900_000.0,
                    totalEarnings = 900_000.0,
                    totalEarningsPercentage = 90.0,
                    totalInProcess = 100_000.0,
                    totalInProcessPercentage = 9.0,
                    totalRejected = 10_000.0,
                    totalRejectedPercentage = 1.0
                ),
                totalOngkir = listOf(
                    TransactionDashboardStats.TransactionStatsData.TotalOngkir(
                        label = dates[0],
                        totalTransaction = 70_00_00.0
                    ),
                    TransactionDashboardStats.TransactionStatsData.TotalOngkir(
                        label = dates[1],
                        totalTransaction = 60_00_00.0
                    ),
                    TransactionDashboardStats.TransactionStatsData.TotalOngkir(
                        label = dates[2],
                        totalTransaction = 40_00_00.0
                    ),
                    TransactionDashboardStats.TransactionStatsData.TotalOngkir(
                        label = dates[3],
                        totalTransaction = 80_00_00.0
                    ),
                    TransactionDashboardStats.TransactionStatsData.TotalOngkir(
                        label = dates[4],
                        totalTransaction = 90_00_00.0
                    ),
                    TransactionDashboardStats.TransactionStatsData.TotalOngkir(
                        label = dates[5],
                        totalTransaction = 20_00_00.0
                    ),
                    TransactionDashboardStats.TransactionStatsData.TotalOngkir(
                        label = dates[6],
                        totalTransaction = 10_00_00.0
                    )
                ),
                totalPayment = TransactionDashboardStats.TransactionStatsData.TotalPayment(
                    cod = 90_00_00.0,
                    parcelPoint = 20_00_000.0,
                    others = 12_00_000.0
                )
            ),
            metadata = TransactionDashboardStats.Metadata(
                channel = "Aplikasi",
                startDate = ScheduleUtils.formatDate(dates.first(), "dd MMM yyyy"),
                endDate = ScheduleUtils.formatDate(dates.last(), "dd MMM yyyy"),
                totalOngkir = 1_00_00_000.0
            )
        )
        // Shimmers are cleared before binding, as in the SUCCESS path.
        setOngkirLoading(false)
        bindOngkirStats(sampleStats)
    }

    /**
     * Finds the first day with a positive total, or 0 when none has one. The list scrolls only if
     * that index is past 6. For example, totals [0,0,0,0,0,0,0,5] give index 7, so the list
     * scrolls to 7. An all-zero list gives -1, then 0, so there is no scroll.
     */
    private fun scrollToFirstNonZero(data: List<TransactionDashboardStats.TransactionStatsData.TotalOngkir>) {
        val firstNonZeroIndex = data
            .indexOfFirst { it.totalTransaction > 0.0 }
            .takeIf { it != -1 } ?: 0

        val firstVisibleItems = 6
        if (firstNonZeroIndex > firstVisibleItems) {
            binding.rvDailyReceipt.scrollToPosition(firstNonZeroIndex)
        }
    }

    /**
     * Nothing opens until the pager has a filter. Applying the dialog stores the new filter and
     * then updates the selected date from it.
     */
    private fun showFilterDialog() {
        val filterValue = dashBoardViewModel.getFilterValue() ?: return
        showDialogFragment(
            tag = Constant.FILTER_DIALOG_KEY,
            dialogFragment = DashboardFilterDialogFragment.create(
                filter = filterValue,
                selectedDateLiveData = dashBoardViewModel.getSelectedDate(),
                onButtonClick = {
                    dashBoardViewModel.setFilter(it)
                    dashBoardViewModel.updateSelectedDate(it)
                },
                onSelectedDateClicked = {
                    showDatePickerDialog()
                }
            )
        )
    }

    private fun showDatePickerDialog() {
        val filter = dashBoardViewModel.getFilterValue() ?: return
        // A second tap while the picker is open does nothing, because the tag is checked first.
        if (isDialogShowing(key = Constant.DATE_PICKER_DIALOG_KEY)) return
        showDialogFragment(
            tag = Constant.DATE_PICKER_DIALOG_KEY,
            dialogFragment = DatePickerDialogFragment.create(
                startDate = filter.selectedDate.first.toLocalDate(),
                endDate = filter.selectedDate.second.toLocalDate(),
                onChooseButtonClicked = { start, end ->
                    dismissDialog(tag = Constant.DATE_PICKER_DIALOG_KEY)
                    dashBoardViewModel.setSelectedDate(
                        Pair(
                            start?.toDate() ?: Date(),
                            end?.toDate() ?: Date()
                        )
                    )
                },
                maxRange = 31,
                minRange = 7

            )
        )
    }

    /**
     * A null width falls back to Int.MIN_VALUE, the same value passed for height. The balloon
     * auto-dismisses after 2000 ms or on an outside touch.
     */
    private fun showTooltip(
        targetView: View,
        message: String,
        width: Int?,
        horizontalOffset: Int?
    ) {
        // With no context no balloon is built, so nothing is shown.
        val fontStyle = context?.let {
            Balloon.Builder(it)
                .setArrowSize(10)
                .setCornerRadius(8F)
                .setWidth(width ?: Int.MIN_VALUE)
                .setHeight(Int.MIN_VALUE)
                .setPadding(16)
                .setPaddingVertical(8)
                .apply {
                    // If the font resource cannot be loaded, the balloon keeps its default
                    // typeface.
                    ResourcesCompat.getFont(it, R.font.montserrat_regular)?.let { font ->
                        setTextTypeface(
                            font
                        )
                    }
                }
                .setText(message)
                .setTextColorResource(R.color.white)
                .setBackgroundColorResource(R.color.shades5)
                .setAutoDismissDuration(2_000L)
                .setDismissWhenTouchOutside(true)
                .setTextGravity(Gravity.START)
                .build()
        }
        // The horizontal offset goes through nullableDpToPx, which accepts the nullable parameter
        // directly.
        fontStyle?.showAlignTop(
            targetView,
            nullableDpToPx(horizontalOffset),
            0
        )
    }

    /**
     * Stores the binding in the field as well as returning it, so the other methods can reach it.
     * It is not attached to the container here.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DashboardTransactionFragmentBinding {
        binding = DashboardTransactionFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed and are
     * added again with each new view.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        dashBoardViewModel.getSelectedDate().observeChanges(viewLifecycleOwner) { date ->
            showDateRange(date)
        }
        viewModel.getStats().observe(viewLifecycleOwner, ::handleTransactionDashboardStats)
        viewModel.getBalancePoint().observe(viewLifecycleOwner, ::handleTransactionDashboardBalancePoint)
        viewModel.getTopRecipientRanks().observeChanges(viewLifecycleOwner, ::handleTopRecipientRank)
        // Each filter change rewrites the subtitles and refetches all three sources with the new
        // channel and dates.
        dashBoardViewModel.getFilter().observeChanges(viewLifecycleOwner) {
            updateSubtitles()
            refreshData()
        }
        dashBoardViewModel.getLoadingState().observeChanges(viewLifecycleOwner, ::onFilterVisibilityChanged)

        // Tracking fires only when the pager's page index equals 2.
        dashBoardViewModel.getPageIndex().observeChanges(viewLifecycleOwner) { pageIndex ->
            if (pageIndex == 2) {
                trackTransactionScreen()
            }
        }
    }

    /**
     * Only the end date carries the year, joined to the start through a dash template.
     */
    private fun showDateRange(date: Pair<Date, Date>) {
        val firstDate = ScheduleUtils.formatDate(date.first, "dd MMM")
        val secondDate = ScheduleUtils.formatDate(date.second, "dd MMM yyyy")
        binding.txtPeriod.text = getString(R.string.general_two_string_with_dash_template, firstDate, secondDate)
    }

    /**
     * Resets paging for a first-page load. Its scroll listener captures this filter's channel and
     * dates, so later pages use the same query even if the filter object changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadTopRecipientRank() {
        val currentFilter = dashBoardViewModel.getFilterValue() ?: return
        val channel = currentFilter.channel.value
        val firstDate = ScheduleUtils.formatDate(currentFilter.selectedDate.first, "yyyy-MM-dd")
        val secondDate = ScheduleUtils.formatDate(currentFilter.selectedDate.second, "yyyy-MM-dd")
        if (::infiniteScrollListener.isInitialized) {
            binding.rvTopOngkir.removeOnScrollListener(infiniteScrollListener)
        }
        infiniteScrollListener = object : EndlessScrollListener() {
            override fun onLoadMore() {
                // Skips load-more while the top-recipient LiveData is LOADING, which keeps one
                // page request in flight at a time.
                if (viewModel.getTopRecipientRanks().value?.status != Status.LOADING)
                    viewModel.loadMoreTopRecipients(channel, firstDate, secondDate)
            }
        }
        binding.rvTopOngkir.addOnScrollListener(infiniteScrollListener)

        // Clears old rows, restores wrap_content height and shows the loading state until page
        // data arrives.
        topRecipientRankAdapter.apply {
            setItems(emptyList())
            updateListLayoutParams(false)
            showLoading()
        }
    }

    /**
     * Re-runs the header, tooltip and list setup after the base refresh. All of these use the
     * binding.
     */
    override fun onRefresh() {
        super.onRefresh()

        setupHeader()
        setupTotalProfitTooltip()
        setupRecyclerViews()
    }

    /**
     * All three requests use the same channel and yyyy-MM-dd dates. Nothing is fetched when the
     * pager has no filter value.
     */
    private fun refreshData() {
        val filterValue = dashBoardViewModel.getFilterValue() ?: return
        val channel = filterValue.channel.value
        val firstDate = ScheduleUtils.formatDate(filterValue.selectedDate.first, "yyyy-MM-dd")
        val secondDate = ScheduleUtils.formatDate(filterValue.selectedDate.second, "yyyy-MM-dd")

        viewModel.fetchStats(channel, firstDate, secondDate)
        viewModel.fetchBalancePoint(channel, firstDate, secondDate)
        viewModel.refreshTopRecipients(channel, firstDate, secondDate)
    }

    /**
     * Daily items scroll horizontally and top recipients vertically.
     */
    private fun setupRecyclerViews() {
        binding.rvDailyReceipt.apply {
            adapter = dailyTransactionAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        binding.rvTopOngkir.apply {
            adapter = topRecipientRankAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Shimmer and content are swapped as a pair. The daily report is also hidden while loading,
     * and bindOngkirStats later shows it only for a positive total.
     */
    private fun setOngkirLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.cdTransactionPayment.showShimmer()
            binding.cdCodRevenue.showShimmer()
            binding.sflHeaderOngkir.startShimmer()
        } else {
            binding.cdTransactionPayment.showContent()
            binding.cdCodRevenue.hideShimmer()
            binding.sflHeaderOngkir.stopShimmer()
        }
        binding.llShimmerOngkir.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.clTotalShippingCostAndPeriodSection.visibility = if (isLoading) View.GONE else View.VISIBLE

        binding.cvDailyReport.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * The profit row becomes INVISIBLE rather than GONE while loading, so it keeps its space and
     * the layout does not jump.
     */
    private fun setTotalProfitLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.cdTransactionBalance.showShimmer()
            binding.rtParcelPointGainAndSpend.showLoading()
            binding.clTotalProfit.visibility = View.INVISIBLE
            binding.sflHeaderTotalProfit.startShimmer()
            binding.llShimmerTotalProfit.visibility = View.VISIBLE
        } else {
            binding.cdTransactionBalance.showContent()
            binding.rtParcelPointGainAndSpend.showContent()
            binding.sflHeaderTotalProfit.stopShimmer()
            binding.clTotalProfit.visibility = View.VISIBLE
            binding.llShimmerTotalProfit.visibility = View.GONE
        }
    }

    /**
     * Null data hides the COD card and the daily report. With data present, the cards bind with
     * missing fields read as zero, and the COD card shows only if some percentage is positive. In
     * both cases the chart empty state is then computed from all three sources.
     */
    private fun bindOngkirStats(item: TransactionDashboardStats) {
        item.data?.let {
            binding.txtTotalShippingCost.text = CurrencyFormatter.formatWithCurrency(
                getString(R.string.general_rupiah_symbol),
                item.metadata.totalOngkir
            )
            binding.cvDailyReport.isVisible = (item.metadata.totalOngkir > 0.0)
            binding.cdTransactionPayment.apply {
                setFirstRowAmount(
                    CurrencyFormatter.formatWithCurrency(
                        getString(R.string.general_rupiah_symbol),
                        it.totalPayment?.others.orZero()
                    )
                )
                setSecondRowAmount(
                    CurrencyFormatter.formatPrice(it.totalPayment?.parcelPoint.orZero())
                )
                setThirdRowAmount(
                    CurrencyFormatter.formatWithCurrency(
                        getString(R.string.general_rupiah_symbol),
                        it.totalPayment?.cod.orZero()
                    )
                )
            }
            binding.cdCodRevenue.apply {
                visibility = if (it.cod?.totalEarningsPercentage.orZero() > 0.0 ||
                    it.cod?.totalInProcessPercentage.orZero() > 0.0 ||
                    it.cod?.totalRejectedPercentage.orZero() > 0.0
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // Each of the seven daily items gets an equal share of the screen width minus padding
            val dailyItemWidth =
                (ScreenUtils.getScreenWidth(requireContext()) - dpToPixel(DAILY_RECEIPT_ITEM_PADDING_OFFSET)) / 7
            it.totalOngkir?.let { totalOngkir ->
                if (totalOngkir.isNotEmpty()) {
                    dailyTransactionAdapter.updateData(
                        data = totalOngkir,
                        itemWidth = dailyItemWidth
                    )
                    scrollToFirstNonZero(totalOngkir)
                }
            }
            binding.cdCodRevenue.setData(
                totalValue = it.cod?.codEstimation.orZero(),
                firstValue = it.cod?.totalEarnings.orZero(),
                secondValue = it.cod?.totalInProcess.orZero(),
                thirdValue = it.cod?.totalRejected.orZero(),
                firstPercentage = it.cod?.totalEarningsPercentage.orZero(),
                secondPercentage = it.cod?.totalInProcessPercentage.orZero(),
                thirdPercentage = it.cod?.totalRejectedPercentage.orZero()
            )
        } ?: run {
            binding.cdCodRevenue.visibility = View.GONE
            binding.cvDailyReport.visibility = View.GONE
        }

        // The empty state needs all three empty: ongkir total at or below zero, no balance data,
        // and no top recipients.
        val isBalanceEmpty = viewModel.getBalancePoint().value?.data?.data == null
        val isTopReceiversEmpty = viewModel.getTopRecipientRanks().value?.data.isNullOrEmpty()
        val isOngkirEmpty = item.metadata.totalOngkir <= 0.0
        val showEmptyState = isOngkirEmpty && isBalanceEmpty && isTopReceiversEmpty
        setChartEmptyState(showEmptyState)
    }

    /**
     * Sends the same tab name, filter and update flag to both trackers. Nothing is sent when the
     * pager has no filter.
     */
    private fun trackTransactionScreen(isUpdateFilter: Boolean = false) {
        val dashboardFilter = dashBoardViewModel.getFilter().value
        dashboardFilter?.let {
            val event = DashboardTabEvent(
                tabName = "Transaksi",
                dashboardFilter = it,
                isUpdateFilter = isUpdateFilter
            )
            mixpanelTracker.trackAnalyticsEvent(event)
            insiderTracker.showEvent(
                event = MoveDashboardTabEvent(
                    tabName = "Transaksi",
                    dashboardFilter = it,
                    isUpdateFilter = isUpdateFilter
                )
            )
        }
    }

    /**
     * The clicked day's date is the filter's start date plus (index - 1) days, or today's date if
     * there is no filter. For a start day D, index 3 gives D + 2.
     */
    private fun onDailyTransactionClick(
        data: TransactionDashboardStats.TransactionStatsData.TotalOngkir,
        index: Int
    ) {
        val currentDate = Calendar.getInstance()
        currentDate.time = dashBoardViewModel.getFilter().value?.selectedDate?.first ?: Date()
        currentDate.add(Calendar.DAY_OF_YEAR, index - 1)
        val date = ScheduleUtils.formatDate(currentDate.time, "MM/dd/yyyy")
        // The total is sent as an Int, so the fraction is dropped: 1500.75 becomes 1500.
        mixpanelTracker.trackAnalyticsEvent(
            event = ShowDailyOngkirChartEvent(
                totalPayment = data.totalTransaction.toInt(),
                selectedDate = date,
                index = index
            )
        )
        insiderTracker.showEvent(
            event =
            MoveDashboardShowDailyOngkirChartEvent(
                totalPayment = data.totalTransaction.toInt(),
                selectedDate = date,
                index = index
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before any observer or click handler can use the trackers.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    /**
     * The two dialog keys serve as fragment tags. The date-picker key is also used to check for an
     * open picker and to dismiss it.
     */
    companion object Constant {
        /**
         * Horizontal padding in dp, subtracted from the screen width before the daily items are
         * sized.
         */
        private const val DAILY_RECEIPT_ITEM_PADDING_OFFSET = 64
        private const val FILTER_DIALOG_KEY = "FILTER_DIALOG_KEY"
        private const val DATE_PICKER_DIALOG_KEY = "DATE_PICKER_DIALOG_KEY"
    }
}
