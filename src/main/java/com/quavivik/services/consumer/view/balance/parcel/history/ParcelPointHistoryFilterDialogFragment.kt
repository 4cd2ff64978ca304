/*
 * A bottom sheet that lets the user choose invoice-type filters, loyalty-points transaction-type
 * filters and a date range for the parcel point history. Every selection is read from and written
 * to a ParcelPointHistoryViewModel scoped to the parent fragment, so the parent sees the same
 * choices the sheet edits. setupViews builds the invoice-type list and wires the click handlers,
 * then attaches the LiveData observers that keep the radios, the date text and the
 * transaction-type list in step with the view model. The parent is called back through the lambdas
 * given to newInstance, to open a date picker or to apply the filters.
 */
package com.quavivik.services.consumer.view.balance.parcel.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui4.ItemAdapter
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui.binding.FilterItemBinding
import app.ui.binding.ParcelPointHistoryFilterDialogBinding
import app.util.observeNonNull
import java.util.Date
import app.util2.ScheduleUtils as DateTimeUtils
import app.di.injector.ParcelPointHistoryDateFilter
import app.di.injector.ParcelPointHistoryViewModelFactory

class ParcelPointHistoryFilterDialogFragment : BaseSheetDialogFragment(),
    ViewBindingProvider<ParcelPointHistoryFilterDialogBinding> {

    override lateinit var binding: ParcelPointHistoryFilterDialogBinding
    /**
     * These fields are set only by newInstance. A fragment built any other way keeps these
     * defaults: an empty list and no-op callbacks. One that the framework rebuilds after the
     * activity is recreated has them too, so onCreate closes it.
     */
    private var filters: List<InvoiceTypeFilters> = emptyList()
    private var onFilterSubmitted: (() -> Unit)? = null
    private var showDatePickerDialog: (() -> Unit)? = null
    /**
     * Tab 0 shows the transaction-type and date sections, and any other value hides them; the view
     * model factory also receives this value.
     */
    private var tab = 0

    /**
     * Scoped to the parent fragment, so the sheet and its parent share one instance. The factory
     * reads tab only when no instance exists yet, which works because newInstance sets tab before
     * the view model is first used.
     */
    private val viewModel: ParcelPointHistoryViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { ParcelPointHistoryViewModelFactory(tab) }
    )

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ParcelPointHistoryFilterDialogBinding {
        return ParcelPointHistoryFilterDialogBinding.inflate(inflater, container, false)
            .also { binding = it }
    }

    /**
     * The layout comes from onCreateView through inflateBinding, not from a resource id.
     */
    override fun getLayoutResId(): Int = -1

    private fun initLiveDataObservers() {
        // On each emission all four radios are recomputed, and only the one matching dateType ends
        // up checked. The lastSevenDays radio stands for SEE_ALL.
        viewModel.dateFilter.observeNonNull(viewLifecycleOwner) { dateFilter ->
            binding.lastSevenDaysRadio.isChecked = dateFilter.dateType == DateType.SEE_ALL
            binding.lastThirtyDaysRadio.isChecked = dateFilter.dateType == DateType.LAST_30_DAYS
            binding.lastSixtyDaysRadio.isChecked = dateFilter.dateType == DateType.LAST_60_DAYS
            binding.chooseDateRadio.isChecked = dateFilter.dateType == DateType.CUSTOM

            // For CUSTOM the stored range is shown, and a missing start or end falls back to
            // today. Every other type shows today twice.
            val dateText = if (binding.chooseDateRadio.isChecked) {
                "${formatDate(dateFilter.startDate ?: Date())} - ${formatDate(dateFilter.endDate ?: Date())}"
            } else {
                "${formatDate(Date())} - ${formatDate(Date())}"
            }
            binding.selectedTransactionDateText.text = dateText
            // Only a custom range makes the date text clickable, and a click opens the parent's
            // date picker.
            binding.selectedTransactionDateText.isEnabled =
                binding.chooseDateRadio.isChecked
            // The date type is part of the reset check, so the check reruns on each date change.
            updateSubmitEnabled()
        }

        // Each emission installs a new adapter over a copy of the list. A row counts as checked
        // when any selected filter has the same type, so rows are matched by type, not by object
        // identity.
        viewModel.loyaltyPointsTransactionTypeFilters.observeNonNull(viewLifecycleOwner) { filters ->
            binding.transactionTypeList.adapter = ItemAdapter(
                items = filters.toMutableList(),
                layoutRes = R.layout.filter_item_row,
                viewConfigurator = { item, view ->
                    val binding = FilterItemBinding.bind(view)
                    val isChecked = viewModel.selectedLoyaltyPointsTransactionTypeFilters.any { it.type == item.type }
                    binding.fivItem.setItemChecked(isChecked)
                    binding.fivItem.setText(item.display)
                    binding.fivItem.setOnCheckedCallback { isChecked ->
                        viewModel.selectedLoyaltyPointsTransactionTypeFilters =
                            if (isChecked) {
                                viewModel.selectedLoyaltyPointsTransactionTypeFilters.plus(item)
                            } else {
                                // Unchecking removes every selected entry of that type.
                                viewModel.selectedLoyaltyPointsTransactionTypeFilters.filterNot { it.type == item.type }
                            }
                        updateSubmitEnabled()
                    }
                }
            )
        }
    }

    // Reset is only enabled while any filter differs from its default.
    private fun updateSubmitEnabled() {
        // A null dateFilter value counts as a change, because null differs from SEE_ALL. With no
        // types selected and SEE_ALL, hasChanges is false.
        val hasChanges = viewModel.selectedInvoiceTypeFilters.any() ||
            viewModel.dateFilter.value?.dateType != DateType.SEE_ALL ||
            viewModel.selectedLoyaltyPointsTransactionTypeFilters.any()
        binding.resetFilterText.isEnabled = hasChanges
    }

    private fun resetFilters() {
        viewModel.selectedInvoiceTypeFilters = emptyList()
        viewModel.selectedLoyaltyPointsTransactionTypeFilters = emptyList()
        // The date reset goes through the view model, so the date observer redraws the radios and
        // the text.
        viewModel.updateDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.SEE_ALL))
        (binding.transactionTypeList.adapter as ItemAdapter<*>).notifyDataSetChanged()
        (binding.shipmentTypeList.adapter as ItemAdapter<*>).notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun setupViews() {
        super.setupViews()

        expandBottomSheet()

        // Built once from the list passed to newInstance. An empty list shows no rows.
        binding.shipmentTypeList.adapter = ItemAdapter(
            items = filters.toMutableList(),
            layoutRes = R.layout.filter_item_row,
            viewConfigurator = { item, view ->
                val binding = FilterItemBinding.bind(view)
                val isChecked = viewModel.selectedInvoiceTypeFilters.any { it.type == item.type }
                binding.fivItem.setItemChecked(isChecked)
                binding.fivItem.setText(item.display)
                binding.fivItem.setOnCheckedCallback { isChecked ->
                    viewModel.selectedInvoiceTypeFilters = if (isChecked) {
                        viewModel.selectedInvoiceTypeFilters.plus(item)
                    } else {
                        viewModel.selectedInvoiceTypeFilters.filterNot { it.type == item.type }
                    }
                    updateSubmitEnabled()
                }
            }
        )

        binding.lastSevenDaysLayout.setOnClickListener(::onSeeAllClick)
        binding.lastSixtyDaysLayout.setOnClickListener(::onLast60DaysClick)
        binding.lastThirtyDaysLayout.setOnClickListener(::onLast30DaysClick)
        binding.chooseDateLayout.setOnClickListener(::onChooseDateClick)
        binding.applyButton.setOnClickListener(::onSubmitClick)
        binding.resetFilterText.setOnClickListener(::onResetClick)
        binding.selectedTransactionDateText.setOnClickListener(::onDatePickerClick)

        binding.transactionTypeText.visibility = if (tab == 0) View.VISIBLE
        else View.GONE

        binding.transactionTypeList.isVisible = binding.transactionTypeText.isVisible
        binding.dateFilterLayout.isVisible = binding.transactionTypeText.isVisible

        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        // Sets the reset state before the observers attach, in case the date LiveData has no value
        // yet.
        updateSubmitEnabled()
        // The observers use viewLifecycleOwner, so they stop when the sheet's view is destroyed.
        initLiveDataObservers()
    }

    private fun onDatePickerClick(view: View) {
        showDatePickerDialog?.invoke()
    }

    private fun onResetClick(view: View) {
        resetFilters()
    }

    private fun onSubmitClick(view: View) {
        onFilterSubmitted?.invoke()
    }

    private fun onChooseDateClick(view: View) {
        // A tap on the option already selected does nothing. This keeps a second tap from
        // replacing the current filter, and any custom range it holds, with a new one from
        // createFilter.
        if (!binding.chooseDateRadio.isChecked) {
            viewModel.updateDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.CUSTOM))
        }
    }

    private fun onLast30DaysClick(view: View) {
        if (!binding.lastThirtyDaysRadio.isChecked) {
            viewModel.updateDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.LAST_30_DAYS))
        }
    }

    private fun onLast60DaysClick(view: View) {
        if (!binding.lastSixtyDaysRadio.isChecked) {
            viewModel.updateDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.LAST_60_DAYS))
        }
    }

    private fun onSeeAllClick(view: View) {
        // The lastSevenDays radio is checked exactly when the type is SEE_ALL.
        if (!binding.lastSevenDaysRadio.isChecked) {
            viewModel.updateDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.SEE_ALL))
        }
    }

    /**
     * Two-digit day, abbreviated month name and four-digit year, separated by spaces.
     */
    private fun formatDate(date: Date): String = DateTimeUtils.formatDate(date, "dd MMM yyyy")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // inflateBinding also stores the result in the lateinit binding that every other method
        // reads.
        return inflateBinding(inflater, container).root
    }

    companion object {
        @Suppress("LongParameterList")
        fun newInstance(
            parcelPointFilters: List<InvoiceTypeFilters>,
            showDatePickerDialog: () -> Unit,
            parcelPointHistoryTab: Int,
            onFilterSubmitted: () -> Unit
        ): ParcelPointHistoryFilterDialogFragment =
            ParcelPointHistoryFilterDialogFragment().also {
                // These values are assigned as plain fields and not put into the arguments Bundle,
                // so they live only as long as this instance.
                it.filters = parcelPointFilters
                it.onFilterSubmitted = onFilterSubmitted
                it.showDatePickerDialog = showDatePickerDialog
                it.tab = parcelPointHistoryTab
            }
    }
}
