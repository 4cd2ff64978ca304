package events

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData

/**
 * The list of receivers of a shipment being created, one entry per receiver in list order.
 */
class ReceiverListEvent(private val receivers: List<ReceiverData>) : TrackableEvent {
    override fun getEventName(): String = "receiver_list"

    override fun getParameters(): Map<String, Any> = mapOf(
        "number_of_receiver" to receivers.size,
        "destination" to receivers.map { it.route }
    )
}
