/*
 * Defines the referral_story_share analytics event, which records the story page index and the app
 * it was shared to.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralStoryShare (
    private val page : Int,
    private val app : String
) : TrackableEvent {

    override fun getEventName() = "referral_story_share"
    override fun getParameters() = mutableMapOf(
        "page" to page,
        "app" to app
    )
}
