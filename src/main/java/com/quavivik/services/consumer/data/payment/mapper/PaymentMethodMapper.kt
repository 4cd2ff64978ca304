/*
 * Converts a PaymentMethodResponse into a domain PaymentMethod. Responses that lack method, type,
 * card, bank or status are rejected with a MissingFieldsException. The type string is reformatted
 * by mapPaymentMethodType, and nested voucher and action data are handed to the two injected
 * mappers. The other optional fields are passed through or filled in with defaults.
 */
package com.quavivik.services.consumer.data.payment.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.PaymentMethodResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.view.common.extensions.capitalizeFirstLetter
import app.util.orFalse
import app.util.orZero
import app.base.Mapper
import payment.mapper.PaymentActionMapper
import app.mapper.CalculateInvoiceUsingVoucherResponseMapper
import java.util.Locale

class PaymentMethodMapper(
    private val calculateInvoiceUsingVoucherMapper: CalculateInvoiceUsingVoucherResponseMapper,
    private val paymentActionMapper: PaymentActionMapper
) : Mapper<PaymentMethodResponse, PaymentMethod>() {

    override fun map(item: PaymentMethodResponse): PaymentMethod {
        // The names of every absent required field are collected before throwing, so one exception
        // reports all of them; for example, a response without card and status yields [card,
        // status].
        val missingField = mutableListOf<String>()
        if (item.method == null) { missingField.add(PaymentMethodResponse::method.name) }
        if (item.type == null) { missingField.add(PaymentMethodResponse::type.name) }
        if (item.card == null) { missingField.add(PaymentMethodResponse::card.name) }
        if (item.bank == null) { missingField.add(PaymentMethodResponse::bank.name) }
        if (item.status == null) { missingField.add(PaymentMethodResponse::status.name) }

        if (missingField.isNotEmpty()) {
            throw MissingFieldsException(missingField)
        }

        // The non-null assertions below depend on the checks above. A null voucher stays null,
        // while a null action list becomes an empty list through orEmpty.
        return PaymentMethod(
            PaymentMethodType.fromType(item.method),
            item.url.orEmpty(),
            mapPaymentMethodType(item.type!!),
            item.card!!,
            item.bank!!.uppercase(Locale.getDefault()),
            item.status!!,
            item.vaNumber,
            item.balance.orFalse(),
            item.point.orFalse(),
            item.parcelPoint.orFalse(),
            item.balanceAmount.orZero(),
            item.pointAmount.orZero(),
            item.parcelPointAmount.orZero(),
            item.voucher?.let(calculateInvoiceUsingVoucherMapper::map),
            item.action?.map(paymentActionMapper::map).orEmpty(),
            item.token
        )
    }

    /**
     * Splits on underscores, rewrites each piece and joins the pieces with single spaces. Pieces
     * equal to the DANA or DANASALDO type, ignoring case, are fully uppercased; all others go
     * through capitalizeFirstLetter. After the case change, any comma becomes a comma plus a
     * space. For example, "x_y" is handled as the two pieces "x" and "y", joined as one spaced
     * string.
     */
    fun mapPaymentMethodType(typeResponse: String): String {
        return typeResponse
            .split("_")
            .joinToString(" ") { type ->
                when {
                    PaymentMethodType.DANA.type.equals(type, true) || PaymentMethodType.DANASALDO.type.equals(type, true) -> {
                        type.uppercase(Locale.getDefault()).replace(",", ", ")
                    }
                    else -> {
                        type.capitalizeFirstLetter().replace(",", ", ")
                    }
                }
            }
    }
}
