/*
 * Builds the parameters of the dropoff_created event. Waybill ids, category names and product
 * descriptions go out as the toString text of their lists, in shipment order. quantity is a single
 * number summed over every package. The sender phone is sent in its international form.
 */
package io

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData

/**
 * A drop-off shipment was requested from [pageName]. Lists go out in their toString form, in
 * shipment order.
 */
class DropoffShipmentParams(
    private val isDropoffCreatedSuccessfully: Boolean,
    private val waybillId: List<String>,
    private val senderName: String,
    private val senderPhoneNumber: PhoneNumber,
    private val packageData: List<ShipmentData>,
    private val routeName: String,
    private val pageName: String,
    private val productDescription: List<String>
) : TrackableEvent {
    override fun getEventName(): String = "dropoff_created"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "is_dropoff_created" to isDropoffCreatedSuccessfully.toYesNo(),
        "waybill_id" to waybillId.toString(),
        "sender_name" to senderName,
        "sender_phone_number" to senderPhoneNumber.internationalNumber,
        "package_category" to packageData.map { it.packageData.categoryName }.toString(),
        "quantity" to packageData.sumOf { it.packageData.quantity },
        "route_name" to routeName,
        "page_name" to pageName,
        "product_description" to productDescription.toString()
    )
}
