/*
 * Describes the pickup_details_penerima tracking event, carrying login state, origin, and the
 * sender's name and phone; the boolean goes through toYesNo.
 */
package analytics.events

import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import app.insider.tracking.InsiderTrackingEvent as TrackingEvent

class SenderDetailsEvent(
    @JvmField val loginStatus: Boolean,
    @JvmField val origin: String,
    @JvmField val senderName: String,
    @JvmField val senderPhone: PhoneNumber
) : TrackingEvent {
    override val eventName: String
        get() = "pickup_details_penerima"

    override val customProperties: Map<String, Any>
        get() {
            return mutableMapOf<String, Any>().apply {
                put("login_status", toYesNo(loginStatus))
                put("origin", origin)
                put("sender_name", senderName)
                // Only the internationalNumber form of the phone is reported, so the PhoneNumber
                // object itself never enters the map.
                put("sender_phone", senderPhone.internationalNumber)
            }
        }
}
