/*
 * Builds the click_promo_info_awb tracking event. The three required properties are always sent,
 * while shipment_id and stt_id are added only when non-null, because the map holds non-null
 * values.
 */
package app.analytics.promo2

import app.insider.tracking.InsiderTrackingEvent

class ClickPromoInfoAwbEvent(
    val shipmentId: String?,
    val sttId: String?,
    val lastStatus: String,
    val promoTheme: String,
    val directTo: String
) : InsiderTrackingEvent {

    override val eventName: String get() = "click_promo_info_awb"

    /**
     * A new map is built on every read.
     */
    override val customProperties: Map<String, Any> get() {
        return mutableMapOf<String, Any>().apply {
            this["last_status"] = lastStatus
            this["promo_theme"] = promoTheme
            this["direct_to"] = directTo
            shipmentId?.let { this["shipment_id"] = it }
            sttId?.let { this["stt_id"] = it }
        }
    }
}
