/*
 * Lets the user narrow the referral bonus detail list by bonus status and by month. Each change is
 * written straight into the shared pager view model's filters and date filter. A lazily built
 * adapter adds or removes bonus filters as items are checked. An observer on the date filter
 * redraws the month row and rebinds its listeners on every emission. Both paths end in
 * updateSubmitState, which toggles the reset link, and setupViews needs the binding that
 * onCreateView inflates.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.referral.detail.ReferralBonusDetailFilter
import com.quavivik.services.consumer.view.referral.detail.pager.ReferralBonusDetailPagerViewModel
import app.ui.binding.ReferralBonusFilterDialogBinding
import app.util.observeLiveData as observeData
import app.dialog.MonthPickerBottomSheet
import app.referral.bonus.ReferralBonusAdapter
import app.referral.bonus.ReferralBonusDetailDateFilter
import app.util2.ScheduleUtils as DateUtils
import app.ui4.ViewBindingProvider
import java.time.Year
import java.time.YearMonth
import java.util.Calendar

/**
 * Bottom sheet that edits the filters of the shared pager view model directly. The apply button
 * only reports that editing is done. The view model and callback are set only by newInstance; a
 * sheet that the framework rebuilds after the activity is recreated has neither, so it closes itself.
 */
class ReferralBonusDetailFilterDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<ReferralBonusFilterDialogBinding> {

    override lateinit var binding: ReferralBonusFilterDialogBinding
    private var selectedTab: Int = 0
    private var onFilterSubmitted: (() -> Unit)? = null
    private var viewModel: ReferralBonusDetailPagerViewModel? = null
    /**
     * Built on first use from every Bonus value. A check appends the item to filters. An uncheck
     * drops every filter whose bonusStatus matches, so duplicate entries go as well. Either way
     * the reset link is checked again.
     */
    private val referralBonusAdapter: ReferralBonusAdapter by lazy {
        ReferralBonusAdapter.create(ReferralBonusDetailFilter.Bonus.values().toList()) { item, checked ->
            viewModel?.let { viewModel ->
                viewModel.filters = if (checked) {
                    viewModel.filters + item
                } else {
                    viewModel.filters.filter { filter ->
                        filter.bonusStatus != item.bonusStatus
                    }
                }
            }
            updateSubmitState()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ReferralBonusFilterDialogBinding {
        return ReferralBonusFilterDialogBinding.inflate(inflater, viewGroup, false).also {
            binding = it
        }
    }

    private fun updateSubmitState() {
        // viewModel is set only in newInstance, so a sheet created any other way throws here; a
        // rebuilt one has closed in onCreate before its views are set up.
        viewModel!!.apply {
            // Reset is only possible while a bonus filter or a month filter is active.
            binding.txtResetFilter.isEnabled = !filters.isNullOrEmpty() || dateFilter.value?.isChooseMonth == true
        }
    }

    /**
     * Each dateFilter emission rebuilds the month row: checkbox state, label text, and new click
     * and check listeners that capture that emission's month and year. The new listeners replace
     * the earlier ones rather than adding to them.
     */
    private fun initLiveDataObservers() {
        viewModel!!.apply {
            dateFilter.observeData(viewLifecycleOwner) { dateFilter ->
                val year = dateFilter.year ?: Year.now().value
                val month = dateFilter.month ?: YearMonth.now().monthValue
                // Calendar months are zero-based, so month 3 becomes Calendar.MONTH 2. Only the
                // month name is formatted, so the cleared year has no effect on the text.
                val instance = Calendar.getInstance().apply {
                    clear()
                    set(Calendar.MONTH, month - 1)
                }.time

                binding.incSelectTime.cbFilterItem.isChecked = dateFilter.isChooseMonth
                // When no month is chosen, the label still shows the current month and year,
                // disabled by the line below.
                binding.txtSelectedDate.text = if (dateFilter.isChooseMonth) {
                    "${DateUtils.formatDate(instance, "MMMM")} $year"
                } else {
                    val defaultMonth = Calendar.getInstance().apply {
                        clear()
                        set(Calendar.MONTH, YearMonth.now().monthValue - 1)
                    }.time
                    val defaultYear = Year.now().value
                    "${DateUtils.formatDate(defaultMonth, "MMMM")} $defaultYear"
                }
                binding.txtSelectedDate.isEnabled = binding.incSelectTime.cbFilterItem.isChecked
                binding.clSelectedDate.setOnClickListener {
                    // The picker opens only while the month checkbox is checked.
                    if (binding.incSelectTime.cbFilterItem.isChecked) {
                        showDialogFragment(
                            "MONTH_DIALOG",
                            MonthPickerBottomSheet.newInstance(month, year) {
                                    month, year ->
                                onChooseMonthListener(
                                    year = year,
                                    month = month
                                )
                            }
                        )
                    }
                }
                binding.incSelectTime.txtOption.text = getString(R.string.month_picker_title)
                // Toggling keeps the shown month and year and flips only isChooseMonth, so
                // unchecking leaves the chosen month in the filter.
                binding.incSelectTime.cbFilterItem.setOnCheckedChangeListener { _, checked ->
                    viewModel?.updateDateFilter(
                        ReferralBonusDetailDateFilter.create(
                            month = month,
                            year = year,
                            isChooseMonth = checked
                        )
                    )
                }
                updateSubmitState()
            }
        }
    }

    /**
     * A month picked in the picker always turns month filtering on.
     */
    private fun onChooseMonthListener(month: Int, year: Int) {
        viewModel?.apply {
            updateDateFilter(
                ReferralBonusDetailDateFilter.create(
                    month = month,
                    year = year,
                    isChooseMonth = true
                )
            )
        }
    }

    /**
     * Sets the date filter to a null month and year with filtering off and empties the bonus
     * filters. It then installs the selector again and redraws the whole list, so every checkbox
     * shows unchecked.
     */
    private fun resetFilter() {
        viewModel?.apply {
            updateDateFilter(
                ReferralBonusDetailDateFilter.create(
                    month = null,
                    year = null,
                    isChooseMonth = false
                )
            )
            filters = emptyList()
            referralBonusAdapter.setBonusSelector { item ->
                filters.any { filter -> filter.bonusStatus == item }
            }
            (binding.rvBonusStatus.adapter as RecyclerView.Adapter<*>).notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun setupViews() {
        super.setupViews()
        binding.rvBonusStatus.apply {
            adapter = referralBonusAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The adapter asks this selector whether each bonus is checked. It reads the view model's
        // current filters, so the boxes match edits made in an earlier opening of the sheet.
        referralBonusAdapter.setBonusSelector { item ->
            viewModel!!.filters
                .any { filter -> filter.bonusStatus == item }
        }
        // Apply only invokes the callback. The filters were already written as the user changed
        // them, and the sheet does not dismiss itself here.
        binding.btnApply.setOnClickListener {
            onFilterSubmitted?.invoke()
        }
        binding.txtResetFilter.setOnClickListener {
            resetFilter()
        }
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        initLiveDataObservers()
        updateSubmitState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // inflateBinding also stores the binding, which setupViews, the observer and
        // updateSubmitState read.
        return inflateBinding(inflater, container).root
    }

    companion object Factory {
        /**
         * The view model and callback are kept in plain fields, not in fragment arguments, which
         * is why a rebuilt sheet lacks them.
         */
        fun newInstance(
            referralBonusDetailTab: Int,
            viewModel: ReferralBonusDetailPagerViewModel,
            onFilterSubmitted: () -> Unit
        ): ReferralBonusDetailFilterDialogFragment {
            return ReferralBonusDetailFilterDialogFragment().also {
                it.onFilterSubmitted = onFilterSubmitted
                it.selectedTab = referralBonusDetailTab
                it.viewModel = viewModel
            }
        }
    }
}
