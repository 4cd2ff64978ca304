/*
 * Models the JSON reply for an editable shipment detail as Gson-mapped Kotlin data classes. The
 * outer class holds group-level values and nests one sender block, a list of per-shipment blocks
 * and one cod-return block, and each shipment block can nest a dropshipper block. Gson matches
 * JSON keys through @SerializedName, not through property names, so a property can be renamed
 * without changing the wire format as long as its annotation keeps the key. Every property is
 * nullable, and a key missing from the JSON leaves its property null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Both detailShipment and each of its elements may be null, so callers must handle a null list and
 * filter null entries before reading shipments. shipmentType here is parsed separately from the
 * per-shipment shipmentType, and nothing in this class keeps the two equal.
 */
data class EditShipmentDetailResponse(
    @SerializedName("group_id")
    val groupId: String?,
    @SerializedName("shipment_type")
    val shipmentType: String?,
    @SerializedName("detail_sender")
    val detailSender: EditShipmentDetailSenderResponse?,
    @SerializedName("detail_shipment")
    val detailShipment: List<EditShipmentDetailShipmentResponse?>?,
    @SerializedName("detail_cod_return")
    val detailCodReturn: EditShipmentDetailReturnResponse?,
    @SerializedName("pickup_booster_amount")
    val pickupBoosterAmount: Int?
) {
    /**
     * Dates, the schedule and the time zone stay raw strings, with no parsing at this level. The
     * keys "phone_code" and "country_iso" fill phoneCountryCode and phoneCountryIso, whose names
     * differ from the keys.
     */
    data class EditShipmentDetailSenderResponse(
        @SerializedName("address")
        val address: String?,
        @SerializedName("dispatch_at")
        val dispatchAt: String?,
        @SerializedName("fullname")
        val fullName: String?,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("phone_number")
        val phoneNumber: String?,
        @SerializedName("pickup_schedule")
        val pickupSchedule: String?,
        @SerializedName("time_zone")
        val timeZone: String?,
        @SerializedName("note")
        val note: String?,
        @SerializedName("origin")
        val origin: String?,
        @SerializedName("phone_code_id")
        val phoneCodeId: Long?,
        @SerializedName("phone_code")
        val phoneCountryCode: String?,
        @SerializedName("country_iso")
        val phoneCountryIso: String?
    )

    /**
     * Some keys differ from their properties: "pieces" fills quantity, "good_values" fills
     * goodsValue, and "phone_code" and "country_iso" fill phoneCode and phoneCodeIso, so the same
     * keys land in differently named properties than in the sender class. Most amounts and rates
     * are Double, but goodsValue is Long and membershipDiscountPercentage is Int, so a fractional
     * number such as 12.5 under those keys makes Gson throw while parsing. dropShipper is parsed
     * whether or not isDropShipper is true.
     */
    data class EditShipmentDetailShipmentResponse(
        @SerializedName("shipment_id")
        val shipmentId: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("destination")
        val destination: String?,
        @SerializedName("recipient_name")
        val recipientName: String?,
        @SerializedName("recipient_phone_number")
        val recipientPhoneNumber: String?,
        @SerializedName("pieces")
        val quantity: Int?,
        @SerializedName("gross_weight")
        val grossWeight: Double?,
        @SerializedName("height")
        val height: Double?,
        @SerializedName("length")
        val length: Double?,
        @SerializedName("width")
        val width: Double?,
        @SerializedName("is_insurance")
        val isInsurance: Boolean?,
        @SerializedName("good_values")
        val goodsValue: Long?,
        @SerializedName("product_type")
        val productType: String?,
        @SerializedName("other_commodities")
        val otherCommodities: String?,
        @SerializedName("shipment_category_id")
        val shipmentCategoryId: Long?,
        @SerializedName("shipment_category_name")
        val shipmentCategoryName: String?,
        @SerializedName("estimate_price")
        val estimatePrice: Double?,
        @SerializedName("cod_value")
        val codValue: Double?,
        @SerializedName("phone_code_id")
        val phoneCodeId: Long?,
        @SerializedName("phone_code")
        val phoneCode: String?,
        @SerializedName("country_iso")
        val phoneCodeIso: String?,
        @SerializedName("postal_code")
        val postalCode: String?,
        @SerializedName("delivery_fee")
        val deliveryFee: Double?,
        @SerializedName("convenience_fee")
        val convenienceFee: Double?,
        @SerializedName("commodity_surcharge_rate")
        val commoditySurchargeRate: Double?,
        @SerializedName("heavy_weight_surcharge_rate")
        val heavyWeightSurchargeRate: Double?,
        @SerializedName("wood_packing_rate")
        val woodPackingRate: Double?,
        @SerializedName("publish_rate")
        val publishRate: Double?,
        @SerializedName("forward_rate")
        val forwardRate: Double?,
        @SerializedName("shipping_surcharge_rate")
        val shippingSurchargeRate: Double?,
        @SerializedName("insurance_rate")
        val insuranceRate: Double?,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("price_base")
        val priceBase: Double?,
        @SerializedName("shipping_fee")
        val shippingFee: Double?,
        @SerializedName("cod_fee")
        val codFee: Double?,
        @SerializedName("membership_level")
        val membershipLevel: String?,
        @SerializedName("membership_discount_percentage")
        val membershipDiscountPercentage: Int?,
        @SerializedName("membership_discount")
        val membershipDiscount: Double?,
        @SerializedName("is_dropshipper")
        val isDropShipper: Boolean?,
        @SerializedName("dropshipper")
        val dropShipper: EditShipmentDetailDropShipperResponse?,
        @SerializedName("is_fragile")
        val isFragile: Boolean?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("shipment_type")
        val shipmentType: String?,
        @SerializedName("is_dfod")
        val isDfod: Boolean?,
        @SerializedName("agent_dropoff_id")
        val agentDropoffId: Long?
    )

    /**
     * Reads the same "fullname", "phone_number", "address" and "destination" keys used elsewhere,
     * but only these four fields are kept.
     */
    data class EditShipmentDetailReturnResponse(
        @SerializedName("fullname")
        val fullName: String?,
        @SerializedName("phone_number")
        val phoneNumber: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("destination")
        val destination: String?
    )

    /**
     * The JSON "fullname" fills name, and the phone comes from "dropshipper_phone_number", not
     * from "phone_number" as in the other blocks.
     */
    data class EditShipmentDetailDropShipperResponse(
        @SerializedName("fullname")
        val name: String?,
        @SerializedName("dropshipper_phone_number")
        val phoneNumber: String?
    )
}
