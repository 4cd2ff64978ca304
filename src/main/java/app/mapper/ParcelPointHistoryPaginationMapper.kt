/*
 * Maps a paged loyalty point history response into ParcelPointHistoryPagination. map checks the
 * page number, then sends every data entry through mapPointHistory. mapPointHistory in turn uses
 * mapProductTypeClaim for an entry's optional claim block. Each level collects its own missing
 * field names and throws MissingFieldsException before building anything, so one bad entry
 * anywhere aborts the whole page.
 */
package app.mapper

import app.base.Mapper
import app.util.orFalse
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ClaimDetailResponse
import com.quavivik.services.consumer.data.shipment.entity.ParcelPointHistoryResponse
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import com.quavivik.services.consumer.domain.shipment.entity.ParcelPointHistory
import com.quavivik.services.consumer.domain.shipment.entity.ParcelPointHistoryPagination
import kotlin.math.floor

class ParcelPointHistoryPaginationMapper : Mapper<ParcelPointHistoryResponse, ParcelPointHistoryPagination>() {

    override fun map(item: ParcelPointHistoryResponse): ParcelPointHistoryPagination {
        val missingFields = mutableListOf<String>()
        // The safe call folds two cases into one name: a null pagination object and a null page
        // number both report page.
        if (item.pagination?.page == null) missingFields.add("page")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // A null data list maps to an empty list rather than failing. A null isExpiredSoon goes
        // through orFalse to fill the non-null flag.
        return ParcelPointHistoryPagination(
            page = item.pagination!!.page!!,
            data = item.data.orEmpty().map(::mapPointHistory),
            isExpiredSoon = item.isExpiredSoon.orFalse()
        )
    }

    fun mapPointHistory(item: ParcelPointHistoryResponse.Data): ParcelPointHistory {
        val missingFields = mutableListOf<String>()
        if (item.createdAt == null) missingFields.add("createdAt")
        if (item.customerId == null) missingFields.add("customerId")
        if (item.delta == null) missingFields.add("delta")
        if (item.packageId == null) missingFields.add("packageId")
        if (item.pointStatusId == null) missingFields.add("pointStatusId")
        if (item.shipmentType == null) missingFields.add("shipmentType")
        if (item.loyaltyPointHistoryId == null) missingFields.add("loyaltyPointHistoryId")
        if (item.pointTypeId == null) missingFields.add("pointTypeId")
        if (item.voucherCode == null) missingFields.add("voucherCode")
        if (item.voucherName == null) missingFields.add("voucherName")
        if (item.voucherPurpose == null) missingFields.add("voucherPurpose")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // createdAt is parsed with a quoted 'Z', so that letter is matched as literal text rather
        // than read as a zone offset. delta is rounded down with floor: 12.7 becomes 12.0 and -3.2
        // becomes -4.0. productTypeClaim is mapped only when present; otherwise the field stays
        // null.
        return ParcelPointHistory(
            createdAt = ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            customerId = item.customerId!!,
            delta = floor(item.delta!!),
            packageId = item.packageId!!,
            pointStatusId = item.pointStatusId!!,
            shipmentType = item.shipmentType!!,
            loyaltyPointHistoryId = item.loyaltyPointHistoryId!!,
            pointTypeId = item.pointTypeId!!,
            identifierId = item.identifierId,
            voucherCode = item.voucherCode,
            voucherName = item.voucherName,
            voucherPurpose = item.voucherPurpose,
            isGetExtraMultiplier = item.isGetExtraMultiplier,
            extraMultiplier = item.extraMultiplier,
            productTypeClaim = item.productTypeClaim?.let { mapProductTypeClaim(it) },
            productType = item.productType,
            programmaticPointName = item.programmaticPointName
        )
    }

    /**
     * Requires both claimPercentage and claimRate. The productType of the result is not read from
     * the response but set to a fixed value.
     */
    fun mapProductTypeClaim(item: ClaimDetailResponse.ProductTypeClaim): ClaimDetail.ProductTypeClaim {
        val missingFields = mutableListOf<String>()
        if (item.claimPercentage == null) missingFields.add("claimPercentage")
        if (item.claimRate == null) missingFields.add("claimRate")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        return ClaimDetail.ProductTypeClaim(
            productType = "",
            claimPercentage = item.claimPercentage!!,
            claimRate = item.claimRate!!
        )
    }
}
