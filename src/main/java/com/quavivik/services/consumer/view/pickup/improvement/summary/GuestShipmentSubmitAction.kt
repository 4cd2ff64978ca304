/*
 * Submits a guest shipment once the payment method dialog is confirmed. It closes that dialog and
 * writes the chosen method and both flags into pickupViewModel. It then builds a
 * CreateGuestShipmentRequest from the view model's sender and shipment pair, its payment request
 * and the booster amount. The request goes to pickupSummaryViewModel.createGuestShipment.
 */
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
        // The payment choice must be stored before the request is built: getPaymentMethodRequest
        // sends usePoint as the balance flag and useVoucher as the parcel point flag.
        fragment.dismissDialogByKey("PAYMENT_METHOD_DIALOG")
        fragment.pickupViewModel.paymentMethod = paymentMethod
        fragment.pickupViewModel.usePoint = usingBalance
        fragment.pickupViewModel.useVoucher = usingPoint
        val result = fragment.pickupViewModel.getCreateShipmentRequestPair()
        // The booster is converted with toInt, which truncates toward zero, so 1500.75 is sent as
        // 1500.
        val guestShipmentRequest = CreateGuestShipmentRequest(
            payment = CreateGuestShipmentRequest.PaymentMethodRequest(fragment.pickupViewModel.getPaymentMethodRequest()),
            detailSender = result.first,
            detailShipment = result.second,
            pickupBoosterAmount = fragment.pickupViewModel.pickupBoosterAmount.toInt()
        )
        fragment.pickupSummaryViewModel.createGuestShipment(guestShipmentRequest)
    }
}
