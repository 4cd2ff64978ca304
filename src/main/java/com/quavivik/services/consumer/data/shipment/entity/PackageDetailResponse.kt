/*
 * Describes one package's details as returned by the backend, so Gson can turn a JSON object into
 * typed Kotlin values. Each property takes the JSON key named in its @SerializedName annotation,
 * so a Kotlin property can be renamed without breaking parsing, but changing the string changes
 * which key is read. The three nested classes hold the claim, COD-reject and pickup-rating
 * sub-objects.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.account.entity.SimpleAccountResponse
import com.quavivik.services.consumer.data.account.entity.SubscriptionResponse
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import java.util.Date

/**
 * Every top-level property is nullable, so a key that is missing or null in the JSON becomes null
 * here, and callers must handle that case. The JSON carries both a single history object and a
 * histories list, and both a reference_package_id and a reference_package_ids list; these are read
 * as separate properties and are not reconciled. The estimated date fields are kept as raw
 * strings, while createdAt is a Date that Gson parses itself. For shippingType, Gson's enum
 * handling turns a value that matches no TariffProductType constant into null rather than failing.
 */
data class PackageDetailResponse(
    @SerializedName("package_id")
    val packageId: String?,
    @SerializedName("shipment")
    val packageShipmentResponse: PackageShipmentResponse?,
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("sender")
    val sender: SimpleAccountResponse?,
    @SerializedName("recipient")
    val recipient: SimpleAccountResponse?,
    @SerializedName("product_type")
    val productType: String?,
    @SerializedName("service_type")
    val serviceType: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("gross_weight")
    val grossWeight: Double?,
    @SerializedName("volume_weight")
    val volumeWeight: Double?,
    @SerializedName("chargeable_weight")
    val chargeableWeight: Double?,
    @SerializedName("publish_rate")
    val publishRate: Double?,
    @SerializedName("forward_rate")
    val forwardRate: Double?,
    @SerializedName("shipping_surcharge_rate")
    val shippingSurchargeRate: Double?,
    @SerializedName("commodity_surcharge_rate")
    val commoditySurchargeRate: Double?,
    @SerializedName("heavy_weight_surcharge_rate")
    val heavyWeightSurchargeRate: Double?,
    @SerializedName("is_cod")
    val isCod: Boolean?,
    @SerializedName("is_wood_packing")
    val isWoodPacking: Boolean?,
    @SerializedName("is_insurance")
    val isInsurance: Boolean?,
    @SerializedName("insurance_rate")
    val insuranceRate: Double?,
    @SerializedName("goods_value")
    val goodsValue: Double?,
    @SerializedName("cod_value")
    val codValue: Double?,
    @SerializedName("cod_fee")
    val codFee: Double?,
    @SerializedName("is_manual")
    val isManual: Boolean?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("history")
    val history: TalvoTixResponse?,
    @SerializedName("histories")
    val histories: List<TalvoTixResponse>?,
    @SerializedName("items")
    val commerceItems: List<ShopItemResponse>?,
    @SerializedName("invoice")
    val invoice: PackageDetailInvoiceResponse?,
    @SerializedName("estimated_departure_date")
    val estimatedDepartureDate: String?,
    @SerializedName("estimated_arrival_date")
    val estimatedArrivalDate: String?,
    @SerializedName("is_claim_able")
    val isClaimAble: Boolean?,
    @SerializedName("payment_status")
    val paymentStatus: String?,
    @SerializedName("is_redeem_able")
    val isRedeemAble: Boolean?,
    @SerializedName("redeem_data")
    val redeemData: RedeemPointResponse?,
    @SerializedName("available_claims")
    val availableClaimResponse: List<AvailableClaimResponse>?,
    @SerializedName("package_cod_reject")
    val packageCodReject: PackageCodRejectResponse?,
    @SerializedName("shipping_type")
    val shippingType: TariffProductType?,
    @SerializedName("estimated_arrival_date_range")
    val estimatedArrivalDateRange: String?,
    @SerializedName("reference_package_id")
    val referencePackageId: String?,
    @SerializedName("reference_package_ids")
    val referencePackageIds: List<String>?,
    @SerializedName("is_allow_reorder")
    val isAllowReorder: Boolean?,
    @SerializedName("rating_pickup_shipment")
    val ratingPickupShipment: RatingPickupShipmentResponse?,
    @SerializedName("is_dfod")
    val isDfod: Boolean?,
    @SerializedName("agent_dropoff")
    val agentDropoff: NearestAgentResponse.AgentResponse?,
    @SerializedName("potential_dfod_free")
    val potentialDfodFree: Boolean?,
    @SerializedName("pickup_booster_status")
    val pickupBoosterStatus: String?,
    @SerializedName("pickup_late_status")
    val pickupLateStatus: Boolean?,
    @SerializedName("subscription")
    val subscriptionMeResponse: SubscriptionResponse?
) {
    // One entry of available_claims, pairing a claim type with whether it can be claimed. The
    // types are non-null, but Gson fills properties by reflection without Kotlin's null checks. A
    // missing claim_type can therefore leave null in the String, and a missing is_claimable reads
    // as false.
    data class AvailableClaimResponse(
        @SerializedName("claim_type")
        val claimType: String,
        @SerializedName("is_claimable")
        val isClaimAble: Boolean
    )

    // Holds only the id of the package linked to a COD rejection. The same non-null caveat applies
    // if package_id is absent.
    data class PackageCodRejectResponse(
        @SerializedName("package_id")
        val packageId: String
    )

    // Pickup rating data whose JSON keys carry a pickup_ prefix that the property names drop.
    // pickupTime stays a string and is not parsed into a date.
    data class RatingPickupShipmentResponse(
        @SerializedName("pickup_shipment_identifier")
        val shipmentIdentifier: String?,
        @SerializedName("is_pickup_rated")
        val isPickupRated: Boolean?,
        @SerializedName("pickup_courier_id")
        val courierId: Long?,
        @SerializedName("pickup_courier_name")
        val courierName: String?,
        @SerializedName("pickup_time")
        val pickupTime: String?
    )
}
