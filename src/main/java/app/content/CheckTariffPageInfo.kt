/*
 * Carries the description, button text, illustration and button link for a tariff check page.
 */
package app.content

data class CheckTariffPageInfo(
    val description: String,
    val textButton: String,
    val illustration: String,
    val buttonDirectLink: String
)
