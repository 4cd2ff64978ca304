/*
 * Converts a subscription details info page config into its content model and requires every field
 * at every level. map first checks the five top-level fields and throws a single
 * MissingFieldsException naming all the absent ones. Only after that does it pass the two lists to
 * mapThreeCoreBenefits and mapBenefitInfos, which check each entry the same way. Because of this
 * order, a config missing pageTitle is reported for pageTitle alone, even if a benefit entry also
 * lacks fields.
 */
package app.config.mapper

import app.content.Subscription.SubscriptionDetailsInfoPage
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.SubscriptionConfig.SubscriptionDetailsInfoPageConfig
import app.base.Mapper

class SubscriptionDetailsInfoPageMapper :
    Mapper<SubscriptionDetailsInfoPageConfig, SubscriptionDetailsInfoPage>() {
    override fun map(
        item: SubscriptionDetailsInfoPageConfig
    ): SubscriptionDetailsInfoPage {
        val missingFields = mutableListOf<String>()

        if (item.pageTitle == null) {
            missingFields.add("pageTitle")
        }
        if (item.tagline == null) {
            missingFields.add("tagline")
        }
        if (item.faqDeeplink == null) {
            missingFields.add("faqDeeplink")
        }
        if (item.threeCoreBenefit == null) {
            missingFields.add("threeCoreBenefit")
        }
        if (item.benefitListInfo == null) {
            missingFields.add("benefitListInfo")
        }

        // Example: with pageTitle and faqDeeplink null and the rest set, this throws with
        // ["pageTitle", "faqDeeplink"] in check order. The !! below are reached only after all
        // five fields were found non-null.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return SubscriptionDetailsInfoPage(
            pageTitle = item.pageTitle!!,
            tagline = item.tagline!!,
            faqDeeplink = item.faqDeeplink!!,
            threeCoreBenefit = mapThreeCoreBenefits(items = item.threeCoreBenefit!!),
            benefitListInfo = mapBenefitInfos(items = item.benefitListInfo!!)
        )
    }

    fun mapThreeCoreBenefits(
        items: List<SubscriptionDetailsInfoPageConfig.ThreeCoreBenefitConfig>
    ): List<SubscriptionDetailsInfoPage.ThreeCoreBenefit> {
        // An empty list maps to an empty list. Entries are checked in order, and the first
        // incomplete one throws. The exception names only that entry's own fields and not its
        // position, and later entries go unchecked.
        return items.map {
            val missingFields = mutableListOf<String>()
            if (it.icon == null) {
                missingFields.add("icon")
            }
            if (it.description == null) {
                missingFields.add("description")
            }
            if (missingFields.isNotEmpty()) {
                throw MissingFieldsException(missingFields)
            }
            SubscriptionDetailsInfoPage.ThreeCoreBenefit(
                icon = it.icon!!,
                description = it.description!!
            )
        }
    }

    fun mapBenefitInfos(
        items: List<SubscriptionDetailsInfoPageConfig.BenefitInfoConfig>
    ): List<SubscriptionDetailsInfoPage.BenefitInfo> {
        // The same per-entry rule as mapThreeCoreBenefits applies here. For example, an entry
        // lacking title and subtitle throws ["title", "subtitle"], which does not say which entry
        // failed.
        return items.map {
            val missingFields = mutableListOf<String>()
            if (it.benefit == null) {
                missingFields.add("benefit")
            }
            if (it.title == null) {
                missingFields.add("title")
            }
            if (it.subtitle == null) {
                missingFields.add("subtitle")
            }
            if (missingFields.isNotEmpty()) {
                throw MissingFieldsException(missingFields)
            }
            SubscriptionDetailsInfoPage.BenefitInfo(
                benefit = it.benefit!!,
                title = it.title!!,
                subtitle = it.subtitle!!
            )
        }
    }
}
