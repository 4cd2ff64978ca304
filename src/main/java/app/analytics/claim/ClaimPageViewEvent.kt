package app.analytics.claim

import app.insider.tracking.InsiderTrackingEvent

class ClaimPageViewEvent(
    private val isUserLogin: Boolean,
) : InsiderTrackingEvent {

    override val eventName: String get() = "claim_page_view"

    /**
     * The login flag is sent through toYesNo(), not as a raw Boolean.
     */
    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "login_status" to toYesNo(isUserLogin),
        )
}
