package app.analytics2

import app.analytics4.TrackableEvent

/**
 * A favorite shipment was created: pickup_requested when isPickupPage is true and
 * dropoff_requested otherwise. A null isItemSaved sends an empty list.
 */
class FavoriteShipmentCreatedEvent(
    private val timeSelected: String,
    private val shipmentType: String,
    private val userId: String,
    private val savedItemUsed: Int,
    private val isItemSaved: List<Boolean>?,
    private val listCategoryName: List<String>,
    private val listShipmentId: List<String>,
    private val isPickupPage: Boolean
) : TrackableEvent {
    override fun getEventName(): String = if (isPickupPage) "pickup_requested" else "dropoff_requested"

    override fun getParameters(): MutableMap<String, Any?> = mutableMapOf(
        "time_selected" to timeSelected,
        "shipment_type" to shipmentType,
        "user_id" to userId,
        "saved_item_used" to savedItemUsed,
        "is_item_saved" to isItemSaved.orEmpty().map { it.toYesNo() },
        "package_category" to listCategoryName,
        "shipment_id" to listShipmentId
    )
}
