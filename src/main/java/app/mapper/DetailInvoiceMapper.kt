/*
 * Maps a claim's invoice detail from the response shape into the domain DetailInvoice. It first
 * collects the name of each required field that is null and throws them all in one exception. It
 * then converts the rest: the payment method text is matched to an enum, optional flags default to
 * false, and the finish time is parsed with a fixed pattern ending in a literal Z.
 */
package app.mapper

import app.base.Mapper
import app.util.orFalse
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ClaimDetailResponse
import com.quavivik.services.consumer.domain.claim.entity.DetailInvoice
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType

class DetailInvoiceMapper : Mapper<ClaimDetailResponse.DetailInvoice, DetailInvoice>() {
    override fun map(item: ClaimDetailResponse.DetailInvoice): DetailInvoice {
        val fieldValidation = mutableListOf<String>()
        if (item.invoiceId == null) {
            fieldValidation.add("invoiceId")
        }
        if (item.paymentMethod == null) {
            fieldValidation.add("paymentMethod")
        }
        if (item.paymentStatus == null) {
            fieldValidation.add("paymentStatus")
        }
        if (item.finishedAt == null) {
            fieldValidation.add("finishedAt")
        }

        if (fieldValidation.isNotEmpty()) throw MissingFieldsException(fieldValidation)
        // A non-null paymentMethod that matches no PaymentMethodType.type falls back to OTHER
        // instead of failing, so only a null method is rejected. A null paymentBalance or
        // paymentPoint becomes false through orFalse.
        return DetailInvoice(
            invoiceId = item.invoiceId!!,
            paymentMethod = PaymentMethodType.values().find { it.type == item.paymentMethod }
                ?: PaymentMethodType.OTHER,
            paymentStatus = item.paymentStatus!!,
            paymentBalance = item.paymentBalance.orFalse(),
            paymentPoint = item.paymentPoint.orFalse(),
            bank = item.bank,
            finishedAt = ScheduleUtils.parseDate(item.finishedAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        )
    }
}
