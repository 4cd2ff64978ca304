/*
 * Converts one bulk-check item into a NullableTariff keyed by its id, carrying whichever of an
 * error and a tariff the response holds. The tariff goes through TariffMapper, so its
 * required-field checks and MissingFieldsException apply here as well.
 */
package app.tariff.mapper

import com.quavivik.services.consumer.data.tariff.entity.BulkCheckTariffResponse
import com.quavivik.services.consumer.domain.tariff.entity.NullableTariff
import app.base.Mapper

class BulkCheckTariffItemMapper(
    private val tariffMapper: TariffMapper
) : Mapper<BulkCheckTariffResponse.BulkCheckTariffItemResponse, NullableTariff>() {

    override fun map(item: BulkCheckTariffResponse.BulkCheckTariffItemResponse): NullableTariff {
        val missingFields = arrayListOf<String>().apply {
            if (item.id == null) add("id")
        }

        return NullableTariff(
            id = item.id!!,
            error = item.error?.let {
                NullableTariff.NullableTariffError(
                    errorId = it.errorId,
                    message = it.errorMessage?.indonesianMessage
                )
            },
            tariff = item.tariff?.let {
                tariffMapper.map(it)
            }
        )
    }
}
