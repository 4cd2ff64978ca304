/*
 * A bottom-sheet filter for the paid-payments list that edits the date range, invoice types and
 * payment methods held in a view model shared with the parent fragment. Date and invoice-type
 * changes go to the view model at once, while payment-method choices stay in the adapter until
 * Apply copies them over. When the sheet opens, setupViews records the date and invoice-type
 * state, and onCancel restores it, so dismissing without Apply reverts those two. A single
 * observer on the date filter keeps the radio buttons, the date label and the Reset enabled state
 * in step.
 */
package com.quavivik.services.consumer.view.payment.paid.list

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui4.ItemAdapter
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import com.quavivik.services.consumer.view.balance.parcel.history.DateType
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui.binding.DateFilterBinding
import app.ui.binding.FilterItemBinding
import app.ui.binding.PaidPaymentFilterDialogBinding
import app.util.observeNonNull
import balance.BalanceViewModelFactory
import app.di.injector.ParcelPointHistoryDateFilter
import app.util2.ScheduleUtils
import java.util.Date

class PaidPaymentFilterDialogFragment :
    BaseSheetDialogFragment(),
    ViewBindingProvider<PaidPaymentFilterDialogBinding> {

    override lateinit var binding: PaidPaymentFilterDialogBinding

    companion object {
        /**
         * The two callbacks are stored in fields, and the handlers call them with safe calls, so a
         * null callback does nothing.
         */
        fun newInstance(
            showDatePickerDialog: () -> Unit,
            onFilterSubmitted: () -> Unit
        ) = PaidPaymentFilterDialogFragment().apply {
            this.showDatePickerDialog = showDatePickerDialog
            this.onFilterSubmitted = onFilterSubmitted
        }
    }

    /**
     * Scoped to the parent fragment, so this sheet and the list read and write the same filter
     * state.
     */
    private val viewModel: PaidPaymentListViewModel
        by viewModels(
            ownerProducer = { requireParentFragment() },
            factoryProducer = { BalanceViewModelFactory() }
        )

    private var showDatePickerDialog: (() -> Unit)? = null
    private var onFilterSubmitted: (() -> Unit)? = null

    /**
     * Holds the invoice types and date filter as they were when the sheet was set up, for onCancel
     * to restore.
     */
    private var savedFilterState: Pair<List<InvoiceTypeFilters>, ParcelPointHistoryDateFilter>? = null

    /**
     * Produces a two-digit day, an abbreviated month name and a four-digit year, for example 03
     * Feb and the year.
     */
    private fun formatDate(date: Date): String = ScheduleUtils.formatDate(date, "dd MMM yyyy")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaidPaymentFilterDialogBinding {
        binding = PaidPaymentFilterDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    /**
     * The snapshot is taken before any listener is attached, so it records the state the sheet
     * opened with.
     */
    override fun setupViews() {
        super.setupViews()

        refreshApplyButton()
        snapshotFilters()
        expandBottomSheet()
        binding.run {
            incDateFilter.run {
                // This row maps to SEE_ALL, and its radio button, rbLastSevenDays, is the one
                // checked for SEE_ALL.
                clSevenDays.setOnClickListener { onSeeAllClicked(it) }
                clLastSixtyDays.setOnClickListener { onLast60DaysClicked(it) }
                clLastThirtyDays.setOnClickListener { onLast30DaysClicked(it) }
                clChoseDate.setOnClickListener { onCustomDateClicked(it) }
                txtSelectedTransactionDate.setOnClickListener(::onDatePickerClicked)
            }
            txtReset.setOnClickListener(::onResetClicked)
            btnApply.setOnClickListener(::onApplyClicked)
        }
        initViewModelData()

        dialog?.run {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
    }

    /**
     * Returning when the option is already checked avoids pushing an identical filter and
     * re-running the observer.
     */
    private fun DateFilterBinding.onSeeAllClicked(v: View) {
        if (rbLastSevenDays.isChecked) return
        viewModel.setDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.SEE_ALL))
    }

    private fun DateFilterBinding.onLast60DaysClicked(v: View) {
        if (rbLastSixtyDays.isChecked) return
        viewModel.setDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.LAST_60_DAYS))
    }

    private fun DateFilterBinding.onLast30DaysClicked(v: View) {
        if (rbLastThirtyDays.isChecked) return
        viewModel.setDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.LAST_30_DAYS))
    }

    private fun DateFilterBinding.onCustomDateClicked(v: View) {
        if (rbChoseDate.isChecked) return
        viewModel.setDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.CUSTOM))
    }

    private fun onDatePickerClicked(v: View) {
        showDatePickerDialog?.invoke()
    }

    private fun onResetClicked(v: View) {
        resetFilters()
    }

    private fun onApplyClicked(v: View) {
        // Payment methods reach the view model only here, whereas invoice types and dates were
        // already written as the user changed them.
        viewModel.selectedPaymentMethods = paymentMethodsFiltersAdapterItems()
        onFilterSubmitted?.invoke()
    }

    private fun paymentMethodsFiltersAdapterItems() = paymentMethodFiltersAdapter.selectedItems

    /**
     * Enables Reset when any filter is off its default: a date type other than SEE_ALL, or any
     * selected invoice type or payment method.
     */
    private fun refreshApplyButton() {
        binding.txtReset.isEnabled =
            viewModel.dateFilter.value?.dateType != DateType.SEE_ALL || viewModel.selectedInvoiceTypes.isNotEmpty() ||
                paymentMethodFiltersAdapter.selectedItems.isNotEmpty()
    }

    /**
     * With no date filter set yet, it falls back to SEE_ALL with null start and end dates, the
     * same default that reset uses.
     */
    private fun snapshotFilters() {
        savedFilterState = viewModel.selectedInvoiceTypes to (
            viewModel.dateFilter.value
                ?: ParcelPointHistoryDateFilter(null, null, DateType.SEE_ALL)
            )
    }

    private fun initViewModelData() {
        viewModel.run {
            // Each radio button is set from one equality test, so exactly one is checked for each
            // of the four date types.
            dateFilter.observeNonNull(viewLifecycleOwner) { parcelPointHistoryFilter ->
                binding.incDateFilter.run {
                    rbLastSevenDays.isChecked = parcelPointHistoryFilter.dateType == DateType.SEE_ALL
                    rbLastThirtyDays.isChecked = parcelPointHistoryFilter.dateType == DateType.LAST_30_DAYS
                    rbLastSixtyDays.isChecked = parcelPointHistoryFilter.dateType == DateType.LAST_60_DAYS
                    rbChoseDate.isChecked = parcelPointHistoryFilter.dateType == DateType.CUSTOM
                    txtSelectedTransactionDate.run {
                        // In CUSTOM mode a missing start or end date shows today's date; otherwise
                        // the label shows today to today and is disabled.
                        text = if (rbChoseDate.isChecked) {
                            "${formatDate(parcelPointHistoryFilter.startDate ?: Date())} - ${formatDate(parcelPointHistoryFilter.endDate ?: Date())}"
                        } else {
                            "${formatDate(Date())} - ${formatDate(Date())}"
                        }
                        isEnabled = rbChoseDate.isChecked
                    }
                }

                refreshApplyButton()
            }

            // Each emission builds a new adapter, so the row states come from selectedInvoiceTypes
            // at that moment.
            invoiceTypeFilters.observe(viewLifecycleOwner) {
                bindInvoiceTypeFilters(this, it)
            }

            paymentMethodFiltersAdapter.run {
                // The list is copied, so ticking methods changes only the adapter's list until
                // Apply writes it back.
                selectedItems = viewModel.selectedPaymentMethods.toMutableList()
                binding.rvPaymentMethods.adapter = this
                setItems(viewModel.paymentMethodFilters)
                notifyDataSetChanged()
            }
            binding.llPaymentMethod.visibility =
                if (viewModel.paymentMethodFilters.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun bindInvoiceTypeFilters(
        viewModel: PaidPaymentListViewModel,
        invoiceTypeFilters: List<InvoiceTypeFilters>
    ) {
        binding.rvTransactionType.adapter = ItemAdapter(
            items = invoiceTypeFilters.toMutableList(),
            layoutRes = R.layout.filter_item_row,
            viewConfigurator = { item, view ->
                FilterItemBinding.bind(view).fivItem.run {
                    // Selection is matched by type rather than by object equality, so a different
                    // instance with the same type still shows as checked.
                    setItemChecked(viewModel.selectedInvoiceTypes.any { it.type == item.type })
                    setText(item.display)
                    setOnCheckedCallback { isChecked ->
                        viewModel.selectedInvoiceTypes =
                            if (isChecked) {
                                viewModel.selectedInvoiceTypes + item
                            } else {
                                // Unticking removes every entry with that type.
                                viewModel.selectedInvoiceTypes.filter { it.type != item.type }
                            }
                        refreshApplyButton()
                    }
                }
            }
        )
    }

    private fun resetFilters() {
        viewModel.run {
            selectedInvoiceTypes = emptyList()
            setDateFilter(ParcelPointHistoryDateFilter.createFilter(DateType.SEE_ALL))
        }
        (binding.rvTransactionType.adapter as ItemAdapter<*>).notifyDataSetChanged()
        paymentMethodFiltersAdapter.run {
            selectedItems = mutableListOf()
            notifyDataSetChanged()
        }
    }

    /**
     * Created on first use, which here is the refreshApplyButton call in setupViews; each toggle
     * re-evaluates Reset.
     */
    private val paymentMethodFiltersAdapter by lazy {
        PaymentMethodFilterAdapter(listOf()) { refreshApplyButton() }
    }

    /**
     * A tap outside or Back restores the date filter and invoice types from the snapshot, while
     * payment methods need no restore because only Apply writes them.
     */
    override fun onCancel(dialog: DialogInterface) {
        savedFilterState?.let { (types, filter) ->
            viewModel.apply {
                setDateFilter(filter)
                selectedInvoiceTypes = types
            }
        }
        super.onCancel(dialog)
    }
}
