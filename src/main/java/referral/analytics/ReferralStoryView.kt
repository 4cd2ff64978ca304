package referral.analytics

import app.analytics4.TrackableEvent

class ReferralStoryView : TrackableEvent {
    /**
     * Parameters come solely from getDefaultParameters(), called afresh on every access.
     */
    override val parameters get() = getDefaultParameters()
    override val eventName = "referral_story_view"
}
