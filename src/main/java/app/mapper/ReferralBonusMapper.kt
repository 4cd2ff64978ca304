/*
 * Builds ReferralBonus from a referral response whose fields all sit under data. data and four of
 * its fields (inviteeBonus, transactionBonus and the two purpose fields) are required and reported
 * together through MissingFieldsException. The percentages and potential bonuses are optional and
 * default via orZero.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusResponse
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonus
import app.util.orZero
import app.base.Mapper

class ReferralBonusMapper : Mapper<ReferralBonusResponse, ReferralBonus>() {
    override fun map(item: ReferralBonusResponse): ReferralBonus {
        val missingFields = arrayListOf<String>()
        if (item.data == null) missingFields.add("data")
        // A null data also adds each of the four inner names, so the exception then lists five
        // entries.
        if (item.data?.inviteeBonus == null) missingFields.add("inviteeBonus")
        if (item.data?.transactionBonus == null) missingFields.add("transactionBonus")
        if (item.data?.inviteeBonusPurpose == null) missingFields.add("inviteeBonusPurpose")
        if (item.data?.transactionBonusPurpose == null) missingFields.add("transactionBonusPurpose")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return ReferralBonus(
            inviteeBonus = item.data!!.inviteeBonus!!,
            transactionBonus = item.data!!.transactionBonus!!,
            inviteeBonusPurpose = item.data!!.inviteeBonusPurpose!!,
            transactionBonusPurpose = item.data!!.transactionBonusPurpose!!,
            inviteeBonusPercentage = item.data!!.inviteeBonusPercentage.orZero(),
            transactionBonusPercentage = item.data!!.transactionBonusPercentage.orZero(),
            inviteePotentialBonus = item.data!!.inviteePotentialBonus.orZero(),
            transactionPotentialBonus = item.data!!.transactionPotentialBonus.orZero(),
            isInviter = item.data!!.isInviter,
            isInvitee = item.data!!.isInvitee,
        )
    }
}
