package referral.analytics

import app.analytics4.TrackableEvent

class ReferralDeviceNotUnique: TrackableEvent{
    /**
     * No constructor fields; getDefaultParameters() alone supplies the payload, on each access.
     */
    override val parameters get() = getDefaultParameters()
    override val eventName = "referral_device_not_unique"
}
