/*
 * Converts a paged top-recipient ranking response into TopRecipientRank. The public map requires
 * data and pagination, converts each data row through the private mapRecipientRank, and maps
 * pagination with the injected PaginationMapper. Each row is validated on its own, so one
 * incomplete row aborts the whole page with an exception.
 */
package app.mapper

import app.base.Mapper
import app.domain.voucher.TopRecipientRank
import app.util.orZero
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.TopRecipientRankResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber

class TopRecipientRankMapper(
    private val paginationMapper: PaginationMapper
) : Mapper<TopRecipientRankResponse, TopRecipientRank>() {

    override fun map(item: TopRecipientRankResponse): TopRecipientRank {
        val missingFields = listOfNotNull(
            "pagination".takeIf { item.pagination == null },
            "data".takeIf { item.data == null }
        )
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // data is already known to be non-null here, so orEmpty only satisfies the type. An empty
        // list yields a ranking with no rows.
        val recipientRank = item.data.orEmpty().map(::mapRecipientRank)

        return TopRecipientRank(
            data = recipientRank,
            pagination = paginationMapper.map(item.pagination!!)
        )
    }

    /**
     * Six fields are required per row, and only totalChargeableWeight is optional, defaulting to
     * zero. A row missing, say, rank and totalTariff throws with [rank, totalTariff].
     */
    private fun mapRecipientRank(input: TopRecipientRankResponse.Data): TopRecipientRank.TopRecipientRankData {
        val missingFields = listOfNotNull(
            "lastOrder".takeIf { input.lastOrder == null },
            "rank".takeIf { input.rank == null },
            "recipientName".takeIf { input.recipientName == null },
            "recipientPhone".takeIf { input.recipientPhone == null },
            "totalPackage".takeIf { input.totalPackage == null },
            "totalTariff".takeIf { input.totalTariff == null }
        )
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // lastOrder uses a space-separated pattern that ends in a time-zone name, unlike the
        // ISO-style patterns in the other mappers. The recipient phone is wrapped in PhoneNumber.
        return TopRecipientRank.TopRecipientRankData(
            lastOrder = ScheduleUtils.parseDate(input.lastOrder!!, "yyyy-MM-dd HH:mm:ss z"),
            rank = input.rank!!,
            recipientName = input.recipientName!!,
            recipientPhone = PhoneNumber(input.recipientPhone!!),
            totalChargeableWeight = input.totalChargeableWeight.orZero(),
            totalPackage = input.totalPackage!!,
            totalTariff = input.totalTariff!!
        )
    }
}
