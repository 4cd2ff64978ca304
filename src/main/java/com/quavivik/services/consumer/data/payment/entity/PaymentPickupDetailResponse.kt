/*
 * Holds the payment details of a pickup shipment as Gson reads them from a JSON response. Each
 * property is bound to its JSON key through @SerializedName, so a Kotlin name may differ from its
 * key, as with ixnoToId read from package_id. The class extends PaymentDetailResponse and nests
 * the dropshipper's name and phone in a small class of its own.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.account.entity.SimpleAccountResponse
import com.quavivik.services.consumer.data.shipment.entity.ShipmentPickupResponse

/**
 * Every property is nullable, so code reading this must handle null for any key the server leaves
 * out. Prices, fees, surcharges and values are Double, but quantity and chargeableWeight are Int,
 * so a fractional number such as 1.5 under either key makes Gson fail to parse the response.
 */
data class PaymentPickupDetailResponse(

    @SerializedName("price")
    val price: Double?,

    @SerializedName("price_base")
    val basePrice: Double?,

    @SerializedName("is_discounted")
    val discounted: Boolean?,

    @SerializedName("quantity")
    val quantity: Int?,

    @SerializedName("shipment_id")
    val shipmentId: String?,

    @SerializedName("package_id")
    val ixnoToId: String?,

    @SerializedName("origin")
    val origin: String?,

    @SerializedName("destination")
    val destination: String?,

    @SerializedName("sender")
    val senderAccount: SimpleAccountResponse?,

    @SerializedName("recipient")
    val recipientAccount: SimpleAccountResponse?,

    @SerializedName("product_type")
    val productType: String?,

    @SerializedName("service_type")
    val serviceType: String?,

    @SerializedName("shipment_type")
    val shipmentType: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("pickup")
    val pickupResponse: ShipmentPickupResponse?,

    @SerializedName("delivery_fee")
    val deliveryFee: Double?,

    @SerializedName("shipping_fee")
    val shippingFee: Double?,

    @SerializedName("commodity_surcharge")
    val commoditySurcharge: Double?,

    @SerializedName("heavy_weight_surcharge")
    val heavyWeightSurcharge: Double?,

    @SerializedName("shipping_insurance")
    val shippingInsurance: Double?,

    @SerializedName("chargeable_weight")
    val chargeableWeight: Int?,

    @SerializedName("is_bkd_adjustment")
    val isBkdAdjustment: Boolean?,

    @SerializedName("cod_value")
    val codValue: Double?,

    @SerializedName("cod_fee")
    val codFee: Double?,

    @SerializedName("is_pod_or_cod_reject")
    val isPodOrCodReject: Boolean?,

    @SerializedName("is_rerouted")
    val isRerouted: Boolean?,

    @SerializedName("reference_package")
    val referencePackage: PaymentReferencePackageResponse?,

    @SerializedName("is_rts")
    val isRts: Boolean?,

    @SerializedName("is_not_rejected")
    val isNotRejected: Boolean?,

    @SerializedName("goods_value")
    val goodsValue: Double?,

    @SerializedName("dropshipper")
    val dropShipper: DropShipperResponse?,

    @SerializedName("is_dfod")
    val isDfod: Boolean?,
) : PaymentDetailResponse() {

    // Its properties are mutable and default to null, which gives Kotlin a no-argument
    // constructor. An empty dropshipper object therefore yields an instance with both fields null.
    data class DropShipperResponse(

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("phone")
        var phone: String? = null
    )
}
