/*
 * Holds a nullable header and item list, and every item field may also be null.
 */
package app.content

data class QuaviVikBenefits(
    val header: String?,
    val items: List<QuaviVikBenefitsItem>?,
) {
    data class QuaviVikBenefitsItem(
        val description: String?,
        val illustration: String?,
        val title: String?,
    )
}
