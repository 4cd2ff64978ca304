package app.analytics.carousel

import app.analytics4.TrackableEvent

class BackKilasBalikEvent(
    private val slideOpened: Int
) : TrackableEvent {

    override val eventName: String
        get() = "back_kilas_balik"

    /**
     * Reports the slide value handed to the constructor under slide_opened.
     */
    override val parameters: Map<String, Any>
        get() = mutableMapOf(
            "slide_opened" to slideOpened
        )

}
