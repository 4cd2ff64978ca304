package app.analytics.carousel

import app.analytics4.TrackableEvent

class CloseKilasBalikEvent(
    private val slideOpened: Int
) : TrackableEvent {

    override val eventName: String
        get() = "close_kilas_balik"

    /**
     * The same slide_opened key is used as in the other carousel events.
     */
    override val parameters: Map<String, Any>
        get() = mutableMapOf(
            "slide_opened" to slideOpened
        )

}
