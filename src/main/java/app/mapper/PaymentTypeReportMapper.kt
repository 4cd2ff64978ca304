/*
 * Copies name and tariff from one payment-type entry of a monthly report response into a
 * PaymentTypeReport. The entry is rejected when either value is null.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.MonthlyReportResponse
import com.quavivik.services.consumer.domain.shipment.entity.PaymentTypeReport

class PaymentTypeReportMapper : Mapper<MonthlyReportResponse.PaymentTypeReportResponse, PaymentTypeReport>() {
    /**
     * Maps one payment type entry; name and tariff are copied.
     */
    override fun map(item: MonthlyReportResponse.PaymentTypeReportResponse): PaymentTypeReport {
        // Missing fields are collected and reported together.
        val nullables = mutableListOf<String>()
        if (item.name == null) nullables.add("name")
        if (item.tariff == null) nullables.add("tariff")
        // Example: if both values are null, the exception lists [name, tariff].
        if (nullables.isNotEmpty()) throw MissingFieldsException(nullables)

        // Both values pass through unchanged; tariff gets no conversion or range check.
        return PaymentTypeReport(
            name = item.name!!,
            tariff = item.tariff!!
        )
    }
}
