/*
 * Maps a SubscriptionMeResponse to SubscriptionMe, requiring benefitFlag and extraBenefit and
 * converting the latter with the injected SubscriptionExtraBenefitMapper.
 */
package app.account.mapper

import app.util.orFalse
import com.quavivik.services.consumer.data.account.entity.SubscriptionMeResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import app.base.Mapper
import app.util.orZero
import java.util.Date

class SubscriptionMeMapper(
    private val extraBenefitMapper: SubscriptionExtraBenefitMapper
) : Mapper<SubscriptionMeResponse, SubscriptionMe>() {

    override fun map(item: SubscriptionMeResponse): SubscriptionMe {
        val missingFields = mutableListOf<String>()
        takeIf { item.benefitFlag == null }?.let { missingFields.add("benefitFlag") }
        takeIf { item.extraBenefit == null }?.let { missingFields.add("extraBenefit") }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Seven positional arguments are passed, one fewer than the latest-subscription mapper, so
        // no active-subscription value is supplied here. A null name becomes empty, null dates
        // become the current time, auto-renewal becomes false and durationLeft becomes zero.
        return SubscriptionMe(
            item.name.orEmpty(),
            item.benefitFlag!!,
            extraBenefitMapper.map(item.extraBenefit!!),
            item.startDate ?: Date(),
            item.endDate ?: Date(),
            item.isAutoRenewal.orFalse(),
            item.durationLeft.orZero()
        )
    }
}
