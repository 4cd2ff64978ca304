/*
 * Lets the user pick a pickup time slot for today or tomorrow, based on the server's current time
 * and the slot lists held by SchedulePickupViewModel. When the server time arrives, the fragment
 * titles both sections, filters the view model's slots into two SchedulePickupAdapter lists and
 * restores any selection passed in. With no shipment id, a tapped slot is sent back to the calling
 * activity as a result string. With a shipment id, the tap only marks the slot and builds an
 * ISO-style pickup time, and the choose button then calls rescheduleShipment. A successful
 * reschedule is tracked and the app opens its main screen on the TRACK tab.
 */
package com.quavivik.services.consumer.view.pickup.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics4.MixpanelTracker
import app.insider.tracking.TrackingView
import app.pickup.SchedulePickupFragmentArgs
import app.pickup.SchedulePickupViewModelFactory
import app.ui.binding.SchedulePickupFragmentBinding
import app.ui3.StatusResult as Resource
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import app.util.observe
import app.util.orFalse
import app.util.startMainWithExtras
import app.util2.ScheduleUtils
import app.analytics2.ReschedulePickupEvent
import analytics.events.ReschedulePickupEvent as ReschedulePickupInsiderEvent
import app.util.orZero
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import java.util.Date
import javax.inject.Inject

class SchedulePickupFragment :
    BaseResourceFragment<SchedulePickupViewModel>(),
    ViewBindingProvider<SchedulePickupFragmentBinding> {
    override lateinit var binding: SchedulePickupFragmentBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Each launch value below is read from the hosting activity's intent extras, not the
     * fragment's arguments, and is computed once on first access; if there are no extras, its null
     * or default value stays for the fragment's life.
     */
    private val shipmentId: String? by lazy {
        activity?.intent?.extras?.let { SchedulePickupFragmentArgs.fromBundle(it).shipmentId }
    }

    private val reasonId: String? by lazy {
        activity?.intent?.extras?.let { SchedulePickupFragmentArgs.fromBundle(it).reasonId }
    }

    private val shipmentType: String by lazy {
        activity?.intent?.extras?.let { SchedulePickupFragmentArgs.fromBundle(it).shipmentType }.orEmpty()
    }

    private val haveOnePack: Boolean by lazy {
        activity?.intent?.extras?.let { SchedulePickupFragmentArgs.fromBundle(it).haveOnePack }.orFalse()
    }

    private val originRouteId: Int by lazy {
        activity?.intent?.extras?.let { SchedulePickupFragmentArgs.fromBundle(it).originRouteId }.orZero()
    }

    /**
     * Splits the comma-joined product string and maps each part to the TariffProductType whose
     * value matches, falling back to REGPACK when none does. The empty check matters:
     * "".split(",") gives [""], which would otherwise become a single REGPACK.
     */
    private val productTypes: List<TariffProductType> by lazy {
        activity?.intent?.extras?.let { SchedulePickupFragmentArgs.fromBundle(it).productType }.orEmpty()
            .let { if (it.isEmpty()) emptyList() else it.split(",").map { TariffProductType.values().find { data -> data.value == it } ?: TariffProductType.REGPACK } }
    }

    /**
     * Starts with only the "now" entry, and only for a new pickup (no shipment id) while the view
     * model reports current time as active; because it reads viewModel, its first access must come
     * after the view model exists.
     */
    private val listSchedulePickupAdapterToday: SchedulePickupAdapter by lazy {
        SchedulePickupAdapter(
            ArrayList<String>().apply {
                if (shipmentId.isNullOrEmpty() && viewModel.isCurrentTimeActive) {
                    add(getString(R.string.pickup_schedule_picker_now))
                }
            },
            onItemClicked = ::onItemClicked,
            scheduleType = getString(R.string.pickup_schedule_picker_title_today),
            localTime = Date(),
            haveOnePack = haveOnePack
        )
    }
    private val listSchedulePickupAdapterTomorrow: SchedulePickupAdapter by lazy {
        SchedulePickupAdapter(
            arrayListOf(),
            onItemClicked = ::onItemClicked,
            scheduleType = getString(R.string.pickup_schedule_picker_title_tomorrow),
            localTime = Date(),
            haveOnePack = haveOnePack
        )
    }

    /**
     * Runs on each successful server-time load: titles the sections from the server's local time,
     * then splits viewModel.initiateData ("<date>, <range>" or the "now" label) to preselect a row
     * before the lists are rebuilt.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindDateTime(serverDateTimeNow: DateTimeNow) {
        binding.scheduleTodayTitle.text = getString(
            R.string.pickup_schedule_picker_title_today,
            ScheduleUtils.formatDate(serverDateTimeNow.localTime, DATE_ACCEPT_FORMAT)
        )
        binding.scheduleTomorrowTitle.text = getString(
            R.string.pickup_schedule_picker_title_tomorrow,
            ScheduleUtils.formatNextDay(DATE_ACCEPT_FORMAT, serverDateTimeNow.localTime.time)
        )
        listSchedulePickupAdapterToday.localTime = serverDateTimeNow.serverTime
        listSchedulePickupAdapterTomorrow.localTime = serverDateTimeNow.serverTime
        val defaultDate = viewModel.dateTimeNowLiveData.value?.data?.localTime ?: Date()
        val todayDateStr = ScheduleUtils.formatDate(defaultDate, DATE_ACCEPT_FORMAT)
        // Example with today formatted as T: "T, 09:00 - 12:00" selects "09:00 - 12:00" in today;
        // "<other date>, 13:00 - 15:00" selects "13:00 - 15:00" in tomorrow; the "now" label is
        // kept whole in today. An empty initiateData takes the first branch and sets tomorrow's
        // selection to "".
        if (viewModel.initiateData.split(", ").first() != todayDateStr && viewModel.initiateData != getString(R.string.pickup_schedule_picker_now)) {
            listSchedulePickupAdapterTomorrow.selectedTime = viewModel.initiateData.split(", ").last()
        } else {
            listSchedulePickupAdapterToday.selectedTime = if (viewModel.initiateData.split(", ").first() == todayDateStr) { viewModel.initiateData.split(", ").last() } else { viewModel.initiateData }
        }
        refreshScheduleLists()
    }

    /**
     * Hides the loading page first so that only the LOADING state shows it again.
     */
    private fun handleServerDateState(serverDate: Resource<DateTimeNow>) {
        hideLoadingPage()
        when (serverDate.status) {
            Status.LOADING -> showLoadingPage()
            Status.SUCCESS -> {
                handlePageSuccess()
                serverDate.data?.let { bindDateTime(it) }
            }
            // If an ERROR arrives without a throwable, the elvis return leaves the method without
            // showing any error page.
            Status.ERROR -> handleGenericPageError(
                pageErrorView = getErrorView(),
                throwable = serverDate.error ?: return,
                pageTitle = "",
                callBackRetry = { viewModel.loadInitialData() }
            )
        }
    }

    /**
     * Receives the tapped row's text and the scheduleType string its adapter was built with, and
     * turns them into the "<date>, <range>" form used elsewhere; the "now" label stays unprefixed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onItemClicked(selectedSchedule: String, scheduleType: String, position: Int) {
        val defaultDate = viewModel.dateTimeNowLiveData.value?.data?.localTime ?: Date()
        val todayDateStr = ScheduleUtils.formatDate(defaultDate, DATE_ACCEPT_FORMAT)
        val tomorrowDate = viewModel.dateTimeNowLiveData.value?.data?.localTime ?: Date()
        val tomorrowDateStr = ScheduleUtils.formatNextDay(DATE_ACCEPT_FORMAT, tomorrowDate.time)
        val currentData =
            if (scheduleType == getString(R.string.pickup_schedule_picker_title_today)) {
                if (selectedSchedule != getString(R.string.pickup_schedule_picker_now)) {
                    "$todayDateStr, $selectedSchedule"
                } else {
                    selectedSchedule
                }
            } else if (scheduleType == getString(R.string.pickup_schedule_picker_title_tomorrow)) {
                "$tomorrowDateStr, $selectedSchedule"
            } else {
                selectedSchedule
            }
        // New pickup: the value goes straight back to the caller. Reschedule: the slot is stored
        // in the view model and the two lists are toggled so that at most one adapter holds a
        // selection, which trackScheduleSelected relies on.
        if (shipmentId.isNullOrEmpty()) {
            returnResult(scheduleType, selectedSchedule, currentData)
        } else {
            if (scheduleType == getString(R.string.pickup_schedule_picker_title_today)) {
                // first throws if no slot's range equals the tapped text, so the rows must come
                // from the same sameDaySlots/nextDaySlots that refreshScheduleLists filtered.
                viewModel.selectedSlot = viewModel.sameDaySlots.first { it.range == selectedSchedule }
                viewModel.isToday = true
                listSchedulePickupAdapterToday.selectedTime = selectedSchedule
                listSchedulePickupAdapterToday.notifyDataSetChanged()
                listSchedulePickupAdapterTomorrow.selectedTime = ""
                listSchedulePickupAdapterTomorrow.notifyDataSetChanged()
            } else {
                viewModel.selectedSlot = viewModel.nextDaySlots.first { it.range == selectedSchedule }
                viewModel.isToday = false
                listSchedulePickupAdapterTomorrow.selectedTime = selectedSchedule
                listSchedulePickupAdapterTomorrow.notifyDataSetChanged()
                listSchedulePickupAdapterToday.selectedTime = ""
                listSchedulePickupAdapterToday.notifyDataSetChanged()
            }
            // The choose button appears only after a reschedule slot is chosen; its click is wired
            // in onRefresh.
            binding.btnChooseSchedule.visibility = View.VISIBLE
            updateCurrentSchedule(currentData)
        }
    }

    /**
     * Returns without change until the server time has loaded. The single-pack time limit applies
     * only when haveOnePack is true: it is passed to the today filter and, for tomorrow,
     * filterSchedulesBeforeLimit is used; otherwise every next-day slot is listed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshScheduleLists() {
        val todayAvailableSelections: MutableList<String> = ArrayList()
        val serverDate = viewModel.dateTimeNowLiveData.value?.data ?: return
        val disabledProductType = if (haveOnePack) viewModel.timeLimit.timeLimit else null
        if (shipmentId.isNullOrEmpty() && viewModel.isCurrentTimeActive) {
            todayAvailableSelections.add(getString(R.string.pickup_schedule_picker_now))
        }
        val todayAvailableSchedules = ScheduleUtils.filterAvailableSchedules(
            schedules = viewModel.sameDaySlots,
            currentTime = serverDate.localTime,
            bufferTime = viewModel.bufferMinutes,
            timeLimit = disabledProductType
        ).map { it.range }
        todayAvailableSelections.addAll(todayAvailableSchedules)
        val tomorrowAvailableSelections = (
            disabledProductType?.let {
                ScheduleUtils.filterSchedulesBeforeLimit(
                    viewModel.nextDaySlots,
                    serverDate.localTime,
                    it
                )
            } ?: viewModel.nextDaySlots
            ).map { it.range }
        binding.apply {
            // The "now" entry alone does not make the today section visible
            scheduleTodayTitle.isVisible = todayAvailableSchedules.isNotEmpty()
            rvSchedulePickerToday.isVisible = todayAvailableSchedules.isNotEmpty()

            scheduleTomorrowTitle.isVisible = tomorrowAvailableSelections.isNotEmpty()
            // isGone on an empty list is the same as isVisible on a non-empty one, matching the
            // title.
            rvSchedulePickerTomorrow.isGone = tomorrowAvailableSelections.isEmpty()
        }
        // The adapters' item lists are cleared and refilled in place, so each call fully replaces
        // the previous rows.
        listSchedulePickupAdapterToday.items.clear()
        listSchedulePickupAdapterToday.items.addAll(todayAvailableSelections)
        listSchedulePickupAdapterTomorrow.items.clear()
        listSchedulePickupAdapterTomorrow.items.addAll(tomorrowAvailableSelections)

        // selectedIndex carries the buffer to the today rows (their scheduleBuffer); its setter
        // also rebinds every row.
        listSchedulePickupAdapterToday.selectedIndex = viewModel.bufferMinutes
        // Only tomorrow needs an explicit notify; today is rebound through the selectedIndex
        // setter above.
        listSchedulePickupAdapterTomorrow.notifyDataSetChanged()
    }

    /**
     * Builds the pickup timestamp from "<dd MMMM yyyy>, <start> - <end>": the date is reparsed
     * into yyyy-MM-dd, and the start time gets ":00" plus the current device zone offset. Example:
     * "<date>, 09:00 - 12:00" becomes "<yyyy-MM-dd>T09:00:00<offset>". It is only reached for
     * reschedules, where the list holds no "now" entry, so the date part always parses.
     */
    private fun updateCurrentSchedule(currentData: String) {
        val timezone = ScheduleUtils.formatDate(date = Date(), format = TIME_ZONE_FORMAT)
        val splitData = currentData.split(", ")
        val date = splitData.first()
        val range = splitData.last().split(" - ").first() + ":00" + timezone
        val dateNewFormat = ScheduleUtils.formatDate(
            date = ScheduleUtils.parseDate(dateString = date, format = DATE_ACCEPT_FORMAT),
            format = DATE_FORMAT
        )
        val dateTime = "${dateNewFormat}T$range"
        viewModel.setPickupDateTime(dateTime)
    }

    /**
     * Returns only currentData under "KEY_CURRENT_DATA" with RESULT_OK and closes the activity;
     * the caller reads the same "<date>, <range>" or "now" string.
     */
    private fun returnResult(scheduleType: String, selectedSchedule: String, currentData: String) {
        val resultIntent = Intent().putExtra("KEY_CURRENT_DATA", currentData)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(
            pageErrorView = pageErrorView,
            throwable = throwable,
            pageTitle = getString(R.string.pickup_schedule_title)
        )
    }

    /**
     * Prefers today's selection and falls back to tomorrow's, which may be empty if nothing was
     * picked.
     */
    private fun trackScheduleSelected() {
        val selected =
            if (listSchedulePickupAdapterToday.selectedTime.isNotEmpty()) {
                listSchedulePickupAdapterToday.selectedTime
            } else {
                listSchedulePickupAdapterTomorrow.selectedTime
            }
        mixpanelTracker.trackAnalyticsEvent(ReschedulePickupEvent(shipmentType, selected))
        insiderTracker.showEvent(
            ReschedulePickupInsiderEvent(
                shipmentType = shipmentType,
                timeSelected = selected
            )
        )
    }

    /**
     * DATE_ACCEPT_FORMAT is the format shown to users and stored in the selection strings,
     * DATE_FORMAT is the date part sent to the view model, and TIME_ZONE_FORMAT produces the
     * offset suffix.
     */
    companion object {
        private const val DATE_ACCEPT_FORMAT = "dd MMMM yyyy"
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val TIME_ZONE_FORMAT = "ZZZZZ"
    }

    override fun getContentView(): View = binding.pageContentView

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so the lateinit trackers are set before any observer can fire.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override val scrollView: NestedScrollView
        get() = binding.nsvContent
    override fun getErrorView(): View = binding.pageErrorView.root
    override val toolbarTitleView: TextView
        get() = binding.txtTitle
    override fun getMenuResId(): Int = -1

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SchedulePickupFragmentBinding {
        // Stores the binding in the overridden field; every binding access elsewhere depends on
        // this having run first.
        return SchedulePickupFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    /**
     * The factory gets initiateData and the sender name straight from the intent extras (empty
     * string when absent), plus the lazily parsed route id and product types.
     */
    override fun createViewModel(): SchedulePickupViewModel {
        return ViewModelProvider(
            this,
            SchedulePickupViewModelFactory(
                initiateData =
                    activity?.intent?.extras?.let {
                        SchedulePickupFragmentArgs.fromBundle(
                            it
                        ).initiateData
                    } ?: "",
                senderName = activity?.intent?.extras?.let { SchedulePickupFragmentArgs.fromBundle(it).fullname } ?: "",
                originRouteId = originRouteId,
                productTypes = productTypes
            )
        ).get(SchedulePickupViewModel::class.java)
    }

    /**
     * Attaches both adapters; the button sends the reason and shipment ids, using empty strings
     * when either is missing.
     */
    override fun onRefresh() {
        super.onRefresh()
        binding.apply {
            rvSchedulePickerToday.adapter = listSchedulePickupAdapterToday
            rvSchedulePickerToday.layoutManager = LinearLayoutManager(context)
            rvSchedulePickerTomorrow.layoutManager = LinearLayoutManager(context)
            rvSchedulePickerTomorrow.adapter = listSchedulePickupAdapterTomorrow
            btnChooseSchedule.setOnClickListener {
                viewModel.rescheduleShipment(reasonId.orEmpty(), shipmentId.orEmpty())
            }
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Observers are tied to the view lifecycle, so callbacks stop when the view is destroyed
        // even if the fragment remains.
        viewModel.dateTimeNowLiveData.observe(viewLifecycleOwner, this::handleServerDateState)
        viewModel.resultLiveData.observe(viewLifecycleOwner, this::handleCancelPickup)
    }

    /**
     * Handles the result of rescheduleShipment: LOADING shows the loader, SUCCESS tracks the
     * chosen slot and then starts the main screen with the TRACK tab's ordinal as the navigation
     * flag, and ERROR passes the throwable with true to handleThrowable.
     */
    private fun handleCancelPickup(cancelPickup: Resource<Unit>) {
        hideLoadingPage()
        when (cancelPickup.status) {
            Status.LOADING -> showLoadingPage()
            Status.SUCCESS -> {
                trackScheduleSelected()
                activity?.startMainWithExtras(
                    mapOf(
                        "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to MainNavBarMenu.TRACK.ordinal
                    )
                )
            }
            Status.ERROR -> cancelPickup.error?.let {
                handleThrowable(
                    it, true
                )
            }
        }
    }
}
