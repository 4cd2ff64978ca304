/*
 * Shows a bottom sheet of invoice type filters as checkable rows and reports the chosen set
 * through a callback. newInstance fills the full list, the starting selection and the callback
 * into private fields, which setupViews then reads to build the list adapter. Each row toggle
 * replaces selectedFilters with a new list, and updateSubmitButton refreshes the reset control
 * after every change. Apply passes the current selection to the callback, and reset empties it and
 * redraws every row.
 */
package com.quavivik.services.consumer.view.payment

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FilterItemBinding
import app.ui.binding.FragmentBottomFilterTransactionDialogBinding
import app.ui4.ItemAdapter
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class BottomFilterTransactionDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<FragmentBottomFilterTransactionDialogBinding> {
    override lateinit var binding: FragmentBottomFilterTransactionDialogBinding

    private var onFilterSubmitted: ((List<InvoiceTypeFilters>) -> Unit)? = null
    private var invoiceTypeFilters: List<InvoiceTypeFilters> = listOf()
    private var selectedFilters: List<InvoiceTypeFilters> = listOf()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBottomFilterTransactionDialogBinding {
        binding = FragmentBottomFilterTransactionDialogBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Returns 0 because the view comes from the binding inflated in onCreateView.
     */
    override fun getLayoutResId() = 0

    override fun setupViews() {
        super.setupViews()
        // Uses the system display metrics, so the peek height is a share of the whole screen: a
        // 2000 px tall display gives a peek height of 1980 px.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val desiredPeekHeight = (screenHeight * 0.99f).toInt()

        bottomSheetBehavior.peekHeight = desiredPeekHeight

        with(binding) {
            // Runs before the rows bind, so the reset control already reflects any selection
            // passed to newInstance.
            updateSubmitButton()
            rvInvoiceType.adapter = ItemAdapter(
                invoiceTypeFilters.toMutableList(),
                R.layout.filter_item_row,
                { value, view ->
                    val recyclerItemBinding = FilterItemBinding.bind(view)
                    // Matches by type rather than by instance, so preselected filters from the
                    // caller still show as checked.
                    val isSelected = selectedFilters.any { it.type == value.type }
                    recyclerItemBinding.fivItem.setItemChecked(isSelected)
                    recyclerItemBinding.fivItem.setText(value.display)
                    recyclerItemBinding.fivItem.setOnCheckedCallback { isChecked ->
                        selectedFilters = if (isChecked) {
                            selectedFilters + value
                        } else {
                            // Removes every entry with this type, so a type counted twice is
                            // cleared in one step.
                            selectedFilters.filter { it.type != value.type }
                        }
                        updateSubmitButton()
                    }
                },
            )

            binding.txtReset.setOnClickListener {
                selectedFilters = listOf()
                (rvInvoiceType.adapter as ItemAdapter<*>).notifyDataSetChanged()
                updateSubmitButton()
            }
            binding.btnApply.setOnClickListener {
                // The callback stays null unless the fragment was built through newInstance, and
                // then the tap does nothing.
                onFilterSubmitted?.invoke(selectedFilters)
            }
        }

        // Lets a tap outside the sheet or the back action close it without applying.
        this.dialog?.setCanceledOnTouchOutside(true)
        this.dialog?.setCancelable(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    /**
     * Enables reset only while at least one filter is selected, and dims it to half opacity
     * otherwise.
     */
    private fun updateSubmitButton() {
        with(binding.txtReset) {
            isEnabled = selectedFilters.isNotEmpty()
            alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    companion object {
        fun newInstance(
            invoiceTypeFilters: List<InvoiceTypeFilters>,
            selectedFilters: List<InvoiceTypeFilters>,
            onFilterSubmitted: (List<InvoiceTypeFilters>) -> Unit,
        ): BottomFilterTransactionDialogFragment {
            // Sets the fields before the fragment is shown, since setupViews reads them when
            // building the list.
            return BottomFilterTransactionDialogFragment().apply {
                this.invoiceTypeFilters = invoiceTypeFilters
                this.selectedFilters = selectedFilters
                this.onFilterSubmitted = onFilterSubmitted
            }
        }
    }
}
