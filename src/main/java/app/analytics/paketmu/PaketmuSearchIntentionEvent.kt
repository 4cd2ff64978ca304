/*
 * Builds a paketmu_search_intention TrackableEvent that overrides only its name, not its
 * parameters.
 */
package app.analytics.paketmu

import app.analytics4.TrackableEvent

class PaketmuSearchIntentionEvent : TrackableEvent {

    override fun getEventName(): String = "paketmu_search_intention"
}
