/*
 * Applies a payment choice captured at construction: it closes the payment method dialog, stores
 * the method and both balance and point flags on the view model, then branches to a PIN check or
 * to guest shipment creation.
 */
package com.quavivik.services.consumer.view.sameday

import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod

internal class PaymentSelectionAction(
    private val fragment: SameDayFragment,
    private val paymentMethod: MasterPaymentMethod,
    private val usingBalance: Boolean,
    private val usingPoint: Boolean
) : () -> Unit {
    override fun invoke() {
        applyPaymentSelection()
    }

    fun applyPaymentSelection() {
        fragment.dismissDialogByKey("PAYMENT_METHOD_DIALOG")
        // The three setters run before the branch, so either path sees the new selection.
        fragment.viewModel.setMasterPaymentMethodSelected(paymentMethod)
        fragment.viewModel.setDanaSelected(usingBalance)
        fragment.viewModel.setOvoSelected(usingPoint)
        // Only a value that is exactly true counts; a null or false value sends the flow to
        // createGuestShipment.
        val isGuest = fragment.viewModel.sameDayEnabledLiveData.value == true
        if (isGuest) {
            fragment.runPinCheck()
        } else {
            fragment.viewModel.createGuestShipment()
        }
    }

}
