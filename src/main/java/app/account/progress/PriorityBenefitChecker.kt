package app.account.progress

import com.quavivik.services.consumer.domain.account.entity.SubscriptionBenefitFlag

/**
 * @param benefitFlag   The raw benefit flag strings.
 * @param isPickup      Whether the shipment is ready-for-pickup.
 * @param isPackage     Whether the shipment is package-type.
 *
 * Matching logic (case-insensitive):
 *  - `isPickup && !isPackage` → checks [SubscriptionBenefitFlag.PRIORITY_PICKUP]
 *  - else → checks [SubscriptionBenefitFlag.PRIORITY_DELIVERY]
 */
fun containsPriorityFlag(
    benefitFlag: List<String>,
    isPickup: Boolean = false,
    isPackage: Boolean
): Boolean {
    // Returns false for an empty list. The flag to match depends only on isPickup and isPackage,
    // so every entry is checked against the same one.
    return benefitFlag.any { flag ->
        val flagMatcher = if (isPickup && !isPackage) {
            SubscriptionBenefitFlag.PRIORITY_PICKUP.value
        } else {
            SubscriptionBenefitFlag.PRIORITY_DELIVERY.value
        }
        flag.equals(flagMatcher, true)
    }
}
