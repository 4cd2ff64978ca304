package analytics

import app.analytics4.TrackableEvent

/**
 * A shop product section (category detail) page was opened, with where it was opened from.
 */
class CategoryDetailVisited(
    private val isLoggedIn: Boolean,
    private val source: String?,
    private val categoryId: Long
) : TrackableEvent {
    override fun getEventName(): String = "category_detail_visited"

    override fun getParameters(): Map<String, Any> = mapOf(
        "is_logged_in" to isLoggedIn,
        "source" to source.orEmpty(),
        "category_id" to categoryId
    )
}
