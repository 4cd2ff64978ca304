/*
 * Value record of an active flag and five text fields.
 */
package app.content

data class HomepageEntryPromo(
    val isActive: Boolean,
    val promoTheme: String,
    val icon: String,
    val title: String,
    val description: String,
    val deeplink: String
) {
    /**
     * Empty, but lets extension functions be called on the type name.
     */
    companion object
}
