/*
 * Defines the referral_copied analytics event, which records the screen the copy happened on, the
 * screen before it, and the banner-override flag passed through toYesNo().
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralCopied (
    private val onScreen : String,
    private val isBannerOverride : Boolean,
    private val previousScreen : String
) : TrackableEvent {

    override fun getEventName() = "referral_copied"
    override fun getParameters() = mutableMapOf(
            "on_screen" to onScreen,
            "is_banner_override" to isBannerOverride.toYesNo(),
            "previous_screen" to previousScreen
    )
}
