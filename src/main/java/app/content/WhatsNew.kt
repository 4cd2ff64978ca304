/*
 * Describes a what's-new entry: an active flag, header image, title, button text, deeplink and a
 * list of nested items, each with an icon and a description.
 */
package app.content

data class WhatsNew(
        val isActive: Boolean,
        val imageHeader: String,
        val title: String,
        val content: List<WhatsNewItem>,
        val buttonText: String,
        val deeplink: String
) {

    data class WhatsNewItem(
            val iconUrl: String,
            val description: String
    )
}
