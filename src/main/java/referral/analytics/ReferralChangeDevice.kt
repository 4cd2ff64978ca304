/*
 * Defines the referral_change_device analytics event, which has no fields of its own and returns
 * getDefaultParameters().
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralChangeDevice : TrackableEvent{
    override fun getParameters() = getDefaultParameters()
    override fun getEventName() = "referral_change_device"
}
