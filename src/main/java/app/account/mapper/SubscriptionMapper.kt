/*
 * Maps a SubscriptionResponse to a SubscriptionMe and requires only benefitFlag and extraBenefit,
 * giving every other field a default. The extra benefit goes through the injected
 * SubscriptionExtraBenefitMapper, which can still throw for missing nested fields.
 */
package app.account.mapper

import app.util.orFalse
import com.quavivik.services.consumer.data.account.entity.SubscriptionResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import util.DimensionUtils
import java.util.Date
import app.base.Mapper

class SubscriptionMapper(
    private val extraBenefitMapper: SubscriptionExtraBenefitMapper
) :
    Mapper<SubscriptionResponse, SubscriptionMe>() {

    override fun map(item: SubscriptionResponse): SubscriptionMe {
        val missingFields = ArrayList<String>()
        if (item.benefitFlag == null) missingFields.add("benefitFlag")
        if (item.extraBenefit == null) missingFields.add("extraBenefit")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        // A missing startDate or endDate becomes a new Date() taken while mapping, so an absent
        // period reads as starting and ending at about the current moment. A missing name becomes
        // an empty string.
        return SubscriptionMe(
            name = item.name ?: String(),
            benefitFlag = item.benefitFlag!!,
            extraBenefit = extraBenefitMapper.map(item.extraBenefit!!),
            startDate = item.startDate
                    ?: Date(),
            endDate = item.endDate
                    ?: Date(),
            isAutoRenewal = item.isAutoRenewal.orFalse(),
            durationLeft = DimensionUtils.toDurationDays(item.durationLeft)
        )
    }
}
