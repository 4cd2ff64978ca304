package tracking

import app.analytics4.TrackableEvent

class SuccessGamificationPointRewardEvent(
    private val phoneNumber: String,
    private val previousScreen: String
) : TrackableEvent {

    /**
     * Both values are sent on every reward event; the map is built fresh each read.
     */
    override val parameters: Map<String, Any>
        get() = mutableMapOf(
            "phone_number" to phoneNumber,
            "previous_screen" to previousScreen
        )

    override val eventName: String
        get() = "success_gamification_point_reward"
}
