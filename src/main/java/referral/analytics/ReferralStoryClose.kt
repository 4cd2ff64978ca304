package referral.analytics

import app.analytics4.TrackableEvent

class ReferralStoryClose (
    private val page : Int
) : TrackableEvent {

    override val eventName = "referral_story_close"
    /**
     * page is sent as given, with no range check here.
     */
    override val parameters get() = mutableMapOf(
        "page" to page
    )
}
