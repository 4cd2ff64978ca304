package app.analytics.slideshow

import app.insider.tracking.InsiderEvent2

class ShareSlideEvent(
    private val slideOpened: Int,
    private val sharedVia: String
) : InsiderEvent2 {
    override fun getEventName(): String {
        return "share_kilas_balik"
    }

    /**
     * Each call builds a new map; share_as carries sharedVia alongside the slide_opened value.
     */
    override fun getCustomProperties(): Map<String, Any> {
        val customProperties = mutableMapOf<String, Any>()
        customProperties["slide_opened"] = slideOpened
        customProperties["share_as"] = sharedVia
        return customProperties
    }
}
