/*
 * Callback that stores a chosen payment method and balance and point flags in the drop-off view
 * model, then submits a guest shipment through the pickup view model. The order matters: the
 * request is built after the setters run, so it reads back the payment method just stored along
 * with shipment details from the same view model.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.data.shipment.entity.CreateGuestShipmentRequest
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod

// region appInstalledCallback
class AppInstalledCallback(
    private val fragment: BraviNiaSummaryFragment,
    private val paymentMethod: MasterPaymentMethod,
    private val usingBalance: Boolean,
    private val usingPoint: Boolean
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            // Closes the payment method dialog before applying the choice.
            dismissKey("PAYMENT_METHOD_DIALOG")
            dropOffViewModel.setPaymentMethod(paymentMethod)
            dropOffViewModel.setUsingBalance(usingBalance)
            dropOffViewModel.setUsingPoint(usingPoint)
        }
        // The pair's first is the sender detail and its second the shipment detail, as mapped into
        // the request below.
        val createShipmentData = fragment.dropOffViewModel.getShipmentDetailRequests()
        fragment.pickupViewModel.createGuestShipment(
            CreateGuestShipmentRequest(
                payment = CreateGuestShipmentRequest.PaymentMethodRequest(
                    method = fragment.dropOffViewModel.getPaymentMethod()
                ),
                detailSender = createShipmentData.first,
                detailShipment = createShipmentData.second
            )
        )
    }
}
// endregion
