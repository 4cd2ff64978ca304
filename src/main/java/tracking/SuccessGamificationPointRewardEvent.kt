/*
 * Tracks success_gamification_point_reward with two string parameters, phone_number and
 * previous_screen, both passed unchanged from the constructor.
 */
package tracking

import app.analytics4.TrackableEvent

class SuccessGamificationPointRewardEvent(
    private val phoneNumber: String,
    private val previousScreen: String
) : TrackableEvent {

    override fun getParameters(): Map<String, Any> = mutableMapOf(
            "phone_number" to phoneNumber,
            "previous_screen" to previousScreen
        )

    override fun getEventName(): String = "success_gamification_point_reward"
}
