/*
 * Maps a SubscriptionActiveResponse to a SubscriptionActive and hands the nested extra benefit to
 * an injected SubscriptionExtraBenefitMapper. Ten fields are required and checked up front, while
 * id, status and tnc are optional and get fallbacks instead. The extra benefit mapper checks its
 * own fields, so a response can pass the check here and still fail with a MissingFieldsException
 * thrown inside the nested mapping.
 */
package app.account.mapper

import app.util.orZero
import com.quavivik.services.consumer.data.account.entity.SubscriptionActiveResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import app.base.Mapper

/**
 * The caller supplies this mapper, so one instance can be shared with SubscriptionMapper, which
 * maps the same ExtraBenefit type.
 */
class SubscriptionActiveMapper(
        private val extraBenefitMapper: SubscriptionExtraBenefitMapper
) : Mapper<SubscriptionActiveResponse, SubscriptionActive>() {
    override fun map(item: SubscriptionActiveResponse): SubscriptionActive {
        val missingFields = ArrayList<String>()
        if (item.name == null) missingFields.add("name")
        if (item.duration == null) missingFields.add("duration")
        if (item.startDate == null) missingFields.add("startDate")
        if (item.endDate == null) missingFields.add("endDate")
        if (item.price == null) missingFields.add("price")
        if (item.discountedPrice == null) missingFields.add("discountedPrice")
        if (item.programBannerUrl == null) missingFields.add("programBannerUrl")
        if (item.activeBannerUrl == null) missingFields.add("activeBannerUrl")
        if (item.benefitFlag == null) missingFields.add("benefitFlag")
        if (item.extraBenefit == null) missingFields.add("extraBenefit")
        // For example, a response with a null price and a null extraBenefit throws a single
        // exception that names "price" and then "extraBenefit", in the order the checks run.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        // id goes through longOrZero, and a missing status or tnc
        // becomes an empty string. The nested extra benefit is handed to extraBenefitMapper.
        return SubscriptionActive(
                id = item.id.orZero(),
                name = item.name!!,
                status = item.status ?: "",
                duration = item.duration!!,
                startDate = item.startDate!!,
                endDate = item.endDate!!,
                price = item.price!!,
                discountedPrice = item.discountedPrice!!,
                programBannerUrl = item.programBannerUrl!!,
                activeBannerUrl = item.activeBannerUrl!!,
                benefitFlag = item.benefitFlag!!,
                extraBenefit = extraBenefitMapper.map(item.extraBenefit!!),
                tnc = item.tnc ?: ""
        )
    }
}
