/*
 * Defines the choose_no_referral analytics event, which carries only the parameters from
 * getDefaultParameters().
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ChooseNoReferral : TrackableEvent {
    override fun getParameters() = getDefaultParameters()
    override fun getEventName() = "choose_no_referral"
}
