/*
 * Converts a monthly inviter referral-bonus response into a ReferralBonusDetailInviterMonthly by
 * mapping each item through a private extension. A null data list yields an empty result, while
 * any single invalid item throws and aborts the whole conversion.
 */
package app.mapper

import app.base.Mapper
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetailInviterMonthlyResponse
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailMonthly
import app.domain.voucher.ReferralBonusDetailInviterMonthly

class ReferralBonusDetailInviterMonthlyMapper : Mapper<ReferralBonusDetailInviterMonthlyResponse, ReferralBonusDetailInviterMonthly>() {

    override fun map(item: ReferralBonusDetailInviterMonthlyResponse): ReferralBonusDetailInviterMonthly {
        return ReferralBonusDetailInviterMonthly(
            data = (item.data ?: emptyList()).map { it.toMonthlyDetail() }
        )
    }

    private fun ReferralBonusDetailInviterMonthlyResponse.ReferralBonusDetailInviterMonthlyItemResponse.toMonthlyDetail(): ReferralBonusDetailMonthly {
        // All four checks run before the throw, so one exception names every missing field of this
        // item.
        val fields = mutableListOf<String>()

        if (packageId == null) fields.add("packageId")
        if (createdAt == null) fields.add("createdAt")
        if (bonusStatus == null) fields.add("bonusStatus")
        if (amount == null) fields.add("amount")

        // If createdAt has no space, indexOf returns -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException rather than MissingFieldsException. For a value shaped
        // as date, space, time, only the date part is kept.
        if (fields.isNotEmpty()) {
            throw MissingFieldsException(fields)
        }

        // createdAt must contain a space with a yyyy-MM-dd date before it. inviteeName and
        // totalPackage are always null from this source.
        return ReferralBonusDetailMonthly(
            packageId = packageId!!,
            // only the date part before the first space is parsed
            createdAt = ScheduleUtils.parseDate(
                createdAt!!.substring(0, createdAt!!.indexOf(" ")),
                "yyyy-MM-dd"
            ),
            inviteeName = null,
            totalPackage = null,

            bonusStatus = bonusStatus!!,
            amount = amount!!,
            shippingFee = shippingFee,
            percentage = percentage,
            disburseTo = disburseTo,
        )
    }
}
