/*
 * Turns a merchant page visit into analytics properties, with every nullable field given a
 * non-null default.
 */
package tracking

import app.analytics4.TrackableEvent

/**
 * A merchant page in the shop was opened.
 */
class VisitMerchantEvent(
    private val isLoggedIn: Boolean,
    private val merchantId: Long?,
    private val merchantName: String?,
    private val sourcePage: String?
) : TrackableEvent {
    override fun getEventName(): String = "visit_merchant"

    /**
     * A null merchant id becomes -1; a null name or source page becomes an empty string.
     */
    override fun getParameters(): Map<String, Any> = mapOf(
        "is_logged_in" to isLoggedIn,
        "merchant_id" to (merchantId ?: -1L),
        "merchant_name" to merchantName.orEmpty(),
        "source_page" to sourcePage.orEmpty()
    )
}
