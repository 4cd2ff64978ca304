/*
 * Converts a ReferralDetailResponse into a ReferralDetail and rejects any response in which one of
 * its five fields is null. Every null field is collected before throwing, so one
 * MissingFieldsException names all the absent fields at once, not just the first one.
 */
package app.account.mapper

import com.quavivik.services.consumer.data.account.entity.ReferralDetailResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.referral.ReferralDetail
import app.base.Mapper

class ReferralDetailMapper : Mapper<ReferralDetailResponse, ReferralDetail>() {

    override fun map(item: ReferralDetailResponse): ReferralDetail {
        val missingFields = ArrayList<String>()
        if (item.benefitDetail == null) missingFields.add("benefitDetail")
        if (item.benefitHeader == null) missingFields.add("benefitHeader")
        if (item.referralCode == null) missingFields.add("referralCode")
        if (item.termCondition == null) missingFields.add("termCondition")
        if (item.shareWording == null) missingFields.add("shareWording")
        // Throwing here is what keeps the !! operators below from failing, because each field they
        // assert was checked above.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        return ReferralDetail(
                referralCode = item.referralCode!!,
                benefitHeader = item.benefitHeader!!,
                benefitDetail = item.benefitDetail!!,
                termCondition = item.termCondition!!,
                shareWording = item.shareWording!!
        )
    }

}
