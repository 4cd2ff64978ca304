/*
 * Shows a bottom sheet where the user picks a channel and a date type for the dashboard, then
 * passes the edited filter back through a callback. The companion create stores the starting
 * filter, the date LiveData and both callbacks on a fresh instance before any view exists.
 * setupViews then seeds two list adapters from that filter, observes the date LiveData and wires
 * the clicks. Each adapter pick writes into the shared filter and refreshes the button states.
 * Reset swaps in a default filter, and apply hands the current one to the caller.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui4.ViewBindingProvider
import app.ui.binding.DashboardFilterDialogBinding
import app.util2.ScheduleUtils
import app.util.observe
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.dashboard.DashboardFilter
import com.quavivik.services.consumer.view.dashboard.DashboardFilterAdapter
import java.util.Date

class DashboardFilterDialogFragment : BaseSheetDialogFragment(),
    ViewBindingProvider<DashboardFilterDialogBinding> {

    override lateinit var binding: DashboardFilterDialogBinding

    /**
     * The object passed to create is assigned by reference, so adapter picks and date updates
     * mutate the caller's instance until reset replaces it.
     */
    private var filter = DashboardFilter()

    private var onButtonClick: (DashboardFilter) -> Unit = {}

    private var onSelectedDateClicked: () -> Unit = {}
    private var selectedDateLiveData: LiveData<Pair<Date, Date>>? = null

    /**
     * Being lazy, the adapter reads filter.channel on first access in setupViews, after create has
     * set the filter, so the caller's channel starts selected.
     */
    private val channelAdapter by lazy {
        DashboardFilterAdapter.create(
            DashboardFilter.Channel.values().map { it.value },
            filter.channel.value,
        ) {
            // Maps the picked string back to its enum by value; a string that matches no channel
            // leaves the filter untouched.
            DashboardFilter.Channel.values().find { channel ->
                channel.value == it
            }?.let { channel ->
                filter.channel = channel
                updateButtonStates()
            }
        }
    }

    private val selectedDateAdapter by lazy {
        DashboardFilterAdapter.create(
            DashboardFilter.DateType.values().map { it.value },
            filter.dateType.value,
        ) {
            // Same lookup for date types; a pick of OTHER also enables the date text through
            // updateButtonStates.
            DashboardFilter.DateType.values().find { dateType ->
                dateType.value == it
            }?.let { dateType ->
                filter.dateType = dateType
                updateButtonStates()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DashboardFilterDialogBinding {
        binding = DashboardFilterDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        super.setupViews()

        // Does nothing when no LiveData was supplied; otherwise updates are tied to
        // viewLifecycleOwner and stop when the view is destroyed.
        observeSelectedDate()
        binding.rvDeliveryVia.adapter = channelAdapter
        binding.rvDeliveryVia.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDeliveryDate.adapter = selectedDateAdapter
        binding.rvDeliveryDate.layoutManager = LinearLayoutManager(requireContext())

        updateButtonStates()
        showSelectedDate(filter.selectedDate)

        binding.clSelectedDate.setOnClickListener(this::onSelectedDateClick)
        binding.txtResetFilter.setOnClickListener(this::onResetClick)
        binding.btnApply.setOnClickListener(this::onApplyClick)

        expandBottomSheet()
    }

    // Reset is only enabled when the selection differs from the default filter
    private fun updateButtonStates() {
        // Reads the adapters' selections rather than the filter, so it reflects what the lists
        // show; for example, APPLICATION plus LAST_WEEK disables reset, and changing either
        // enables it.
        binding.txtResetFilter.isEnabled =
            channelAdapter.selectedValue != DashboardFilter.Channel.APPLICATION.value ||
                selectedDateAdapter.selectedValue != DashboardFilter.DateType.LAST_WEEK.value

        binding.txtSelectedDate.isEnabled = selectedDateAdapter.selectedValue == DashboardFilter.DateType.OTHER.value
    }

    private fun observeSelectedDate() {
        selectedDateLiveData?.let {
            observe(
                liveData = it,
                owner = viewLifecycleOwner,
            ) { selectedDate ->
                filter.selectedDate = selectedDate
                showSelectedDate(selectedDate)
            }
        }
    }

    private fun showSelectedDate(selectedDate: Pair<Date, Date>) {
        val start = ScheduleUtils.formatDate(selectedDate.first, "dd MMM yyyy")
        val end = ScheduleUtils.formatDate(selectedDate.second, "dd MMM yyyy")

        // Both ends use the dd MMM yyyy pattern and are joined by the dash template.
        binding.txtSelectedDate.text = getString(R.string.general_two_string_with_dash_template, start, end)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    private fun onSelectedDateClick(view: View) {
        onSelectedDateClicked()
    }

    private fun onResetClick(view: View) {
        // After this the caller's original object is no longer changed by further picks.
        filter = DashboardFilter()

        // The adapters keep their own selection, so they must be pushed the defaults to redraw.
        channelAdapter.setSelectedValue(filter.channel.value)
        selectedDateAdapter.setSelectedValue(filter.dateType.value)

        updateButtonStates()

        showSelectedDate(filter.selectedDate)
    }

    private fun onApplyClick(view: View) {
        onButtonClick(filter)
        // The callback runs before dismissal, so it receives the filter as last edited.
        dialog?.dismiss()
    }

    companion object {

        fun create(
            filter: DashboardFilter,
            selectedDateLiveData: LiveData<Pair<Date, Date>>,
            onButtonClick: (DashboardFilter) -> Unit,
            onSelectedDateClicked: () -> Unit,
        ): DashboardFilterDialogFragment =
            DashboardFilterDialogFragment().apply {
                this.filter = filter
                this.onButtonClick = onButtonClick
                this.onSelectedDateClicked = onSelectedDateClicked
                this.selectedDateLiveData = selectedDateLiveData
            }
    }
}
