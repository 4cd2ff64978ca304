/*
 * Turns one MembershipResponse into a Membership. map collects the names of null required fields
 * and throws MissingFieldsException listing all of them; otherwise it unwraps those fields with
 * !!. The class holds no state and calls no other mapper.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.MembershipListResponse.MembershipResponse
import com.quavivik.services.consumer.domain.membership.entity.Membership
import com.quavivik.services.consumer.view.membership.MembershipLevelType
import app.base.Mapper
import java.util.Locale

class MembershipMapper : Mapper<MembershipResponse, Membership>() {
    /**
     * Each field later unwrapped with !! has a check above it. benefitDescriptionLong and
     * benefitDescriptionShort are optional and are never reported as missing.
     */
    override fun map(item: MembershipResponse): Membership {
        val missingFields = mutableListOf<String>()
        // Because customerLevel is checked here, the safe call on it below never takes its null
        // path. The BASIC fallback therefore only covers a present level that matches no
        // MembershipLevelType value.
        if (item.customerLevel == null) missingFields.add("customerLevel")
        if (item.customerLevelDiscount == null) missingFields.add("customerLevelDiscount")
        if (item.minTransaction == null) missingFields.add("minTransaction")
        if (item.duration == null) missingFields.add("premiumDuration")
        if (item.duration == null) missingFields.add("premiumDuration")
        if (item.description == null) missingFields.add("description")
        if (item.mission == null) missingFields.add("mission")
        // benefit and term must be present as lists, but null entries inside them are dropped
        // later by filterNotNull. For example, a benefit list of "a", null, "b" becomes "a", "b",
        // and an empty list stays empty.
        if (item.benefit == null) missingFields.add("benefit")
        if (item.term == null) missingFields.add("term")
        if (item.isCurrent == null) missingFields.add("isCurrent")
        if (item.totalTransaction == null) missingFields.add("totalTransaction")
        if (item.wordingTitle == null) missingFields.add("wordingTitle")
        if (item.wordingDescription == null) missingFields.add("wordingDescription")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        // The level is uppercased with the root locale before being compared with
        // MembershipLevelType values. A level that matches no value falls back to BASIC instead of
        // failing. Missing benefit descriptions become empty strings.
        return Membership(
            customerLevel =
                item.customerLevel
                    ?.let { level ->
                        MembershipLevelType.values()
                            .firstOrNull { it.value == level.uppercase(Locale.ROOT) }
                    }
                    ?: MembershipLevelType.BASIC,
            customerLevelDiscount = item.customerLevelDiscount!!,
            benefitDescriptionLong = item.benefitDescriptionLong.orEmpty(),
            benefitDescriptionShort = item.benefitDescriptionShort.orEmpty(),
            minTransaction = item.minTransaction!!,
            duration = item.duration!!,
            description = item.description!!,
            mission = item.mission!!,
            benefit = item.benefit!!.filterNotNull(),
            term = item.term!!.filterNotNull(),
            isCurrent = item.isCurrent!!,
            totalTransaction = item.totalTransaction!!,
            wordingTitle = item.wordingTitle!!,
            wordingDescription = item.wordingDescription!!
        )
    }
}
