package app.insider.tracking

/**
 * Event tracked through Insider, with an optional product and custom properties.
 */
interface InsiderTrackingEvent {

    val eventName: String
    val product: InsiderProductWrapper?
        get() = null
    val customProperties: Map<String, Any?>?
        get() = null

    /**
     * Turns a flag into lowercase "yes" or "no" text.
     */
    fun toYesNo(status: Boolean) = if (status) "yes" else "no"
}
