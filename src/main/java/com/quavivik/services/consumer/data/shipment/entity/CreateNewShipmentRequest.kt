/*
 * Holds the body of a request to create a shipment, with Gson mapping each Kotlin property to the
 * snake_case JSON key in its SerializedName annotation. The outer request nests the other types:
 * one DetailSenderRequest, a list of DetailPackageRequest under "detail_shipment", a single
 * DetailPackageRequest under "detail_shipment_indopaket", and an optional DetailCodReturn.
 * DetailPackageRequest in turn can carry a RequestShipmentDropShipper. The types hold data only,
 * so any rules about which fields must be filled are left to the code that builds them.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverLabel
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType

/**
 * shipmentType is sent as a raw String, not an enum, so the caller supplies the wire value. The
 * same DetailPackageRequest type serves both the package list and the single package, and only the
 * JSON key tells them apart. An agent_id key exists both here and inside the sender detail, and
 * the two are set independently.
 */
data class CreateNewShipmentRequest(
    @SerializedName("shipment_type") val shipmentType: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("detail_sender") val detailSenderRequest: DetailSenderRequest?,
    @SerializedName("detail_shipment") val detailPackageRequest: List<DetailPackageRequest>? = null,
    @SerializedName("detail_shipment_indopaket")
    val detailPackageIndopaketRequest: DetailPackageRequest? = null,
    @SerializedName("agent_id") val agentId: Long? = null,
    @SerializedName("detail_cod_return") val detailCodReturn: DetailCodReturn? = null,
    @SerializedName("appsflyer_id") val appsflyerId: String? = null,
    @SerializedName("with_receiver_detail") val withReceiverDetail: Boolean? = null,
    @SerializedName("pickup_booster_amount") val pickupBoosterAmount: Int? = null
) {
    /**
     * Only fullName and phoneNumber are required non-null strings. note defaults to an empty
     * string instead of null, so a sender built without a note still has a value for the "note"
     * key. isDropShipper is non-null, so it always has a value (false unless set). Address data
     * can come as the single address string, as fullAddress, or split into province, district,
     * sub-district and village names.
     */
    data class DetailSenderRequest(
        @SerializedName("fullname") val fullName: String,
        @SerializedName("address") val address: String?,
        @SerializedName("phone_number") val phoneNumber: String,
        @SerializedName("latitude") val latitude: Double? = null,
        @SerializedName("longitude") val longitude: Double? = null,
        @SerializedName("note") val note: String? = "",
        @SerializedName("dispatch_at") val dispatchAt: String? = null,
        @SerializedName("time_zone") val timeZone: String? = null,
        @SerializedName("pickup_schedule") val pickupSchedule: String? = null,
        @SerializedName("origin") val origin: String? = null,
        @SerializedName("is_dropshipper") val isDropShipper: Boolean = false,
        @SerializedName("phone_code_id") val phoneCodeId: Long? = null,
        @SerializedName("time_slot_pickup") val timeSlotPickup: TimeSlotPickupRequest? = null,
        @SerializedName("agent_id") val agentId: Long? = null,
        @SerializedName("country_code") val countryCode: String? = null,
        @SerializedName("country") val country: String? = null,
        @SerializedName("province_name") val province: String? = null,
        @SerializedName("district_name") val district: String? = null,
        @SerializedName("sub_district_name") val subDistrict: String? = null,
        @SerializedName("village_name") val villageName: String? = null,
        @SerializedName("full_address") val fullAddress: String? = null,
        @SerializedName("types") val types: List<String>? = null,
        @SerializedName("place_id") val placeId: String? = null
    )

    /**
     * The phone is sent under "dropshipper_phone_number", not the "phone_number" key used by the
     * sender and COD return types.
     */
    data class RequestShipmentDropShipper(
        @SerializedName("fullname")
        val fullName: String,
        @SerializedName("dropshipper_phone_number")
        val phoneNumber: String
    )

    /**
     * Properties without defaults, such as grossWeight and productType, must be passed explicitly,
     * even if only as null. grossWeight is typed Any?, so Gson writes it using the runtime type of
     * the value the caller passes. goodsValue goes out under "good_values". codValue is the only
     * var, so it can be changed after construction. shipmentType and label default to
     * ShipmentType.PICKUP.value and ReceiverLabel.RUMAH.value.
     */
    data class DetailPackageRequest(
        @SerializedName("recipient_name") val recipientName: String?,
        @SerializedName("recipient_phone_number") val recipientPhoneNumber: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("origin") val origin: String? = null,
        @SerializedName("destination") val destination: String?,
        @SerializedName("pieces") val pieces: Int?,
        @SerializedName("gross_weight") val grossWeight: Any?,
        @SerializedName("product_type") val productType: TariffProductType?,
        @SerializedName("is_insurance") val isInsurance: Boolean?,
        @SerializedName("good_values") val goodsValue: Double?,
        @SerializedName("estimate_price") val estimatePrice: Double?,
        @SerializedName("shipment_category_id") val shipmentCategoryId: Long?,
        @SerializedName("other_commodities") val otherCommodities: String?,
        @SerializedName("length") val length: Double? = null,
        @SerializedName("width") val width: Double? = null,
        @SerializedName("height") val height: Double? = null,
        @SerializedName("cod_fee") val codFee: Double? = null,
        @SerializedName("cod_value") var codValue: Double? = null,
        @SerializedName("phone_code_id") val phoneCodeId: Long? = null,
        @SerializedName("postal_code") val postalCode: String? = null,
        @SerializedName("is_fragile") val isFragile: Boolean = false,
        @SerializedName("shipment_type") val shipmentType: String = ShipmentType.PICKUP.value,
        @SerializedName("dropshipper") val dropShipper: RequestShipmentDropShipper? = null,
        @SerializedName("is_dropship") val isDropShip: Boolean = false,
        @SerializedName("label") val receiverLabel: String = ReceiverLabel.RUMAH.value,
        @SerializedName("consignee_form_response_id") val consigneeFormResponseId: Long? = null,
        @SerializedName("is_dfod") val isDfod: Boolean = false,
        @SerializedName("agent_dropoff_id") val agentDropOffId: Long? = null
    )

    /**
     * All four fields are non-null, so each must be given at construction, and they are vars that
     * can still be reassigned afterwards.
     */
    data class DetailCodReturn(
        @SerializedName("fullname") var fullName: String,
        @SerializedName("address") var address: String,
        @SerializedName("destination") var destination: String,
        @SerializedName("phone_number") var phoneNumber: String
    )
}
