/*
 * Adapts an OutstandingPaymentFragment instance into a two-argument function. Calling it with a
 * tracking number and a shipment type runs that fragment's handleEditShipment.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to OutstandingPaymentFragment.handleEditShipment on the given fragment.
private class UnpaidPaymentEditShipmentReference(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        OutstandingPaymentFragment::class.java,
        "handleEditShipment",
        "handleEditShipment(Ljava/lang/String;Lcom/quavivik/services/consumer/domain/shipment/entity/ShipmentType;)V",
        0
    ),
    Function2<String, ShipmentType, Any?> {
    /**
     * The cast throws ClassCastException if the receiver is not an OutstandingPaymentFragment.
     */
    override fun invoke(trackingNumber: String, shipmentType: ShipmentType) {
        (receiver as OutstandingPaymentFragment).handleEditShipment(trackingNumber, shipmentType)
    }
}
