/*
 * Turns a whole bulk tariff response into a BulkCheckTariff. It first checks the four required
 * totals and throws MissingFieldsException naming every absent one. It then maps each tariff item
 * in order through BulkCheckTariffItemMapper. An exception from any single item aborts the whole
 * conversion.
 */
package app.tariff.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.tariff.entity.BulkCheckTariffResponse
import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import com.quavivik.services.consumer.domain.tariff.entity.NullableTariff
import app.base.Mapper

class BulkCheckTariffMapper(
    private val bulkCheckTariffItemMapper: BulkCheckTariffItemMapper
) : Mapper<BulkCheckTariffResponse, BulkCheckTariff>() {
    override fun map(item: BulkCheckTariffResponse): BulkCheckTariff {
        val missingFields = arrayListOf<String>().apply {
            if (item.totalEstimation == null) add("totalEstimation")
            if (item.parcelPoint == null) add("parcelPoint")
            if (item.pickupFee == null) add("pickupFee")
            if (item.pickupFeeDiscount == null) add("pickupFeeDiscount")
        }

        // The repeated null checks let the compiler smart-cast these four fields to non-null in
        // the constructor call below.
        if (missingFields.isNotEmpty() || item.totalEstimation == null || item.parcelPoint == null || item.pickupFee == null || item.pickupFeeDiscount == null) throw MissingFieldsException(
            missingFields
        )

        val nullableTariffs = mutableListOf<NullableTariff>()

        // Keeps the response order, and an empty tariffItems yields an empty list.
        item.tariffItems.forEach {
            nullableTariffs.add(bulkCheckTariffItemMapper.map(it))
        }

        return BulkCheckTariff(
            totalEstimation = item.totalEstimation,
            parcelPoint = item.parcelPoint,
            pickupFee = item.pickupFee,
            pickupFeeDiscount = item.pickupFeeDiscount,
            totalInsurance = item.totalInsurance,
            tariffItems = nullableTariffs
        )
    }
}
