/*
 * Names an event for AppsFlyerTracker, whose attributes are null unless an implementation
 * overrides them.
 */
package app.analytics3

interface AnalyticsEvent {
    fun getName(): String
    fun getAttributes(): Map<String, Any>? = null
}
