package referral

import app.insider.tracking.InsiderEvent2

/**
 * Overrides only the event name; other members keep interface defaults.
 */
class ReferralCodeCopiedEvent : InsiderEvent2 {
    override val eventName: String get() = "referral_code_copied"
}
