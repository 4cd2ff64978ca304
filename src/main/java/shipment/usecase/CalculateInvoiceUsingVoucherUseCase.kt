/*
 * Fetches an invoice calculation for the invoice id found in the parameter map, passing the id
 * straight to the shipment repository and returning the repository's Single.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import error.handler.ErrorHandlingSingle

class CalculateInvoiceUsingVoucherUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<CalculateInvoiceUsingVoucher>
) : TypedSingleUseCase<CalculateInvoiceUsingVoucher>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<CalculateInvoiceUsingVoucher> {
        // If INVOICE_ID is absent, the cast to String? below passes null on to the repository
        // rather than failing here; a value of another type makes the cast throw.
        val invoiceId = data["INVOICE_ID"]
        return shipmentRepository.calculateInvoice(invoiceId as String?)
    }
}
