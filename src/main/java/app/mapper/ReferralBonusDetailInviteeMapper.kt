/*
 * Turns a referral bonus detail response into a list of per-month bonus entries, validating each
 * entry on its own.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetailInviteeResponse
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailList
import app.base.Mapper
import app.domain.voucher.ReferralBonusDetailInvitee

class ReferralBonusDetailInviteeMapper : Mapper<ReferralBonusDetailInviteeResponse, ReferralBonusDetailInvitee>() {
    override fun map(item: ReferralBonusDetailInviteeResponse): ReferralBonusDetailInvitee {
        // A null data list yields an empty result, but if any one entry lacks a field it throws
        // and aborts the whole mapping, so no partial list is returned.
        return ReferralBonusDetailInvitee(item.data?.map(::toReferralBonusDetail) ?: emptyList())
    }

    /**
     * This is public and also maps a single entry. It requires month, totalInvitee, bonusStatus
     * and amount.
     */
    fun toReferralBonusDetail(item: ReferralBonusDetailInviteeResponse.ReferralBonusDetailInviteeItemResponse): ReferralBonusDetailList {
        val missingFields = arrayListOf<String>()

        if (item.month == null) missingFields.add("month")
        if (item.totalInvitee == null) missingFields.add("totalPackage")
        if (item.bonusStatus == null) missingFields.add("bonusStatus")
        if (item.amount == null) missingFields.add("amount")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // totalInvitee is stored as totalItem, and the other three fields keep their names.
        return ReferralBonusDetailList(
            month = item.month!!,
            totalItem = item.totalInvitee!!,
            bonusStatus = item.bonusStatus!!,
            amount = item.amount!!
        )
    }
}
