/*
 * Records a draft action as a trackable event. The delete flag picks the event name, and the
 * previous screen and login state become its parameters.
 */
package analytics3

import app.analytics4.TrackableEvent

class DraftEvent(
    private val isDelete: Boolean,
    private val previousScreen: String,
    private val loginStatus: Boolean,
) : TrackableEvent {
    override fun getEventName(): String {
            // When the flag is true the name is "delete_draft"; when it is false the name is
            // "use_draft".
            return if (isDelete) {
                "delete_draft"
            } else {
                "use_draft"
            }
        }

    /**
     * A new map is built on each read; login_status goes through toYesNo.
     */
    override fun getParameters(): Map<String, Any> =
            mutableMapOf(
                "previous_screen" to previousScreen,
                "login_status" to loginStatus.toYesNo(),
            )
}
