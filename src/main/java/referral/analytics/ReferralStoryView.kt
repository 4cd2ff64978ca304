/*
 * Defines the referral_story_view analytics event, which carries only the output of
 * getDefaultParameters().
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralStoryView : TrackableEvent {
    override fun getParameters() = getDefaultParameters()
    override fun getEventName() = "referral_story_view"
}
