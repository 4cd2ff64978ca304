/*
 * Models the JSON for one consignee form request item, which Gson reads through the SerializedName
 * keys. The outer item holds form identifiers, COD flags, one DetailSenderResponse, one
 * ShipmentCategoryItems and a list of DetailShipmentResponse entries, so a single form can carry
 * several shipments. The nested classes are only reached through the outer item's fields. No type
 * here holds logic or shared state, so mapping to the domain happens elsewhere, and a JSON key
 * change only needs the matching SerializedName value edited.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.shipment.entity.AlleTor
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * Every field except isDfod is nullable, so any key missing from the payload arrives as null and
 * callers must handle it. isDfod is a non-null Boolean, but Gson fills fields by reflection rather
 * than through Kotlin's null checks. Because of that, an absent "is_dfod" key will not throw here.
 * consigneeFormResponseId is also repeated inside each DetailShipmentResponse, so the outer value
 * and the per-shipment values come from separate keys and nothing here checks that they match.
 */
data class ConsigneeFormRequestItemResponse(
    @SerializedName("consignee_form_id")
    val consigneeFormId: Long?,

    @SerializedName("detail_sender")
    val detailSender: DetailSenderResponse?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("consignee_form_response_id")
    val consigneeFormResponseId: Long?,

    @SerializedName("detail_shipment")
    val detailShipment: List<DetailShipmentResponse>?,

    @SerializedName("customer_id")
    val customerId: Long?,

    @SerializedName("form_identifier")
    val formIdentifier: String?,

    @SerializedName("shipment_category")
    val shipmentCategory: ShipmentCategoryItems?,

    @SerializedName("is_cod")
    val isCod: Boolean?,

    @SerializedName("is_eligible_cod")
    val isEligibleCod: Boolean?,

    @SerializedName("is_dfod")
    val isDfod: Boolean,
) {

    /**
     * Holds one shipment's recipient, package size, price and COD data. The Kotlin names do not
     * always echo their keys: goodsValue is read from "good_values" and dropShipper from
     * "dropshipper". Renaming a property is therefore safe, but editing a key string changes what
     * gets parsed.
     */
    data class DetailShipmentResponse(
        @SerializedName("estimate_price")
        val estimatePrice: Double?,

        @SerializedName("estimate_price_base")
        val estimatePriceBase: Double?,

        @SerializedName("product_type")
        val productType: String?,

        @SerializedName("postal_code")
        val postalCode: String?,

        @SerializedName("cod_value")
        val codValue: Long?,

        @SerializedName("recipient_phone_number")
        val recipientPhoneNumber: String?,

        @SerializedName("other_commodities")
        val otherCommodities: String?,

        @SerializedName("dropshipper")
        val dropShipper: DropShipperResponse?,

        @SerializedName("shipment_id")
        val shipmentId: String?,

        @SerializedName("shipment_type")
        val shipmentType: ShipmentType?,

        @SerializedName("pieces")
        val pieces: Int?,

        @SerializedName("is_insurance")
        val isInsurance: Boolean?,

        @SerializedName("good_values")
        val goodsValue: Long?,

        @SerializedName("destination")
        val destination: String?,

        @SerializedName("shipment_category_id")
        val shipmentCategoryId: Long?,

        @SerializedName("length")
        val length: Double?,

        @SerializedName("width")
        val width: Double?,

        @SerializedName("height")
        val height: Double?,

        @SerializedName("label")
        val label: String?,

        @SerializedName("consignee_form_response_id")
        val consigneeFormResponseId: Long?,

        @SerializedName("phone_code_id")
        val phoneCodeId: Long?,

        @SerializedName("cod_fee")
        val codFee: Double?,

        @SerializedName("recipient_name")
        val recipientName: String?,

        @SerializedName("gross_weight")
        val grossWeight: Double?,

        @SerializedName("address")
        val address: String?,

        @SerializedName("is_fragile")
        val isFragile: Boolean?,

        @SerializedName("reference_point")
        val referencePoint: String?,

        @SerializedName("agent_dropoff_id")
        val agentDropOffId: Long?,
    )

    /**
     * The name is read from the "fullname" key, the same key DetailSenderResponse uses for the
     * sender's name.
     */
    data class DropShipperResponse(
        @SerializedName("fullname")
        val name: String?,

        @SerializedName("dropshipper_phone_number")
        val phoneNumber: String?,
    )

    /**
     * This category id comes from the item-level "shipment_category" object, separate from the
     * per-shipment shipmentCategoryId in DetailShipmentResponse.
     */
    data class ShipmentCategoryItems(
        @SerializedName("shipment_category_id")
        val shipmentCategoryId: Long?,

        @SerializedName("shipment_category_name")
        val shipmentCategoryName: String?
    )

    /**
     * parcelDetails is deserialized straight into the domain type AlleTor, so that type's
     * field names also act as JSON keys.
     */
    data class DetailSenderResponse(
        @SerializedName("fullname")
        val fullname: String?,

        @SerializedName("address")
        val address: String?,

        @SerializedName("phone_number")
        val phoneNumber: String?,

        @SerializedName("latitude")
        val latitude: Double?,

        @SerializedName("longitude")
        val longitude: Double?,

        @SerializedName("note")
        val note: String?,

        @SerializedName("expired_at")
        val expiredAt: String?,

        @SerializedName("auto_assign")
        val autoAssign: Boolean?,

        @SerializedName("courier_id")
        val courierId: Long?,

        @SerializedName("parcel_details")
        val parcelDetails: List<AlleTor>?,

        @SerializedName("dispatch_at")
        val dispatchAt: String?,

        @SerializedName("time_zone")
        val timeZone: String?,

        @SerializedName("pickup_schedule")
        val pickupSchedule: String?,

        @SerializedName("origin")
        val origin: String?,

        @SerializedName("is_dropshipper")
        val isDropshipper: Boolean?,

        @SerializedName("reference_point")
        val referencePoint: String?,
    )
}
