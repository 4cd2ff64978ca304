/*
 * Holds a badge's icon, title and deeplink, and its companion object supplies a hard-coded
 * fallback instance.
 */
package app.content

data class PickupBoosterBadgeInfo(
        val icon: String,
        val title: String,
        val deeplink: String
) {

    companion object {
        /**
         * Builds a new instance on every call with an empty icon and a fixed title and deeplink.
         */
        fun getDefaultInfo(): PickupBoosterBadgeInfo = PickupBoosterBadgeInfo(
                icon = "",
                title = "Pick Up Prioritas",
                deeplink = "courierapp://app/faqcategory"
        )
    }
}
