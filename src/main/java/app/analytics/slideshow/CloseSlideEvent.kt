/*
 * Builds a tracking event with a fixed event name and one "slide_opened" property holding the
 * slide number given at construction.
 */
package app.analytics.slideshow

import app.insider.tracking.InsiderTrackingEvent

class CloseSlideEvent(
    private val slideOpened: Int
) : InsiderTrackingEvent {
    override val eventName: String get() {
        return "close_kilas_balik"
    }

    override val customProperties: Map<String, Any> get() {
        // A new map is built on every read, so callers never share or alter one instance.
        val customProperties = mutableMapOf<String, Any>()
        customProperties["slide_opened"] = slideOpened
        return customProperties
    }
}
