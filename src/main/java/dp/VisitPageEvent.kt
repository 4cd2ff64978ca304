/*
 * Sends visit_page with the login state and the page name, unchanged, as its two parameters.
 */
package dp

import app.analytics4.TrackableEvent

/**
 * A shop page was opened.
 */
class VisitPageEvent(
    private val isLoggedIn: Boolean,
    private val pageName: String
) : TrackableEvent {
    override fun getEventName(): String = "visit_page"

    override fun getParameters(): Map<String, Any> = mapOf(
        "is_logged_in" to isLoggedIn,
        "page_name" to pageName
    )
}
