package referral.analytics

import app.analytics4.TrackableEvent

class ReferralShared(
    private val appName : String
) : TrackableEvent {
    override val eventName = "referral_shared"
    /**
     * The reported key is app_shared, not the property name appName.
     */
    override val parameters get() = mutableMapOf(
        "app_shared" to appName
    )
}
