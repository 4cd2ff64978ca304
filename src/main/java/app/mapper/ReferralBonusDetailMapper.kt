/*
 * Unwraps the data block of a referral bonus response into ReferralBonusDetail. bonus and
 * potentialBonus are required and bonusPurpose is optional.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetail
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetailResponse

class ReferralBonusDetailMapper : Mapper<ReferralBonusDetailResponse, ReferralBonusDetail>() {

    override fun map(item: ReferralBonusDetailResponse): ReferralBonusDetail {
        val missingFields = mutableListOf<String>()
        if (item.data == null) missingFields.add("data")
        // The safe calls make a null data block report all three names at once: [data, bonus,
        // potentialBonus].
        if (item.data?.bonus == null) missingFields.add("bonus")
        if (item.data?.potentialBonus == null) missingFields.add("potentialBonus")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        return ReferralBonusDetail(
            bonus = item.data!!.bonus!!,
            potentialBonus = item.data.potentialBonus!!,
            bonusPurpose = item.data.bonusPurpose
        )
    }
}
