/*
 * Describes the JSON body for editing a shipment group: one sender block, a list of per-shipment
 * details, a COD return contact, optional payment data and a pickup booster amount. Gson reads
 * each @SerializedName to pick the JSON key, so Kotlin property names can be renamed freely, but
 * changing an annotation string changes the wire format. The nested classes hold no logic. A
 * caller builds them first and then passes the outer object to the serializer.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Top-level body. payment defaults to null and pickupBoosterAmount to 0, so callers that omit them
 * send no payment object and a zero booster. With Gson's default settings a null payment is left
 * out of the JSON rather than written as null. quantity is its own field and is not computed from
 * the size of detailShipment here.
 */
data class EditShipmentRequest(
    @SerializedName("group_id")
    val groupId: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("detail_sender")
    val detailSenderRequest: EditShipmentSenderDetailRequest,
    @SerializedName("detail_shipment")
    val detailShipment: List<EditShipmentDetailRequest>,
    @SerializedName("detail_cod_return")
    val detailCodReturn: EditShipmentReturnDetailRequest,
    @SerializedName("payment")
    val payment: EditShipmentPaymentRequest? = null,
    @SerializedName("pickup_booster_amount")
    val pickupBoosterAmount: Int = 0
) {
    /**
     * Sender block. The location fields are nullable and the region names default to null, so an
     * edit can carry only coordinates or only text. Several Kotlin names differ from their keys;
     * for example, province is written as province_name and district as district_name.
     */
    data class EditShipmentSenderDetailRequest(
        @SerializedName("address")
        val address: String?,
        @SerializedName("dispatch_at")
        val dispatchAt: String,
        @SerializedName("fullname")
        val fullName: String,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("note")
        val note: String,
        @SerializedName("origin")
        val origin: String,
        @SerializedName("phone_number")
        val phoneNumber: String,
        @SerializedName("pickup_schedule")
        val pickupSchedule: String,
        @SerializedName("time_zone")
        val timeZone: String,
        @SerializedName("phone_code_id")
        val phoneCodeId: Long,
        @SerializedName("time_slot_pickup")
        val timeSlotPickup: TimeSlotPickupRequest? = null,
        @SerializedName("agent_id")
        val agentId: Long? = null,
        @SerializedName("country_code")
        val countryCode: String? = null,
        @SerializedName("country")
        val country: String? = null,
        @SerializedName("province_name")
        val province: String? = null,
        @SerializedName("district_name")
        val district: String? = null,
        @SerializedName("sub_district_name")
        val subDistrict: String? = null,
        @SerializedName("village_name")
        val villageName: String? = null,
        @SerializedName("full_address")
        val fullAddress: String? = null,
        @SerializedName("types")
        val types: List<String>? = null,
        @SerializedName("place_id")
        val placeId: String? = null
    )

    /**
     * One entry per shipment in the group, identified by shipmentId. Dimensions, weight, prices
     * and COD amounts are plain Doubles with no range check here. goodsValue goes out under
     * good_values, so a search by JSON key needs that spelling. dropShipper and agentDropOffId are
     * nullable but have no default, so every constructor call must pass them, even when the value
     * is null.
     */
    data class EditShipmentDetailRequest(
        @SerializedName("shipment_id")
        val shipmentId: String,
        @SerializedName("address")
        val address: String,
        @SerializedName("destination")
        val destination: String,
        @SerializedName("recipient_name")
        val recipientName: String,
        @SerializedName("recipient_phone_number")
        val recipientPhoneNumber: String,
        @SerializedName("pieces")
        val pieces: Int,
        @SerializedName("gross_weight")
        val grossWeight: Double,
        @SerializedName("height")
        val height: Double,
        @SerializedName("length")
        val length: Double,
        @SerializedName("width")
        val width: Double,
        @SerializedName("is_insurance")
        val isInsurance: Boolean,
        @SerializedName("good_values")
        val goodsValue: Double,
        @SerializedName("product_type")
        val productType: String,
        @SerializedName("shipment_category_id")
        val shipmentCategoryId: Long,
        @SerializedName("estimate_price")
        val estimatePrice: Double,
        @SerializedName("cod_value")
        val codValue: Double,
        @SerializedName("cod_fee")
        val codFee: Double,
        @SerializedName("phone_code_id")
        val phoneCodeId: Long,
        @SerializedName("postal_code")
        val postalCode: String,
        @SerializedName("dropshipper")
        val dropShipper: EditShipmentDetailDropShipperRequest?,
        @SerializedName("is_fragile")
        val isFragile: Boolean,
        @SerializedName("label")
        val label: String,
        @SerializedName("other_commodities")
        val otherCommodities: String,
        @SerializedName("shipment_type")
        val shipmentType: String,
        @SerializedName("agent_dropoff_id")
        val agentDropOffId: Long?
    )

    /**
     * Contact used for COD returns. All four fields are non-null, so this block is always sent in
     * full.
     */
    data class EditShipmentReturnDetailRequest(
        @SerializedName("address")
        val address: String,
        @SerializedName("fullname")
        val fullName: String,
        @SerializedName("phone_number")
        val phoneNumber: String,
        @SerializedName("destination")
        val destination: String
    )

    /**
     * Payment data. token and paymentMethod are sent under custom_field1 and custom_field2, so the
     * receiving side sees only those generic keys. Every field is required once a payment object
     * is built.
     */
    data class EditShipmentPaymentRequest(
        @SerializedName("pin")
        val pin: String,
        @SerializedName("balance")
        val balance: Double,
        @SerializedName("point")
        val point: Double,
        @SerializedName("custom_field1")
        val token: String,
        @SerializedName("custom_field2")
        val paymentMethod: String
    )

    /**
     * Optional dropshipper attached to a shipment entry. name is written under fullname, the same
     * key the sender and return blocks use for a person's name.
     */
    data class EditShipmentDetailDropShipperRequest(
        @SerializedName("fullname")
        val name: String,
        @SerializedName("dropshipper_phone_number")
        val phoneNumber: String
    )
}
