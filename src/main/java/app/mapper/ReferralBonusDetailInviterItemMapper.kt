/*
 * Converts one monthly entry of a referral bonus inviter response into a ReferralBonusDetailList.
 * The entry is rejected when month, totalPackage, bonusStatus or amount is null, and all missing
 * names are reported in one MissingFieldsException.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetailInviterResponse
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailList

class ReferralBonusDetailInviterItemMapper :
    Mapper<ReferralBonusDetailInviterResponse.ReferralBonusDetailInviterItemResponse, ReferralBonusDetailList>() {
    override fun map(item: ReferralBonusDetailInviterResponse.ReferralBonusDetailInviterItemResponse): ReferralBonusDetailList {
        val missingFields = ArrayList<String>()
        if (item.month == null) missingFields.add("month")
        if (item.totalPackage == null) missingFields.add("totalPackage")
        if (item.bonusStatus == null) missingFields.add("bonusStatus")
        if (item.amount == null) missingFields.add("amount")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        // The response's totalPackage is stored under totalItem; the other three fields keep their
        // names.
        return ReferralBonusDetailList(
            month = item.month!!,
            totalItem = item.totalPackage!!,
            bonusStatus = item.bonusStatus!!,
            amount = item.amount!!,
        )
    }
}
