/*
 * Asks the repository to calculate an invoice with a voucher applied. It takes an invoice id
 * String and a voucher id Long from the map and returns the repository's Single.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import error.handler.ErrorHandlingSingle

class GetVoucherInvoiceCalculation(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<CalculateInvoiceUsingVoucher>
) : TypedSingleUseCase<CalculateInvoiceUsingVoucher>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<CalculateInvoiceUsingVoucher> {
        val invoiceId = data["INVOICE_ID"] as String
        // The two ids use different types: INVOICE_ID must be a String and VOUCHER_ID a boxed
        // Long. A voucher id of 42 passed as an Int fails here, while 42L works.
        val voucherId = data["VOUCHER_ID"] as Long

        return shipmentRepository.calculateInvoiceWithVoucher(invoiceId, voucherId)
    }
}
