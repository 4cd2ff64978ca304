/*
 * Converts a pending payment response into a PendingPayment holding the phone number plus the
 * pickup and drop-off invoices. Only the phone number is required. Both invoice lists default to
 * empty, and each entry becomes a ShipmentInvoice.
 */
package payment.mapper

import app.payment10.PendingPayment
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.PendingPaymentResponse
import app.base.Mapper

class PendingPaymentMapper : Mapper<PendingPaymentResponse, PendingPayment>() {

    override fun map(item: PendingPaymentResponse): PendingPayment {
        val missingFields = arrayListOf<String>()
        if (item.phoneNumber == null) {
            missingFields += "phoneNumber"
        }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Entries are never rejected: a null invoiceId goes through orEmpty and a null isGuest
        // becomes false, so even an entry with neither value still maps.
        val pickupMapped = item.pickup.orEmpty().map { response ->
            PendingPayment.ShipmentInvoice(
                response.invoiceId.orEmpty(),
                response.isGuest ?: false
            )
        }
        val dropOffMapped = item.dropOff.orEmpty().map { response ->
            PendingPayment.ShipmentInvoice(
                response.invoiceId.orEmpty(),
                response.isGuest ?: false
            )
        }
        return PendingPayment(
            item.phoneNumber!!,
            pickupMapped,
            dropOffMapped
        )
    }
}
