/*
 * Holds a pending payment's phone number together with its pickup and drop-off shipment invoices,
 * each flagged as guest or not.
 */
package app.payment10

data class PendingPayment(
    val phoneNumber: String,
    val pickup: List<ShipmentInvoice>,
    val dropOff: List<ShipmentInvoice>
) {

    data class ShipmentInvoice(
        val invoiceId: String,
        val isGuest: Boolean
    ) {

        override fun toString(): String {
            return "ShipmentInvoice(invoiceId=$invoiceId, isGuest=$isGuest)"
        }
    }

    override fun toString(): String {
        return "PendingPayment(phoneNumber=$phoneNumber, pickup=$pickup, dropOff=$dropOff)"
    }
}
