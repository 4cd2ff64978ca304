package app.analytics.carousel

import app.analytics4.TrackableEvent

class NextKilasBalikEvent(
    private val slideOpened: Int
) : TrackableEvent {

    override val eventName: String
        get() = "next_kilas_balik"

    /**
     * Sends the slide_opened value unchanged, with no bounds check on it.
     */
    override val parameters: Map<String, Any>
        get() = mutableMapOf(
            "slide_opened" to slideOpened
        )

}
