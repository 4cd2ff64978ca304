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

    /**
     * The properties of an event that has no fields of its own: none.
     */
    fun getDefaultParameters(): Map<String, Any> = mutableMapOf()

    /**
     * Turns a flag into lowercase "yes" or "no" text.
     */
    fun Boolean.toYesNo(): String = if (this) "yes" else "no"

    /**
     * Splits a comma-separated text of STT ids into its ids, so the property is sent as a list.
     */
    fun splitSttIds(sttIds: String): List<String> = sttIds.split(",").map { it.trim() }
}
