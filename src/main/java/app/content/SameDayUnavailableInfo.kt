/*
 * Holds an image string, a title and a description, all required and non-null.
 */
package app.content

data class SameDayUnavailableInfo(
    val image: String,
    val title: String,
    val description: String
)
