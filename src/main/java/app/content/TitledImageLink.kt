/*
 * Holds a title, an image URL and a deeplink. As a plain class rather than a data class, it gets
 * no generated equals, hashCode or copy.
 */
package app.content

class TitledImageLink(
        val title: String,
        val imageUrl: String,
        val deeplinkUrl: String
)
