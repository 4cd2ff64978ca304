/*
 * Reports the "click_promo_info_awb" event; status, promo theme and destination are always sent,
 * while the two identifiers are optional.
 */
package analytics.event

import app.analytics4.TrackableEvent

class ClickPromoInfoAwbEvent(
    private val shipmentId: String?,
    private val sttId: String?,
    private val lastStatus: String,
    private val promoTheme: String,
    private val directTo: String
) : TrackableEvent {

    override fun getEventName(): String = EVENT_NAME

    override fun getParameters(): Map<String, Any?> {
            return mutableMapOf<String, Any?>(
                "last_status" to lastStatus,
                "promo_theme" to promoTheme,
                "direct_to" to directTo
            ).apply {
                // A null identifier leaves its key out of the map instead of sending a null value.
                if (shipmentId != null) put("shipment_id", shipmentId)
                if (sttId != null) put("stt_id", sttId)
            }
        }

    companion object {
        private const val EVENT_NAME = "click_promo_info_awb"
    }
}
