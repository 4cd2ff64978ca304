package app.analytics.ppob

import app.analytics4.TrackableEvent

class CategoryEvent(
    private val categoryName: String,
) : TrackableEvent {
    override val eventName: String
        get() = "category_PPOB"

    /**
     * A new map is built on each read, holding the category as given.
     */
    override val parameters: MutableMap<String, Any>
        get() = mutableMapOf(
            "category_name" to categoryName
        )
}
