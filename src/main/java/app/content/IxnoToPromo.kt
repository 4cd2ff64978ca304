/*
 * Carries promo theme, title, description, image URL and deeplink; any of these fields may be
 * null.
 */
package app.content

data class IxnoToPromo(
    val promoTheme: String?,
    val promoTitle: String?,
    val promoDescription: String?,
    val imageUrl: String?,
    val deeplinkUrl: String?
)
