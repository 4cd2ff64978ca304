/*
 * Maps a monthly referral-bonus response into a list of invitee rows wrapped in
 * ReferralBonusDetailInviteeMonthly. map walks the data list and sends each element through
 * mapItem, which validates the row and builds it.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetailInviteeMonthlyResponse
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailMonthly
import app.domain.voucher.ReferralBonusDetailInviteeMonthly
import app.base.Mapper
import java.util.Date

class ReferralBonusDetailMonthlyMapper :
    Mapper<ReferralBonusDetailInviteeMonthlyResponse, ReferralBonusDetailInviteeMonthly>() {

    override fun map(
        item: ReferralBonusDetailInviteeMonthlyResponse,
    ): ReferralBonusDetailInviteeMonthly {
        // A null data list is treated as empty and yields an empty result. Because map stops at
        // the first row that fails validation, no partial list is ever returned.
        val data = (item.data ?: emptyList()).map {
            mapItem(it)
        }
        return ReferralBonusDetailInviteeMonthly(data)
    }

    /**
     * Validates one invitee row. packageId is always null and createdAt is set to the time of mapping,
     * not taken from the response.
     */
    fun mapItem(item: ReferralBonusDetailInviteeMonthlyResponse.ReferralBonusDetailInviteeMonthlyItemResponse): ReferralBonusDetailMonthly {
        // The four required row fields are checked, and every null one is named in a single
        // exception.
        val missingField = mutableListOf<String>()
        if (item.inviteeName == null) missingField.add("inviteeName")
        if (item.totalPackage == null) missingField.add("totalPackage")
        if (item.bonusStatus == null) missingField.add("bonusStatus")
        if (item.amount == null) missingField.add("amount")

        if (missingField.isNotEmpty()) {
            throw MissingFieldsException(missingFields = missingField)
        }

        // totalPackage is narrowed with toInt(). The last three constructor arguments are passed
        // positionally as fixed values (0.0, 0.0, null) and are not read from the response.
        return ReferralBonusDetailMonthly(
            packageId = null,
            createdAt = Date(),
            inviteeName = item.inviteeName!!,
            totalPackage = item.totalPackage!!.toInt(),
            bonusStatus = item.bonusStatus!!,
            amount = item.amount!!,
            0.0,
            0.0,
            null,
        )
    }
}
