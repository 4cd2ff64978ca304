package com.quavivik.services.consumer.view.pickup.improvement.summary

import com.quavivik.services.consumer.data.shipment.entity.CreateGuestShipmentRequest
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod

internal class GuestShipmentSubmitAction(
    private val fragment: PickupSummaryFragment,
    private val paymentMethod: MasterPaymentMethod,
    private val usingBalance: Boolean,
    private val usingPoint: Boolean
) : () -> Unit {
    override fun invoke() {
        // The three payment setters must run before the request is built. The payment method name
        // and request data below are read back from the view model.
        fragment.onErrorMessage("PAYMENT_METHOD_DIALOG")
        fragment.pickupViewModel.setPaymentMethod(paymentMethod)
        fragment.pickupViewModel.setUsingBalance(usingBalance)
        fragment.pickupViewModel.setUsingPoint(usingPoint)
        val result = fragment.pickupViewModel.getSenderAndPackageRequests()
        val guestShipmentRequest = CreateGuestShipmentRequest(
            null,
            CreateGuestShipmentRequest.PaymentMethodRequest(fragment.pickupViewModel.getSelectedPaymentMethodName()),
            result.first,
            result.second,
            null,
            fragment.pickupViewModel.getPickupBoosterAmount().toInt()
        )
        fragment.pickupSummaryViewModel.createGuestShipment(guestShipmentRequest)
    }
}
