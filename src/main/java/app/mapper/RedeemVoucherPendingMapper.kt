/*
 * Converts the data part of a redeem-voucher-pending response into RedeemVoucherPending, rejecting
 * it unless all seven fields are present.
 */
package app.mapper

import app.domain.voucher.RedeemVoucherPending
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.RedeemVoucherPendingResponse
import app.base.Mapper

class RedeemVoucherPendingMapper :
    Mapper<RedeemVoucherPendingResponse.Data, RedeemVoucherPending>() {
    @Throws(MissingFieldsException::class)
    override fun map(item: RedeemVoucherPendingResponse.Data): RedeemVoucherPending {
        // Every field is required here and none gets a default; all absences are gathered first so
        // one exception names them all, so missing delta and pointTypeId gives [delta,
        // pointTypeId].
        val missingFields = ArrayList<String>()
        if (item.createdAt == null) missingFields.add("createdAt")
        if (item.delta == null) missingFields.add("delta")
        if (item.expiredInSeconds == null) missingFields.add("expiredInSeconds")
        if (item.identifierId == null) missingFields.add("identifierId")
        if (item.loyaltyPointHistoryId == null) missingFields.add("loyaltyPointHistoryId")
        if (item.pointStatusId == null) missingFields.add("pointStatusId")
        if (item.pointTypeId == null) missingFields.add("pointTypeId")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Values are copied unchanged under the same names, and each !! is covered by the check
        // above.
        return with(item) {
            RedeemVoucherPending(
                createdAt = createdAt!!,
                delta = delta!!,
                expiredInSeconds = expiredInSeconds!!,
                identifierId = identifierId!!,
                loyaltyPointHistoryId = loyaltyPointHistoryId!!,
                pointStatusId = pointStatusId!!,
                pointTypeId = pointTypeId!!
            )
        }
    }
}
