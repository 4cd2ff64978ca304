/*
 * Builds the pickup_requested or dropoff_requested trackable event from caller-supplied lists and
 * a CreateNewShipmentRequest. getParameters first fills a base map. The apply block then adds
 * per-package, sender, COD return, handler and booster keys only when their source is present.
 * Per-package values are parallel lists in detailPackageRequest order.
 */
package app.analytics2

import app.analytics4.TrackableEvent
import app.util.orFalse
import app.util.orZero
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class PickupRequestedEvent(
    private val timeSelected: String = "Sekarang",
    private val shipmentType: String,
    private val shipmentRequest: CreateNewShipmentRequest,
    private val savedItemUsed: Int,
    private val isItemSaved: List<Boolean> = arrayListOf(),
    private val listCategoryName: List<String>,
    private val listShipmentId: List<String> = emptyList(),
    private val isPickupPage: Boolean = true,
    private val isFlatRate: List<Boolean> = emptyList(),
    private val isDfod: List<Boolean> = emptyList(),
    private val isRecommendedUsed: List<Boolean> = emptyList(),
    private val pickupHandler: String? = null,
    private val pickupBoosterAmount: Double = 0.0
) : TrackableEvent {
    override fun getEventName(): String = if (isPickupPage) "pickup_requested" else "dropoff_requested"
    override fun getParameters(): MutableMap<String, Any?> = mutableMapOf<String, Any?>(
        "saved_item_used" to savedItemUsed,
        "is_item_saved" to isItemSaved.map { it.toYesNo() },
        "time_selected" to timeSelected,
        "shipment_id" to listShipmentId,
        "shipment_type" to shipmentType,
        "package_category" to listCategoryName,
        "is_flat_rate" to isFlatRate,
        "is_dfod" to isDfod.map { it.toYesNo() },
        "is_recommended_used" to isRecommendedUsed.map { it.toYesNo() }
    ).apply {
        // Favorite covers both pickup and dropoff favorite values, but only product_type uses it,
        // while total_weight and is_dropship test pickup favorite alone.
        val isFavorite = shipmentType == ShipmentType.PICKUP_FAVORITE.value || shipmentType == ShipmentType.DROPOFF_FAVORITE.value
        // A null detailPackageRequest omits every per-package key, while an empty list gives empty
        // lists, a count of 0 and a total_weight of 0.0.
        shipmentRequest.detailPackageRequest?.let {
            put("destinations", it.map { request -> request.destination })
            // For the total_weight sum below, weights 2.5 and null give 3.5, and three
            // pickup-favorite packages give 3.0 whatever their weights.
            put("number_of_destination", it.size)
            // Favorite pickups and packages without a weight count as 1 each
            put("total_weight", it.sumOf { req -> if (shipmentType == ShipmentType.PICKUP_FAVORITE.value) 1.0 else req.grossWeight as Double? ?: 1.0 })
            put("with_insurance", it.map { r -> r.isInsurance.orFalse().toYesNo() })
            put("item_price", it.map { r -> r.estimatePrice })
            put("with_cod", it.map { r -> (r.codValue != 0.0).toYesNo() })
            // Pickup favorites report the no value for dropship whatever the request holds.
            put("is_dropship", it.map { r -> if (shipmentType == ShipmentType.PICKUP_FAVORITE.value) false.toYesNo() else r.isDropShip.toYesNo() })
            put("is_fragile", it.map { r -> r.isFragile.toYesNo() })
            // Each entry is a string such as (10,20,5), with every side taken through orZero.
            put("dimension", it.map { r -> "(${r.length.orZero()},${r.width.orZero()},${r.height.orZero()})" })
            // Favorites send an empty string, and otherwise a null productType sends null.
            put("product_type", it.map { r -> if (isFavorite) "" else r.productType?.value })
        }
        shipmentRequest.detailSenderRequest?.let {
            put("sender_phone", PhoneNumber(it.phoneNumber).localNumber)
            put("origin", it.origin.orEmpty())
        }
        // cod_return is added only when detailCodReturn and its destination are both non-null.
        shipmentRequest.detailCodReturn?.let {
            it.destination?.let { cod ->
                put("cod_return", cod)
            }
        }
        pickupHandler?.let {
            put("pickup_handler", it)
        }

        // Booster keys exist only for pickup pages. The amount is cut by toInt, so 0.5 sends
        // use_pickup_booster true with an amount of 0.
        if (isPickupPage) {
            put("use_pickup_booster", pickupBoosterAmount > 0)
            put("pickup_booster_amount", pickupBoosterAmount.toInt())
        }
    }
}
