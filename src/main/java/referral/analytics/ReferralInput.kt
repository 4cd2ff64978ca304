/*
 * Defines the referral_input analytics event, which sends the phone number and the entered value
 * unchanged as string parameters.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralInput (
    private val phoneNumber : String,
    private val value : String
) : TrackableEvent {

    override fun getEventName() = "referral_input"
    override fun getParameters() = mutableMapOf(
            "phone_number" to phoneNumber,
            "value" to value
    )
}
