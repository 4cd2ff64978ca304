/*
 * Renders the shipment tab of a dashboard pager: a total package count, a row of daily bars, a
 * shipment-type pie chart, a product grid and a route ranking, all for the date range and channel
 * held in the parent fragment's pager view model. Data flows from the pager's filter, through
 * loadShipmentDashboard into this fragment's own view model, then back as a Resource to
 * handleShipmentDashboard and on into showShipmentDashboard and its bind helpers. While the pager
 * reports loading, a fixed placeholder dashboard is drawn instead, and the latest real result is
 * replayed once loading ends. The flags in dateFlags mean the first filter emission and the first
 * tab-selection event are deliberately ignored.
 */
package com.quavivik.services.consumer.view.dashboard.shipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.shipment.entity.DashboardRank
import app.domain.voucher.PackageDashboard
import app.domain.voucher.ProductRankEntry
import app.domain.voucher.ShipmentDashboard
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import app.domain.voucher.ShipmentTypeDashboard
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.balance.detail.poin.DatePickerDialogFragment
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.DashboardFilterDialogFragment
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.dashboard.DashboardFilter
import com.quavivik.services.consumer.view.dashboard.pager.DashboardPagerViewModel
import datetime.DateFormatter
import app.format.ScreenUtils
import app.format.TextSpanHelper
import dimension.dp
import app.util.orZero
import dateutil.toDate
import dateutil.toLocalDate
import dimension.dpToPx as toPx
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding.DashboardPagerViewModelFactory
import app.dashboard.shipment.DailyShipmentAdapter
import app.dashboard.shipment.DashboardShipmentViewModel
import app.dashboard.shipment.DashboardShipmentViewModelFactory
import app.dashboard.shipment.TariffProgressAdapter
import app.dashboard.shipment.ShipmentSummaryAdapter
import app.ui4.ViewBindingProvider
import app.ui.binding.DashboardShipmentBinding
import app.util.observeLiveData as observer
import app.analytics4.MixpanelTracker
import app.insider.tracking.TrackingView
import app.analytics.dashboard.DashboardTabEvent
import app.analytics.dashboard.ShowDailySttChartEvent as ShowDailySttChart
import app.dashboard.analytics.MoveDashboardTabEvent
import app.dashboard.analytics.ShowDailySttChartEvent
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.comparisons.compareValues
import kotlin.math.floor

class DashboardShipmentFragment : BaseSimpleFragment<DashboardShipmentViewModel>(),
    ViewBindingProvider<DashboardShipmentBinding> {

    /**
     * Filled by appComponent().inject in onCreate, so it must not be read before onCreate has run;
     * used for the daily-chart and tab analytics events.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    override lateinit var binding: DashboardShipmentBinding
    /**
     * Scoped to the parent fragment, so the filter, selected date, loading state and page index
     * are shared with the pager and its other tabs rather than owned here.
     */
    private val dashBoardViewModel: DashboardPagerViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { DashboardPagerViewModelFactory() }
    )
    /**
     * Mirrors the pager's loading state; while true, handleShipmentDashboard ignores real results
     * and keeps the placeholder on screen.
     */
    private var showDummyData = false

    // first: skip the initial tab tracking, second: skip the load triggered by the initial filter
    private var dateFlags = true to true

    /**
     * The daily adapter reports taps back through onDailyShipmentClicked with the tapped item and
     * its position.
     */
    private val dailyShipmentAdapter = DailyShipmentAdapter(::onDailyShipmentClicked)
    private val productAdapter = TariffProgressAdapter()
    private val rankingAdapter = ShipmentSummaryAdapter()


    /**
     * Gives this fragment its own DashboardShipmentViewModel, separate from the parent-scoped
     * pager view model above.
     */
    override fun createViewModel(): DashboardShipmentViewModel {
        return ViewModelProvider(
            this,
            DashboardShipmentViewModelFactory()
        ).get(DashboardShipmentViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DashboardShipmentBinding {
        binding =
            DashboardShipmentBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Header and empty page are configured first, then the three lists: daily bars scroll
     * sideways, products sit in a four-column grid, and routes run vertically.
     */
    override fun initViews() {
        super.initViews()
        setupTotalShipmentSection()
        setupEmptyPageView()

        binding.dailyReceipt.apply {
            adapter = dailyShipmentAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        binding.productType.apply {
            adapter = productAdapter
            layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        }

        binding.topRoute.apply {
            adapter = rankingAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again if it is recreated.
     */
    override fun initObservers() {
        super.initObservers()

        dashBoardViewModel.getSelectedDate().observer(viewLifecycleOwner) {
            showDateRange(it)
        }

        viewModel.dashboardResult.observer(viewLifecycleOwner) {
            handleShipmentDashboard(it)
        }

        // Every filter change refreshes the subtitle, but only emissions after the first one
        // reload data; the first one just clears the second flag.
        dashBoardViewModel.getFilter().observer(viewLifecycleOwner) {
            updateFilterSubtitle()

            if (dateFlags.second) {
                dateFlags = dateFlags.copy(second = false)
            } else {
                loadShipmentDashboard()
            }
        }

        // When loading starts the placeholder is drawn at once; when it ends the last stored
        // result, if any, is rendered again so real data replaces the placeholder.
        dashBoardViewModel.getLoadingState().observer(viewLifecycleOwner) { isLoading ->
            showDummyData = isLoading
            if (isLoading) {
                showDummyShipmentDashboard()
            } else {
                viewModel.dashboardResult.value?.let { handleShipmentDashboard(it) }
            }
        }

        // Page index 0 is treated as this tab becoming visible, which is when the tab-analytics
        // event may fire.
        dashBoardViewModel.getPageIndex().observer(viewLifecycleOwner) {
            if (it == 0) {
                trackShipmentFilter()
            }
        }
    }

    override fun getContentView(): View {
        return binding.scrollContent
    }

    /**
     * The start date is shown without a year and the end date with one, joined by the dash
     * template.
     */
    private fun showDateRange(it: Pair<Date, Date>) {
        val start = DateFormatter.formatDate(it.first, "dd MMM")
        val end = DateFormatter.formatDate(it.second, "dd MMM yyyy")
        binding.periodText.text = getString(R.string.general_two_string_with_dash_template, start, end)
    }

    /**
     * Does nothing when the pager has no filter yet; otherwise sends the channel and both ends of
     * the selected range, each formatted as yyyy-MM-dd.
     */
    private fun loadShipmentDashboard() {
        val filter = dashBoardViewModel.getFilterValue() ?: return

        viewModel.loadDashboard(
            filter.channel.value,
            DateFormatter.formatDate(filter.selectedDate.first, "yyyy-MM-dd"),
            DateFormatter.formatDate(filter.selectedDate.second, "yyyy-MM-dd")
        )
    }

    /**
     * Turns a Resource into one of several screens: a loading page, the dashboard, a no-connection
     * page with retry, or generic error handling, with the placeholder taking priority over all of
     * them.
     */
    private fun handleShipmentDashboard(resource: Resource<ShipmentDashboard>) {
        // While the pager is loading, any result is dropped, and the placeholder is redrawn so it
        // stays visible.
        if (showDummyData) {
            hideLoading()
            showDummyShipmentDashboard()
            return
        }

        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoadingPage()
            Status.SUCCESS -> resource.data?.let { showShipmentDashboard(it) }
            // Network-type failures get a retry that calls loadShipmentDashboard again; any other
            // throwable goes to handleThrowable. In both cases the empty state is then shown.
            // Nothing happens if the error itself is null.
            Status.ERROR -> {
                resource.error?.apply {
                    when (this) {
                        is NoNetworkException,
                        is UnknownHostException,
                        is ConnectException -> {
                            showNoConnectionPage(binding.pageError.pageRoot, callBackRetry = {
                                loadShipmentDashboard()
                            })
                        }

                        else -> {
                            handleThrowable(this, false)
                        }
                    }
                    toggleEmptyState(true)
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Sends the same event data to both trackers: the total package count from the latest result,
     * or 0 when none is held, the tapped day as MM/dd/yyyy, and the tapped position.
     */
    private fun onDailyShipmentClicked(data: PackageDashboard, index: Int) {
        val r = viewModel.dashboardResult.value
        val totalPackage =
            r?.data?.totalPackage.orZero()
        val toStringDate =
            DateFormatter.formatDate(data.date, "MM/dd/yyyy")

        mixpanelTracker.trackAnalyticsEvent(
            ShowDailySttChart(totalPackage, toStringDate, index)
        )

        insiderTracker.showEvent(
            ShowDailySttChartEvent(totalPackage, toStringDate, index)
        )
    }

    /**
     * Builds seven dates from six days ago through today, oldest first, and renders them with
     * fixed quantities. The flag passed as true makes both cards use the outlined placeholder
     * background.
     */
    private fun showDummyShipmentDashboard() {
        val listDate = mutableListOf<Date>()
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // The calendar is reset on each pass, so each date is offset from today: six days ago up
        // to today, in ascending order. They only label placeholder bars.
        for (i in 1..7) {
            calendar.time = Date()
            calendar.add(Calendar.DAY_OF_YEAR, i - 7)
            val date = calendar.time
            listDate.add(date)
        }
        showShipmentDashboard(
            ShipmentDashboard(
                totalPackage = 200,
                daily = listOf(
                    PackageDashboard(date = listDate[0], quantity = 25),
                    PackageDashboard(date = listDate[1], quantity = 20),
                    PackageDashboard(date = listDate[2], quantity = 23),
                    PackageDashboard(date = listDate[3], quantity = 10),
                    PackageDashboard(date = listDate[4], quantity = 30),
                    PackageDashboard(date = listDate[5], quantity = 35),
                    PackageDashboard(date = listDate[6], quantity = 17)
                ),
                shipmentType = listOf(
                    ShipmentTypeDashboard(
                        shipmentType = ShipmentType.PICKUP_COD,
                        quantity = 30,
                        DashboardRank.UPWARD
                    ),
                    ShipmentTypeDashboard(
                        shipmentType = ShipmentType.PICKUP,
                        quantity = 50,
                        DashboardRank.UPWARD
                    ),
                    ShipmentTypeDashboard(
                        shipmentType = ShipmentType.DROPOFF_COD,
                        quantity = 40,
                        DashboardRank.UPWARD
                    ),
                    ShipmentTypeDashboard(
                        shipmentType = ShipmentType.DROPOFF,
                        quantity = 60,
                        DashboardRank.DOWNWARD
                    )
                ),
                productType = listOf(
                    ProductRankEntry(
                        productType = TariffProductType.BOSSPACK,
                        quantity = 70,
                        DashboardRank.UPWARD
                    ),
                    ProductRankEntry(
                        productType = TariffProductType.JAGOPACK,
                        quantity = 70,
                        DashboardRank.EQUAL
                    ),
                    ProductRankEntry(
                        productType = TariffProductType.REGPACK,
                        quantity = 70,
                        DashboardRank.UPWARD
                    ),
                    ProductRankEntry(
                        productType = TariffProductType.BIGPACK,
                        quantity = 70,
                        DashboardRank.DOWNWARD
                    ),
                    ProductRankEntry(
                        productType = TariffProductType.INTERPACK,
                        quantity = 70,
                        DashboardRank.DOWNWARD
                    )
                ),
                topRoute = listOf()
            ),
            true
        )
    }

    /**
     * Switches between the chart content and the empty view; the total text is reset to "0" only
     * when switching to the empty view.
     */
    private fun toggleEmptyState(isEmpty: Boolean) {
        binding.chartContent.isVisible = !isEmpty
        binding.emptyState.isVisible = isEmpty
        if (isEmpty) binding.totalReceipt.text = "0"
    }

    /**
     * Sets the shared error page up as an empty-result message: the title and retry button are
     * hidden, and the message title, message and illustration are set.
     */
    private fun setupEmptyPageView() {
        binding.pageError.apply {
            txtErrorPageTitle.isVisible = false
            btnErrorPageRetry.isVisible = false
            txtErrorPageMessageTitle.isVisible = true
            Glide.with(requireContext())
                .load(R.drawable.ill_spot_search_info_tidak_ditemukan)
                .into(imgErrorPageIcon)
            txtErrorPageMessageTitle.text = getString(R.string.dashboard_empty_page_title)
            txtErrorPageMessage.text = getString(R.string.dashboard_empty_page_subtitle)
        }
    }

    /**
     * Returns -1 because the layout comes from view binding in onCreateView rather than from a
     * layout resource id.
     */
    override fun getLayoutId(): Int = -1

    /**
     * Injection has to happen here, before any view or observer code reads the tracker fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    /**
     * Shows content, hides the error page and decides on the empty state from totalPackage.
     * Sections are rebound only when totalPackage is above zero, so with a total of 0 or less they
     * keep whatever they showed before and stay hidden behind the empty view.
     */
    private fun showShipmentDashboard(
        it: ShipmentDashboard,
        isDummyShipment: Boolean = false
    ) {
        showContentPage()

        binding.pageError.pageRoot.isGone = true

        toggleEmptyState(it.totalPackage <= 0)

        if (it.totalPackage > 0) {
            bindShipmentDashboardSummary(it)
            bindShipmentTypeChart(it.shipmentType.filter { it.quantity > 0 })
            updateProductList(it)
            bindRankingList(it)
        }

        // The placeholder gets the outlined background and real data gets the plain one. The
        // second card receives a fresh Drawable made from the constant state, so the two cards
        // never share one Drawable instance. If there is no constant state, that card's background
        // is cleared.
        val backgroundResource = ContextCompat.getDrawable(
            requireContext(),
            if (isDummyShipment) {
                R.drawable.bg_rounded_outlined_shades2_8
            } else {
                R.drawable.bg_white_rounded_8
            }
        )

        binding.dailyShipmentCard.background = backgroundResource
        binding.shipmentTypeCard.background = backgroundResource?.constantState?.newDrawable()
    }

    /**
     * Sizes each daily item so that seven of them fill the screen width minus 64.dp. For example,
     * a width of 1080 with 64.dp equal to 192 leaves 888, which divided by 7 gives about 126 per
     * day.
     */
    private fun bindShipmentDashboardSummary(shipmentDashboard: ShipmentDashboard) {
        binding.totalReceipt.text = "${shipmentDashboard.totalPackage}"
        val dailyAdapterWidth =
            (ScreenUtils.getScreenWidth(requireContext()) - 64.dp) / 7
        dailyShipmentAdapter.updateItems(
            shipmentDashboard.daily,
            dailyAdapterWidth
        )
        // Scrolls to the first day that has shipments, so a long range doesn't open on a run of
        // empty days.
        scrollToFirstNonZeroDay(shipmentDashboard.daily)
        // With seven days or fewer, the scrollbar fades as usual; with longer ranges it stays
        // visible to show that more days can be scrolled to.
        binding.dailyReceipt.isScrollbarFadingEnabled =
            shipmentDashboard.daily.size <= 7
    }

    /**
     * SAMEDAY entries are dropped unless the view model's sameDayWhiteListed is set; the total
     * package count is passed along with the list.
     */
    private fun updateProductList(shipmentDashboard: ShipmentDashboard) {
        val productList = shipmentDashboard.productType.filter {
            viewModel.sameDayWhiteListed || it.productType != TariffProductType.SAMEDAY
        }
        productAdapter.updateData(productList, shipmentDashboard.totalPackage)
    }

    /**
     * Puts the channel value into the subtitle template and bolds it with shades6. Nothing is set
     * while there is no filter or the fragment has no context.
     */
    private fun updateFilterSubtitle() {
        val filter = dashBoardViewModel.getFilterValue() ?: return
        val source = getString(R.string.dashboard_shipment_subtitle_template, filter.channel.value)
        val channel = createBoldSpanMap(filter.channel.value, R.color.shades6)
        context?.let {
            binding.header.txtSubtitle.text = TextSpanHelper.buildSpannableText(it, source, listOf(channel))
        }
    }

    /**
     * The pie chart and its four breakdown rows appear only for the APPLICATION channel. Types
     * absent from the list, including those the caller filtered out for zero quantity, have their
     * row hidden.
     */
    private fun bindShipmentTypeChart(shipmentTypes: List<ShipmentTypeDashboard>) {
        val filter = dashBoardViewModel.getFilterValue() ?: return
        // For any other channel, both the label and the card are hidden and the method returns
        // before touching the rows or the chart.
        val isVisible = filter.channel == DashboardFilter.Channel.APPLICATION
        binding.shipmentTypeChartLabel.isVisible = isVisible
        binding.shipmentTypeCard.isVisible = isVisible

        if (!isVisible) {
            return
        }

        // Each of the four type rows follows the same pattern: it is bound and shown if the type
        // is present, and hidden otherwise.
        shipmentTypes.find { it.shipmentType == ShipmentType.PICKUP_COD }
            ?.let {
                bindReceiptSection(
                    binding.pickupCod,
                    binding.pickupCodTotal,
                    binding.pickupCodRank,
                    it.quantity,
                    it.rank.imageResource
                )
            }
            ?: run { binding.pickupCod.isVisible = false }

        shipmentTypes.find { it.shipmentType == ShipmentType.PICKUP }
            ?.let {
                bindReceiptSection(
                    binding.pickup,
                    binding.pickupTotal,
                    binding.pickupRank,
                    it.quantity,
                    it.rank.imageResource
                )
            }
            ?: run { binding.pickup.isVisible = false }

        shipmentTypes.find { it.shipmentType == ShipmentType.DROPOFF_COD }
            ?.let {
                bindReceiptSection(
                    binding.dropOffCod,
                    binding.dropOffCodTotal,
                    binding.dropOffCodRank,
                    it.quantity,
                    it.rank.imageResource
                )
            }
            ?: run { binding.dropOffCod.isVisible = false }

        shipmentTypes.find { it.shipmentType == ShipmentType.DROPOFF }
            ?.let {
                bindReceiptSection(
                    binding.dropOff,
                    binding.dropOffTotal,
                    binding.dropOffRank,
                    it.quantity,
                    it.rank.imageResource
                )
            }
            ?: run { binding.dropOff.isVisible = false }

        // Entries are created in the same order as shipmentTypes, because distributePercentages
        // returns that same list in its original order, so the colour added for each type below
        // lines up with its slice.
        val percentages = distributePercentages(shipmentTypes)
        val entries = ArrayList<PieEntry>(percentages.size).apply {
            percentages.forEach {
                val quantity = it.quantity.toFloat()
                val percentage = when {
                    // Slices under 5 percent get an empty label, so tiny slices carry no text;
                    // every other slice is labelled with its whole-number percentage.
                    it.percentage < 5 -> String()
                    else -> getString(R.string.general_percent_template, it.percentage)
                }
                add(PieEntry(quantity, percentage))
            }
        }

        val dataSet = PieDataSet(entries, String())
        // Each slice colour comes from the type's getDashboardColor resource, resolved through the
        // current context.
        dataSet.colors = ArrayList<Int>(shipmentTypes.size).apply {
            shipmentTypes.forEach { add(ContextCompat.getColor(requireContext(), it.shipmentType.getDashboardColor())) }
        }
        dataSet.sliceSpace = 2f
        dataSet.setDrawValues(false)

        val data = PieData(dataSet)
        binding.shipmentTypeChart.data = data
        // Values are not drawn; only the percentage labels appear. The chart has no legend and no
        // description, cannot be rotated or touched, and has highlights cleared, then invalidate
        // redraws it with the new data.
        binding.shipmentTypeChart.apply {
            setDrawEntryLabels(true)
            description.isEnabled = false
            setTransparentCircleRadius(0f)
            setEntryLabelTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold))
            setEntryLabelTextSize(12f)
            legend.isEnabled = false
            isRotationEnabled = false
            highlightValues(null)
            setTouchEnabled(false)
            invalidate()
        }
    }

    /**
     * Makes the row visible again, since an earlier bind may have hidden it, then sets the
     * quantity text and loads the rank icon resource into the image.
     */
    private fun bindReceiptSection(
        sectionView: ConstraintLayout,
        receiptView: TextView,
        rankView: ImageView,
        receiptQuantity: Int,
        rank: Int
    ) {
        sectionView.isVisible = true

        receiptView.text = getString(R.string.dashboard_receipt_template, receiptQuantity)
        Glide.with(requireContext())
            .load(rank)
            .into(rankView)
    }

    /**
     * More than five routes pin the list to 220dp so it scrolls inside that height; five or fewer
     * use wrap content.
     */
    private fun bindRankingList(shipmentDashboard: ShipmentDashboard) {
        binding.topRoute.apply {
            updateLayoutParams<LinearLayout.LayoutParams> {
                height = if (shipmentDashboard.topRoute.size > 5) 220.toPx() else
                    LinearLayout.LayoutParams.WRAP_CONTENT
            }
        }

        rankingAdapter.updateData(shipmentDashboard.topRoute)
    }

    // Largest remainder method, so that the rounded percentages add up to 100
    private fun distributePercentages(listShipmentType: List<ShipmentTypeDashboard>): List<ShipmentTypeDashboard> {
        if (listShipmentType.isEmpty()) return listShipmentType
        // Floors each share and hands the points lost to rounding, one each, to the items with the
        // largest fractional parts. With the placeholder quantities 30, 50, 40 and 60, the total
        // is 180 and the raw shares are 16.67, 27.78, 22.22 and 33.33. Flooring gives 16, 27, 22
        // and 33, which sum to 98, so the remainder is 2. The two largest fractions, .78 and .67,
        // then become 28 and 17, and the sum is exactly 100. The caller passes only non-zero
        // quantities, so total is above zero whenever the list is non-empty.
        val total = listShipmentType.sumOf { it.quantity }

        listShipmentType.map {
            it.tempPercentage = (it.quantity.toDouble() / total.toDouble()) * 100
        }

        listShipmentType.map {
            it.percentage = floor(it.tempPercentage).toInt()
        }

        val totalRounded = listShipmentType.sumOf { it.percentage }
        val remainder = 100 - totalRounded

        // sortedWith makes a new list that holds the same objects, so raising percentage through
        // sortedList changes the entries of listShipmentType as well.
        val sortedList = listShipmentType.sortedWith(ShipmentTypeComparator())

        // Each floor loses less than one point, so the remainder stays below the item count and
        // the indexing stays in bounds. When the remainder is 0, the range is empty and nothing is
        // added.
        for (i in 1..remainder) {
            sortedList[i - 1].percentage++
        }
        listShipmentType.map {
            it.percentage = listShipmentType.find { shipment ->
                shipment.shipmentType == it.shipmentType
            }?.percentage.orZero()
        }

        return listShipmentType
    }

    /**
     * Sets the header title and an initial subtitle from whatever filter exists at setup; tapping
     * the filter area opens the filter dialog.
     */
    private fun setupTotalShipmentSection() {
        binding.header.txtTitle.text = getString(R.string.dashboard_total_shipment_label)

        updateFilterSubtitle()
        binding.header.llFilter.setOnClickListener {
            showFilterDialog()
        }
    }

    /**
     * On confirm, the new filter and its dates are pushed to the pager view model, and the filter
     * observer then triggers a reload. The trailing lambda opens the date picker from inside the
     * filter dialog.
     */
    private fun showFilterDialog() {
        val filter = dashBoardViewModel.getFilterValue() ?: return

        showDialogFragment(
            FILTER_DIALOG_KEY, DashboardFilterDialogFragment.create(
                filter,
                dashBoardViewModel.getSelectedDate(),
                onButtonClick = {
                    dashBoardViewModel.setFilter(it)
                    dashBoardViewModel.updateSelectedDate(it)
                }
            ) {
                showDatePickerDialog()
            }
        )
    }

    /**
     * Lets the user pick a range of 7 to 31 days that cannot go past today, starting from the
     * current filter's dates. A missing start or end is replaced by the current date.
     */
    private fun showDatePickerDialog() {
        val filter = dashBoardViewModel.getFilterValue() ?: return

        // Guards against stacking a second date picker when the user taps repeatedly.
        if (isDialogShowing(DATE_PICKER_DIALOG_KEY)) return

        showDialogFragment(
            DATE_PICKER_DIALOG_KEY,
            DatePickerDialogFragment.create(
                startDate = filter.selectedDate.first.toLocalDate(),
                endDate = filter.selectedDate.second.toLocalDate(),
                onChooseButtonClicked = { start, end ->
                    dismissDialog(DATE_PICKER_DIALOG_KEY)
                    dashBoardViewModel.setSelectedDate(
                        (start?.toDate() ?: Date()) to (end?.toDate() ?: Date())
                    )
                },
                limitToToday = true,
                maxRange = 31,
                minRange = 7
            )
        )
    }

    /**
     * indexOfFirst returns -1 when every day is zero, which is coerced to 0, so nothing scrolls in
     * that case.
     */
    private fun scrollToFirstNonZeroDay(data: List<PackageDashboard>) {
        val index = data.indexOfFirst { it.quantity > 0 }.coerceAtLeast(0)

        // Scrolls only when the first non-empty day lies beyond the first seven positions, which
        // fit on screen. For example, index 10 scrolls there, while index 3 leaves the list at its
        // start.
        if (index > 6) {
            binding.dailyReceipt.scrollToPosition(index)
        }
    }

    /**
     * The first call only clears the first flag. Later calls send the tab event with the current
     * filter to both trackers, and return without sending when no filter is set.
     */
    private fun trackShipmentFilter(isUpdateFilter: Boolean = false) {
        if (dateFlags.first) {
            dateFlags = dateFlags.copy(first = false)
        } else {
            val filter = dashBoardViewModel.getFilter().value ?: return

            mixpanelTracker.trackAnalyticsEvent(
                DashboardTabEvent(
                    "Pengiriman",
                    filter,
                    isUpdateFilter
                )
            )

            insiderTracker.showEvent(
                MoveDashboardTabEvent(
                    "Pengiriman",
                    filter,
                    isUpdateFilter
                )
            )
        }
    }

    /**
     * Orders items by how much was lost to flooring, largest loss first, which is how
     * distributePercentages chooses the items that receive the leftover points.
     */
    private class ShipmentTypeComparator : Comparator<ShipmentTypeDashboard> {
        override fun compare(a: ShipmentTypeDashboard, b: ShipmentTypeDashboard): Int {
            val diffB = b.tempPercentage - b.percentage
            val diffA = a.tempPercentage - a.percentage
            // The arguments are passed in reverse, b before a, which makes the order descending.
            return compareValues(diffB, diffA)
        }
    }

    /**
     * Tags used to find, show and dismiss the two dialogs, so that each kind can be managed on its
     * own.
     */
    companion object {
        private const val DATE_PICKER_DIALOG_KEY = "DATE_PICKER_DIALOG_KEY"
        private const val FILTER_DIALOG_KEY = "FILTER_DIALOG_KEY"
    }

}
