/*
 * Describes the PPOB category analytics event, sending the chosen category name as its only
 * parameter.
 */
package app.analytics.ppob

import app.analytics4.TrackableEvent

class CategoryEvent(
    private val categoryName: String,
) : TrackableEvent {
    override fun getEventName(): String = "category_PPOB"

    override fun getParameters(): MutableMap<String, Any> = mutableMapOf(
            "category_name" to categoryName
        )
}
