/*
 * Insider tracking event that carries only the fixed name referral_code_copied.
 */
package referral

import app.insider.tracking.InsiderTrackingEvent

class ReferralCodeCopiedEvent : InsiderTrackingEvent {
    override val eventName: String get() = "referral_code_copied"
}
