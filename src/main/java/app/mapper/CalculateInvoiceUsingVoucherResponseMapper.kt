/*
 * Turns a voucher invoice calculation response into the domain CalculateInvoiceUsingVoucher and
 * treats all thirteen response fields as required. map first collects the name of each null field.
 * If any were found, it throws MissingFieldsException once. Only after that does it unwrap the
 * values with !! to build the result.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.CalculateInvoiceUsingVoucherResponse
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import app.base.Mapper

class CalculateInvoiceUsingVoucherResponseMapper :
    Mapper<CalculateInvoiceUsingVoucherResponse, CalculateInvoiceUsingVoucher>() {

    @Suppress("ComplexMethod")
    override fun map(item: CalculateInvoiceUsingVoucherResponse): CalculateInvoiceUsingVoucher {
        // Absent fields are gathered instead of failing on the first one, so one exception reports
        // them all. Names are added in check order, which differs from constructor order: null
        // invoiceId and totalPay give ["invoiceId", "totalPay"].
        val missingFields = mutableListOf<String>()

        if (item.amountCashback == null) {
            missingFields.add("amountCashback")
        }
        if (item.voucherPurpose == null) {
            missingFields.add("voucherPurpose")
        }
        if (item.cashbackPercentage == null) {
            missingFields.add("cashbackPercentage")
        }
        if (item.invoiceId == null) {
            missingFields.add("invoiceId")
        }
        if (item.minimumTransaction == null) {
            missingFields.add("minimumTransaction")
        }
        if (item.totalAmount == null) {
            missingFields.add("totalAmount")
        }
        if (item.totalPay == null) {
            missingFields.add("totalPay")
        }
        if (item.voucherDiscountAmount == null) {
            missingFields.add("voucherDiscountAmount")
        }
        if (item.voucherDiscountPercentage == null) {
            missingFields.add("voucherDiscountPercentage")
        }
        if (item.voucherId == null) {
            missingFields.add("voucherId")
        }
        if (item.voucherPercentageAmount == null) {
            missingFields.add("voucherPercentageAmount")
        }
        if (item.actualVoucherDiscountAmount == null) {
            missingFields.add("actualVoucherDiscountAmount")
        }
        if (item.wordingTitle == null) {
            missingFields.add("wordingTitle")
        }

        // This throw is what keeps every !! below from failing, because past this point each
        // checked field is known to be non-null. A field added to the constructor needs a matching
        // check above, or a null value would surface as a NullPointerException instead of a
        // MissingFieldsException.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return CalculateInvoiceUsingVoucher(
            voucherId = item.voucherId!!,
            voucherPurpose = item.voucherPurpose!!,
            invoiceId = item.invoiceId!!,
            totalAmount = item.totalAmount!!,
            totalPay = item.totalPay!!,
            minimumTransaction = item.minimumTransaction!!,
            voucherDiscountAmount = item.voucherDiscountAmount!!,
            voucherDiscountPercentage = item.voucherDiscountPercentage!!,
            voucherPercentageAmount = item.voucherPercentageAmount!!,
            cashbackPercentage = item.cashbackPercentage!!,
            amountCashback = item.amountCashback!!,
            actualVoucherDiscountAmount = item.actualVoucherDiscountAmount!!,
            wordingTitle = item.wordingTitle!!
        )
    }
}
