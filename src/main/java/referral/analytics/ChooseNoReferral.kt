package referral.analytics

import app.analytics4.TrackableEvent

class ChooseNoReferral : TrackableEvent {
    /**
     * No fields of its own; getDefaultParameters() is called on every read.
     */
    override val parameters get() = getDefaultParameters()
    override val eventName = "choose_no_referral"
}
