/*
 * Defines the register_with_referral analytics event, which reports the referral code and the
 * registerOnLogIn flag.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class RegisterWithReferral(
    private val referralCode : String,
    private val registerOnLogIn: Boolean
) : TrackableEvent {
    override fun getEventName() = "register_with_referral"
    /**
     * The flag goes through toYesNo() and is stored under referral_on_log_in, not under a key
     * matching the property name.
     */
    override fun getParameters() = mutableMapOf (
        "referral_code" to referralCode,
        "referral_on_log_in" to registerOnLogIn.toYesNo()
    )

}
