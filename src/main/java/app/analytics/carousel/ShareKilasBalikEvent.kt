/*
 * Tracking event named share_kilas_balik with two parameters: the slide number as slide_opened and
 * the shareAs text as share_as.
 */
package app.analytics.carousel

import app.analytics4.TrackableEvent

class ShareKilasBalikEvent(
    private val slideOpened: Int,
    private val shareAs: String
) : TrackableEvent {

    override fun getEventName(): String = "share_kilas_balik"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
            "slide_opened" to slideOpened,
            "share_as" to shareAs
        )

}
