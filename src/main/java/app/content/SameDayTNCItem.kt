/*
 * Pairs an icon string with a label. SameDayTNC keeps a list of these.
 */
package app.content

data class SameDayTNCItem(
    val icon: String,
    val label: String,
)
