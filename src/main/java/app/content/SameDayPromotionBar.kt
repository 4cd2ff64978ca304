/*
 * Holds an active flag, a description with its highlighted part, and an icon string.
 */
package app.content

data class SameDayPromotionBar(
    val isActive: Boolean,
    val description: String,
    val highlightedDesc: String,
    val icon: String,
)
