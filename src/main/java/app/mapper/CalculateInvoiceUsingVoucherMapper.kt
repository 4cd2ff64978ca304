/*
 * Converts an applicable-voucher response into a CalculateInvoiceUsingVoucher domain object in two
 * stages. First every required field is tested for null and the absent names are collected. Only
 * when none is missing are the values copied across with non-null assertions. Because the mapper
 * collects before it throws, a caller sees every gap in the response at once rather than only the
 * first one.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ApplicableLastExpireVoucherResponse
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher

class CalculateInvoiceUsingVoucherMapper : Mapper<ApplicableLastExpireVoucherResponse, CalculateInvoiceUsingVoucher>() {

    /**
     * Every field but expiredLabel is checked here. A response missing any of them fails with all
     * absent names listed in one MissingFieldsException.
     */
    override fun map(item: ApplicableLastExpireVoucherResponse): CalculateInvoiceUsingVoucher {
        // Names are appended in check order. If only totalPay and wordingTitle are null, the
        // exception carries [totalPay, wordingTitle].
        val missingFields = mutableListOf<String>()
        if (item.voucherId == null) missingFields.add("voucherId")
        if (item.voucherPurpose == null) missingFields.add("voucherPurpose")
        if (item.invoiceId == null) missingFields.add("invoiceId")
        if (item.totalAmount == null) missingFields.add("totalAmount")
        if (item.totalPay == null) missingFields.add("totalPay")
        if (item.minimumTransaction == null) missingFields.add("minimumTransaction")
        if (item.voucherDiscountAmount == null) missingFields.add("voucherDiscountAmount")
        if (item.voucherDiscountPercentage == null) missingFields.add("voucherDiscountPercentage")
        if (item.voucherPercentageAmount == null) missingFields.add("voucherPercentageAmount")
        if (item.cashbackPercentage == null) missingFields.add("cashbackPercentage")
        if (item.amountCashback == null) missingFields.add("amountCashback")
        if (item.actualVoucherDiscountAmount == null) missingFields.add("actualVoucherDiscountAmount")
        if (item.wordingTitle == null) missingFields.add("wordingTitle")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Each !! here relies on a matching check above. A new required field needs both its check
        // and its assertion; with only the assertion, a null would surface as a
        // NullPointerException instead of a MissingFieldsException. expiredLabel is passed through
        // as is, null included.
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
            wordingTitle = item.wordingTitle!!,
            expiredLabel = item.expiredLabel
        )
    }
}
