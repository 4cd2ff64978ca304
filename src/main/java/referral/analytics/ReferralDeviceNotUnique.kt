/*
 * Defines the referral_device_not_unique analytics event, which has no constructor data and relies
 * on getDefaultParameters() for its parameters.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralDeviceNotUnique: TrackableEvent{
    override fun getParameters() = getDefaultParameters()
    override fun getEventName() = "referral_device_not_unique"
}
