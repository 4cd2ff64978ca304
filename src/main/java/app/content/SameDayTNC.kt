/*
 * Holds an illustration, a list of SameDayTNCItem terms and two flags for check behaviour.
 */
package app.content

data class SameDayTNC(
    val illustration: String,
    val terms: List<SameDayTNCItem>,
    val autoCheck: Boolean,
    val requiredCheckEachTime: Boolean,
)
