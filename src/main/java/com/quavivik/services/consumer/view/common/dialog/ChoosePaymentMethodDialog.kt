/*
 * Shows a bottom sheet where the user picks a payment method for an underpaid shipment, and passes
 * the chosen type string to a callback. newInstance stores the comparison data, the method list
 * and the callback as plain properties. setupViews then fills the balance texts, builds the list
 * adapter and wires the listeners. The virtual-account radio and the adapter's selected row are
 * kept apart: picking one clears the other, and each change reruns updateConfirmButton. Confirm
 * sends the type from getSelectedPaymentType and then dismisses.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui4.ViewBindingProvider as ViewBindingHost
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.shipment.entity.CompareShipmentData
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import databinding.PaymentMethodContentBinding
import databinding.ChoosePaymentMethodDialogBinding as PaymentMethodDialogBinding
import app.format.CurrencyFormatter
import app.util.highlightStrings as setSpannableText

/**
 * Bottom sheet for choosing how to pay an underpaid shipment. Its state comes only from properties
 * set in newInstance, not from arguments. While compareShipmentData is null, initViews shows no
 * values and wires no listeners. A sheet that the framework rebuilds after the activity is
 * recreated has none of them, so it closes itself.
 */
class ChoosePaymentMethodDialog : BaseSheetDialogFragment(), ViewBindingHost<PaymentMethodDialogBinding> {
    /**
     * Stays null until setupViews runs with non-null data, and getSelectedPaymentType then finds
     * no list selection.
     */
    private var paymentMethodAdapter: PaymentMethodAdapter? = null

    /**
     * Only inflateBinding assigns this, so reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: PaymentMethodDialogBinding

    private var paymentMethods: List<MasterPaymentMethod> = listOf()
    private var compareShipmentData: CompareShipmentData? = null
    private var onButtonClick: ((String) -> Unit)? = null

    /**
     * Stores the binding as well as returning it, which is how the call in onCreateView
     * initializes the lateinit field.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentMethodDialogBinding {
        binding = PaymentMethodDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    /**
     * A checked radio wins and yields the MIDTRANS type whatever the adapter holds. Otherwise the
     * adapter's position indexes paymentMethods, the same list the adapter was built from. If
     * there is no position or no adapter, the result is null.
     */
    private fun getSelectedPaymentType(): String? {
        return when {
            binding.content.rbVirtualAccount.isChecked -> PaymentMethodType.MIDTRANS.type
            else -> paymentMethodAdapter?.selectedPosition?.let { selectedIndex ->
                paymentMethods[selectedIndex].type
            }
        }
    }

    private fun updateConfirmButton() {
        binding.content.btnConfirm.apply {
            // Both calls read the same unchanged state, so enabled and alpha always agree: no
            // selection gives a disabled button at 0.5 alpha.
            isEnabled = getSelectedPaymentType() != null
            alpha = if (getSelectedPaymentType() != null) 1.0f else 0.5f
        }
    }

    override fun setupViews() {
        super.setupViews()
        val paymentMethod = binding.content
        val currencySymbol = getString(R.string.general_rupiah_symbol)

        compareShipmentData?.let { compareShipmentData ->
            // Update visibility based on available balances
            paymentMethod.run {
                // A section appears only for a positive balance. The virtual-account option needs
                // totalPayment of at least 10000, so 9999 hides it and 10000 shows it.
                llPoinSection.isVisible = compareShipmentData.poin > 0
                llSaldoSection.isVisible = compareShipmentData.saldo > 0
                clVirtualAccount.isVisible = compareShipmentData.totalPayment >= 10000
                txtMessage.text = getString(
                    R.string.underpay_dialog_message,
                    CurrencyFormatter.formatNumber(compareShipmentData.underpayAmount)
                )
                val poinAndSaldoUser = CurrencyFormatter.formatNumber(compareShipmentData.poinAndSaldo)
                // The full poin-and-saldo sentence is set, with the price-only string passed as
                // the part to highlight inside it.
                txtPoinAndSaldo.setSpannableText(
                    getString(
                        R.string.underpay_dialog_poin_and_saldo,
                        poinAndSaldoUser
                    ),
                    arrayOf(
                        getString(
                            R.string.underpay_dialog_poin_and_saldo_price_only,
                            poinAndSaldoUser
                        )
                    )
                )
                txtUnderpayAmount.text = CurrencyFormatter.formatCurrency(currencySymbol, compareShipmentData.underpayAmount)

                // These values are written only when their section is visible; otherwise the text
                // keeps whatever the layout holds.
                if (compareShipmentData.saldo > 0) txtSaldoValue.text = CurrencyFormatter.formatCurrency(currencySymbol, compareShipmentData.saldo)
                if (compareShipmentData.poin > 0) txtPoinValue.text = CurrencyFormatter.formatCurrency(currencySymbol, compareShipmentData.poin)
                txtVirtualAccountPrice.text = CurrencyFormatter.formatCurrency(currencySymbol, compareShipmentData.totalPayment)
                txtVirtualAccountTotalPrice.text = CurrencyFormatter.formatCurrency(currencySymbol, compareShipmentData.totalPayment)
            }

            // Initialize RecyclerView
            val newAdapter = PaymentMethodAdapter(
                paymentMethods,
                compareShipmentData.totalPayment,
                onPaymentTypeSelected = {
                    paymentMethod.rbVirtualAccount.isChecked = false
                    updateConfirmButton()
                }
            )
            // Kept so the selection lookup and the clearSelection calls in the click handlers
            // reach this adapter.
            paymentMethodAdapter = newAdapter

            paymentMethod.rvPaymentMethod.apply {
                adapter = newAdapter
                layoutManager = LinearLayoutManager(context)
            }

            // Setup payment method options
            paymentMethod.layoutVirtualAccountOption.setOnClickListener { onMidtransSelected(paymentMethod, it) }
            // A tap on the radio itself clears the list selection, so the radio and a list row are
            // never both counted.
            paymentMethod.rbVirtualAccount.setOnClickListener { onPaymentCleared(it) }

            // Close and confirm buttons
            paymentMethod.btnClose.setOnClickListener { onCloseClicked(it) }
            paymentMethod.btnConfirm.setOnClickListener { onConfirmClicked(it) }

            // Initialize button state
            expandBottomSheet()
            // With nothing chosen yet, the button starts disabled unless the layout already checks
            // the radio.
            updateConfirmButton()
        }
    }

    private fun onMidtransSelected(content: PaymentMethodContentBinding, view: View) {
        paymentMethodAdapter?.clearSelection() // Clear other selections
        content.rbVirtualAccount.isChecked = true
        updateConfirmButton()
    }

    private fun onPaymentCleared(view: View) {
        paymentMethodAdapter?.clearSelection() // Clear RecyclerView selection
        updateConfirmButton()
    }

    private fun onCloseClicked(view: View) {
        // Closes through the fragment's dialog; if dialog is null nothing happens.
        this.dialog?.dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // With no selection the callback is skipped and the sheet stays open.
        getSelectedPaymentType()?.let {
            onButtonClick?.invoke(it)
            this.dialog?.dismiss()
        }
    }

    companion object {
        /**
         * Creates the sheet with no arguments Bundle, so these values live only in the fragment
         * object.
         */
        fun newInstance(
            compareShipmentData: CompareShipmentData,
            listPaymentMethod: List<MasterPaymentMethod>,
            onButtonClick: ((String) -> Unit)
        ) = ChoosePaymentMethodDialog().apply {
            this.compareShipmentData = compareShipmentData
            this.onButtonClick = onButtonClick
            this.paymentMethods = listPaymentMethod
        }
    }
}
