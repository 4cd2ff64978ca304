/*
 * This is a plain class, not a data class, so equality is by reference and it holds a promo card's
 * theme, text and deeplink.
 */
package app.content

class PromoInfoCard(
    val theme: String,
    val promoInfo: String,
    val deeplinkUrl: String
)
