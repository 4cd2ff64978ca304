/*
 * Holds an enable flag with an image URL and a target URL, all read-only.
 */
package app.content

data class ContactCsStatus(
    val isEnable: Boolean,
    val floatingImageUrl: String,
    val url: String,
)
