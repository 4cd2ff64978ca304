/*
 * Shows one pickup item's details in a bottom sheet and collects a package label from the user.
 * create puts every value and callback into plain fields, not an arguments bundle, so an instance
 * the system recreates has the defaults and null callbacks. setupViews fills the views from those
 * fields and then wires the listeners. The save button is enabled only while the label is
 * non-empty. Saving hands the label to onButtonClicked and dismisses the sheet, while a user
 * cancel reports to onCancelListener instead.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.format.CurrencyFormatter
import com.jakewharton.rxbinding2.widget.textChanges
import app.ui.binding.PickupDetailBottomDialogBinding
import app.ui4.ViewBindingProvider
import app.util.toStringWithoutTrailingZero
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.toTitleCase

class BottomPickupDetailDialogFragment : BaseSheetDialogFragment(),
    ViewBindingProvider<PickupDetailBottomDialogBinding> {

    private var title: String? = null
    private var category: String? = null
    /**
     * create passes 1.0 when no weight is given, so this 0.0 only shows on an instance built
     * without create.
     */
    private var weight: Double = 0.0
    private var quantity: Int = 1
    private var price: Double = 0.0
    private var isFragile: Boolean = false

    private var onButtonClicked: ((String) -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null

    override lateinit var binding: PickupDetailBottomDialogBinding

    companion object {
        /**
         * Sets fields directly on the new instance, so the values do not survive recreation of the
         * fragment.
         */
        fun create(
            title: String? = null,
            category: String? = null,
            weight: Double = 1.0,
            quantity: Int = 1,
            price: Double = 0.0,
            isFragile: Boolean = false,
            onButtonClicked: ((String) -> Unit)? = null,
            onCancelListener: (() -> Unit)? = null
        ): BottomPickupDetailDialogFragment {
            val fragment = BottomPickupDetailDialogFragment()
            fragment.title = title
            fragment.category = category
            fragment.weight = weight
            fragment.quantity = quantity
            fragment.price = price
            fragment.isFragile = isFragile
            fragment.onButtonClicked = onButtonClicked
            fragment.onCancelListener = onCancelListener

            return fragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupDetailBottomDialogBinding {
        // Stored in the lateinit field because every other method reads it from there, and any
        // read before this runs throws.
        binding = PickupDetailBottomDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflateBinding(inflater, container)

        return binding.root
    }

    private fun updateButtonState() {
        binding.saveButton.isEnabled = hasLabelText()
    }

    private fun initListeners() {
        binding.apply {
            // RxBinding's textChanges emits the current text on subscribe, so the button state is
            // correct before the first keystroke.
            packageLabelInput.textChanges()
                .safeSubscribe {
                    updateButtonState()
                }
        }

        binding.apply {
            saveButton.setOnClickListener {
                // The raw text is passed untrimmed, so a label of only spaces counts as present
                // and is delivered as is.
                onButtonClicked?.let { it(packageLabelInput.text.toString()) }
                // dismiss does not count as a cancel, so saving never triggers onCancelListener.
                this@BottomPickupDetailDialogFragment.dialog?.dismiss()
            }
        }
    }

    /**
     * A null Editable is treated as no text.
     */
    private fun hasLabelText() = binding.packageLabelInput.text?.isNotEmpty() ?: false

    private fun populateViews() {
        binding.apply {
            titleText.text = title
            commodityText.text = category?.toTitleCase()

            weightText.text = this@BottomPickupDetailDialogFragment.getString(R.string.general_kilogram, weight.toStringWithoutTrailingZero())

            quantityText.text = this@BottomPickupDetailDialogFragment.getString(R.string.saved_package_detail_quantity_template, quantity)
            priceDetailText.text = CurrencyFormatter.formatWithCurrency(this@BottomPickupDetailDialogFragment.getString(R.string.general_rupiah_symbol), price)
            // GONE also removes the fragile row's space from the layout.
            fragileLayout.visibility = if (isFragile) View.VISIBLE else View.GONE
        }
    }

    override fun setupViews() {
        super.setupViews()
        // The views are filled before the listeners are attached.
        populateViews()
        initListeners()
        // Fires only when the user cancels, such as with back or an outside touch, and not when
        // the save button dismisses the sheet.
        this.dialog?.setOnCancelListener {
            onCancelListener?.invoke()
        }
    }
}
