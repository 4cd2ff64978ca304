/*
 * Defines the referral_story_close analytics event, which records the story page index as an Int
 * under page.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralStoryClose (
    private val page : Int
) : TrackableEvent {

    override fun getEventName() = "referral_story_close"
    override fun getParameters() = mutableMapOf(
        "page" to page
    )
}
