/*
 * Builds the parameters of the shipment_submitted event. Each dimension key (weight, length,
 * width, height) holds a list with one entry per shipment in list order, so index i of every list
 * describes the same package. Shipment ids go out as a list rather than as text, the user phone in
 * its local form and the shipment type as its value.
 */
package io

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * A created shipment as submitted to the tracker: the user, the shipments in list order, the
 * origin code, and the ids the server gave back.
 */
class ShipmentSubmitRequest(
    private val isLogged: Boolean,
    private val userName: String,
    private val userPhone: PhoneNumber,
    private val selectedItemDimension: List<ShipmentData>,
    private val selectedOriginCode: String,
    private val selectedShipmentType: ShipmentType,
    private val shipmentIds: List<String>,
    private val piaId: String
) : TrackableEvent {
    override fun getEventName(): String = "shipment_submitted"

    /**
     * login_status carries isLogged as a toYesNo value.
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "login_status" to isLogged.toYesNo(),
        "user_name" to userName,
        "user_phone" to userPhone.localNumber,
        "weight" to selectedItemDimension.map { it.packageData.weight },
        "length" to selectedItemDimension.map { it.packageData.length },
        "width" to selectedItemDimension.map { it.packageData.width },
        "height" to selectedItemDimension.map { it.packageData.height },
        "origin" to selectedOriginCode,
        "shipment_type" to selectedShipmentType.value,
        "shipment_id" to shipmentIds,
        "pia_id" to piaId
    )
}
