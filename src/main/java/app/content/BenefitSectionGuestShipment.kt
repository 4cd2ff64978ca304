/*
 * Holds a benefit section's title and its banners, each with an image, a deeplink and a nullable
 * guest flag.
 */
package app.content

data class BenefitSectionGuestShipment(
    val title: String,
    val banner: List<Banner>
) {
    data class Banner(
        val imageUrl : String,
        val deeplink : String,
        val isGuest : Boolean?
    )
}
