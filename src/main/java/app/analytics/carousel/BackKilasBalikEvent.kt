/*
 * Tracking event named back_kilas_balik whose only parameter, slide_opened, carries the slide
 * number given at construction.
 */
package app.analytics.carousel

import app.analytics4.TrackableEvent

class BackKilasBalikEvent(
    private val slideOpened: Int
) : TrackableEvent {

    override fun getEventName(): String = "back_kilas_balik"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
            "slide_opened" to slideOpened
        )

}
