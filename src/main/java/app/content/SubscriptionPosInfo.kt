/*
 * Groups two lists of SubscriptionPosInfoItem: benefits and subscription steps.
 */
package app.content

data class SubscriptionPosInfo(
        val benefits: List<SubscriptionPosInfoItem>,
        val howToSubscribe: List<SubscriptionPosInfoItem>
)
