package app.content

/**
 * One entry of a subscription POS info section.
 */
data class SubscriptionPosInfoItem(
        val title: String,
        val description: String,
        val imageUrl: String
)
