package referral.analytics

import app.analytics4.TrackableEvent

class ReferralChangeDevice : TrackableEvent{
    /**
     * No fields beyond getDefaultParameters(), evaluated on each read of parameters.
     */
    override val parameters get() = getDefaultParameters()
    override val eventName = "referral_change_device"
}
