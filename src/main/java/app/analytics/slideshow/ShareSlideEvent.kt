/*
 * Builds a tracking event with a fixed name whose properties carry the open slide number and the
 * share channel.
 */
package app.analytics.slideshow

import app.insider.tracking.InsiderTrackingEvent

class ShareSlideEvent(
    private val slideOpened: Int,
    private val sharedVia: String
) : InsiderTrackingEvent {
    override val eventName: String get() {
        return "share_kilas_balik"
    }

    override val customProperties: Map<String, Any> get() {
        val customProperties = mutableMapOf<String, Any>()
        customProperties["slide_opened"] = slideOpened
        // The sharedVia text is sent unchanged under the "share_as" key.
        customProperties["share_as"] = sharedVia
        return customProperties
    }
}
