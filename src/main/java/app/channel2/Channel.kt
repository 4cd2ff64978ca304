/*
 * Immutable channel summary holding unread message and mention counts and an optional location.
 */
package app.channel2

data class Channel(
    val name: String,
    val url: String,
    val unreadMessageCount: Int,
    val unreadMentionCount: Int,
    val posLocation: GeoPoint?
)
