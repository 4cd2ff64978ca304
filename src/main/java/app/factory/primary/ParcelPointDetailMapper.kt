/*
 * Maps a parcel point detail response into a domain ParcelPointDetail. Six fields are required,
 * and any that are null are named together in one MissingFieldsException; every other field passes
 * through as nullable. packageCreated is parsed from text with a fixed pattern. A nested product
 * type claim, when present, is converted by mapProductTypeClaim, and a missing field there aborts
 * the whole mapping too.
 */
package app.factory.primary

import com.quavivik.services.consumer.data.balance.entity.ParcelPointDetailResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ClaimDetailResponse
import com.quavivik.services.consumer.domain.balance.entity.ParcelPointDetail
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import app.base.Mapper
import app.util2.ScheduleUtils

class ParcelPointDetailMapper :
    Mapper<ParcelPointDetailResponse, ParcelPointDetail>() {

    override fun map(item: ParcelPointDetailResponse): ParcelPointDetail {
        val missingFields = mutableListOf<String>()

        // Checks run in this order, so if customerId and point are both null the exception
        // receives the list customerId, point.
        item.loyaltyPointHistoryId ?: missingFields.add("loyaltyPointHistoryId")
        item.customerId ?: missingFields.add("customerId")
        item.shipmentType ?: missingFields.add("shipmentType")
        item.point ?: missingFields.add("point")
        item.pointStatusId ?: missingFields.add("pointStatusId")
        item.pointCreated ?: missingFields.add("pointCreated")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // In packageCreated, a null or empty string gives null without calling the parser; any
        // other text goes to ScheduleUtils.parseDate with a pattern whose quoted Z is literal text
        // rather than a pattern letter.
        return ParcelPointDetail(
            customerId = item.customerId!!,
            destination = item.destination,
            loyaltyPointHistoryId = item.loyaltyPointHistoryId!!,
            packageCreated = if (item.packageCreated.isNullOrEmpty()) null else ScheduleUtils.parseDate(item.packageCreated, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            packageId = item.packageId,
            point = item.point!!,
            pointCreated = item.pointCreated!!,
            pointStatusId = item.pointStatusId!!,
            recipientName = item.recipientName,
            shipmentType = item.shipmentType!!,
            totalPrice = item.totalPrice,
            identifierId = item.identifierId,
            claimType = item.claimType,
            pointTypeId = item.pointTypeId,
            voucherCode = item.voucherCode,
            expiredInSeconds = item.expiredInSeconds,
            transactionId = item.transactionId,
            voucherName = item.voucherName,
            voucherPurpose = item.voucherPurpose,
            isGetExtraMultiplier = item.isGetExtraMultiplier,
            extraMultiplier = item.extraMultiplier,
            productTypeClaim = item.productTypeClaim?.let(::mapProductTypeClaim),
            productType = item.productType,
            programmaticPointName = item.programmaticPointName
        )
    }

    /**
     * Requires claimPercentage and claimRate and throws MissingFieldsException naming whichever
     * are null. map calls it through let, so it runs only when productTypeClaim is non-null, and
     * its exception propagates out of map.
     */
    fun mapProductTypeClaim(
        item: ClaimDetailResponse.ProductTypeClaim
    ): ClaimDetail.ProductTypeClaim {

        val missingFields = mutableListOf<String>()
        item.claimPercentage ?: missingFields.add("claimPercentage")
        item.claimRate ?: missingFields.add("claimRate")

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
