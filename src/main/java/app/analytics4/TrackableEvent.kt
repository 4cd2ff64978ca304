package app.analytics4

/**
 * An event sent to Mixpanel: its name and its properties.
 */
interface TrackableEvent {

    fun getEventName(): String

    /**
     * No properties unless the event adds its own.
     */
    fun getParameters(): Map<String, *>? = emptyMap<String, Any>()
}
