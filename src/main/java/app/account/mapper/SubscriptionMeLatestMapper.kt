/*
 * Builds a SubscriptionMe from the latest-subscription response, which splits plan data
 * (subscriptionResponse) from the customer's own period (customerSubscriptionResponse). Both parts
 * must exist, and the plan must carry benefitFlag and extraBenefit. The extra benefit and the
 * whole plan are then converted by the two injected mappers.
 */
package app.account.mapper

import app.util.orFalse
import com.quavivik.services.consumer.data.account.entity.SubscriptionMeLatestResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import app.base.Mapper
import app.util.orZero
import java.util.Date

class SubscriptionMeLatestMapper(
    private val extraBenefitMapper: SubscriptionExtraBenefitMapper,
    private val subscriptionActiveMapper: SubscriptionActiveMapper
) : Mapper<SubscriptionMeLatestResponse, SubscriptionMe>() {

    override fun map(item: SubscriptionMeLatestResponse): SubscriptionMe {
        val missingFields = mutableListOf<String>()
        takeIf { item.subscriptionResponse == null }?.let { missingFields.add("subscriptionResponse") }
        // The nested checks use safe calls, so a null subscriptionResponse also reports
        // benefitFlag and extraBenefit, giving [subscriptionResponse, benefitFlag, extraBenefit].
        takeIf { item.subscriptionResponse?.benefitFlag == null }?.let { missingFields.add("benefitFlag") }
        takeIf { item.subscriptionResponse?.extraBenefit == null }?.let { missingFields.add("extraBenefit") }
        takeIf { item.customerSubscriptionResponse == null }?.let { missingFields.add("customerSubscriptionResponse") }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Arguments are positional and must follow SubscriptionMe's parameter order. Missing dates
        // fall back to new Date() at mapping time, auto-renewal to false and durationLeft to zero.
        return SubscriptionMe(
            item.subscriptionResponse?.name.orEmpty(),
            item.subscriptionResponse?.benefitFlag!!,
            extraBenefitMapper.map(item.subscriptionResponse?.extraBenefit!!),
            item.customerSubscriptionResponse?.startDate ?: Date(),
            item.customerSubscriptionResponse?.endDate ?: Date(),
            item.customerSubscriptionResponse?.isAutoRenewal.orFalse(),
            item.customerSubscriptionResponse?.durationLeft.orZero(),
            subscriptionActiveMapper.map(item.subscriptionResponse!!)
        )
    }
}
