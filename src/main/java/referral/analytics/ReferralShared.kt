/*
 * Defines the referral_shared analytics event, which reports the app name under the key app_shared
 * rather than appName.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralShared(
    private val appName : String
) : TrackableEvent {
    override fun getEventName() = "referral_shared"
    override fun getParameters() = mutableMapOf(
        "app_shared" to appName
    )
}
