/*
 * Converts an ongoing-shipment invoice response into an OngoingShipmentHomeInvoice. Five fields
 * are required and checked up front, while the rest pass through or are parsed when present.
 * Payment status and invoice type are resolved by matching each enum constant's value against the
 * response code. Every timestamp goes through ScheduleUtils.parseDate with the same pattern.
 */
package app.mapper

import app.base.Mapper
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.OngoingShipmentHomeInvoiceResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.OngoingShipmentHomeInvoice

class OngoingShipmentHomeInvoiceMapper : Mapper<OngoingShipmentHomeInvoiceResponse, OngoingShipmentHomeInvoice>() {

    override fun map(item: OngoingShipmentHomeInvoiceResponse): OngoingShipmentHomeInvoice {
        // Every missing required field is collected before the throw, so a response lacking both
        // amount and createdAt yields one exception listing both.
        val fields = mutableListOf<String>()

        if (item.invoiceId == null) fields.add("invoiceId")
        if (item.amount == null) fields.add("amount")
        // createdAt is parsed without the blank check applied to the optional timestamps, so it
        // must be both present and parseable.
        if (item.createdAt == null) fields.add("createdAt")
        if (item.reminderStatus == null) fields.add("reminderStatus")
        // invoiceType must be non-null here, even though a non-null code that matches no constant
        // is still accepted through the fallback below.
        if (item.invoiceType == null) fields.add("invoiceType")

        if (fields.isNotEmpty()) {
            throw MissingFieldsException(fields)
        }

        // Optional timestamps that are null or blank become null instead of being parsed. An
        // unmatched invoiceType falls back to PACKAGE, while an unmatched statusId leaves statusId
        // null.
        return OngoingShipmentHomeInvoice(
            invoiceId = item.invoiceId!!,
            amount = item.amount!!,
            amountBase = item.amountBase,
            statusId = PaymentStatus.values().find { it.value == item.statusId },
            createdAt = ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            expiredAt = item.expiredAt?.takeIf { it.isNotBlank() }?.let { ScheduleUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") },
            finishedAt = item.finishedAt?.takeIf { it.isNotBlank() }?.let { ScheduleUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") },
            initiatedAt = item.initiatedAt?.takeIf { it.isNotBlank() }?.let { ScheduleUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") },
            reminderStatus = item.reminderStatus!!,
            reminderAt = item.reminderAt?.takeIf { it.isNotBlank() }?.let { ScheduleUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") },
            paymentMethod = item.paymentMethod,
            invoiceType = PaymentInvoiceType.values().find { it.value == item.invoiceType } ?: PaymentInvoiceType.PACKAGE,
        )
    }
}
