package app.analytics.slideshow

import app.insider.tracking.InsiderEvent2

class NextSlideEvent(
    private val slideOpened: Int
) : InsiderEvent2 {
    override fun getEventName(): String {
        return "next_kilas_balik"
    }

    /**
     * Each call builds a new map, so a caller that changes it affects no later result.
     */
    override fun getCustomProperties(): Map<String, Any> {
        val customProperties = mutableMapOf<String, Any>()
        customProperties["slide_opened"] = slideOpened
        return customProperties
    }
}
