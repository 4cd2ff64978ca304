/*
 * Describes an order booked at a favorite drop-off partner for analytics, using the account's id
 * and the order's shipment type.
 */
package mixpanelevents

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.shipment.entity.Shipment

/**
 * A drop-off order was booked at a favorite partner by the account.
 */
class RequestOrderBookEvent(
    private val account: Account,
    private val doOrder: Shipment,
    private val dropoffFavoritePartnerName: String,
    private val dropoffType: String
) : TrackableEvent {
    override fun getEventName(): String = "request_order_book"

    /**
     * The account id is sent as a string, whatever its own type.
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "user_id" to account.id.toString(),
        "shipment_type" to doOrder.shipmentType.value,
        "dropoff_favorite_partner_name" to dropoffFavoritePartnerName,
        "dropoff_type" to dropoffType
    )
}
