/*
 * Parses an ongoing-shipments response with Gson: the top-level "data" array becomes a list of
 * nested shipment records. Every property is nullable, so a key that is absent or JSON null leaves
 * the value null, and callers must check before use.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class OngoingShipmentHomeResponse(
    @SerializedName("data")
    val data: List<ShipmentItemResponse>?
) {
    /**
     * One shipment entry. The JSON key "items" fills commerceItems, and createdAt and expiredAt
     * stay raw strings that are not parsed as dates here.
     */
    data class ShipmentItemResponse(
        @SerializedName("group_id")
        val groupId: String?,
        @SerializedName("shipment_id")
        val shipmentId: String?,
        @SerializedName("shipment_type")
        val shipmentType: String?,
        @SerializedName("customer_id")
        val customerId: Long?,
        @SerializedName("customer_role")
        val customerRole: String?,
        @SerializedName("quantity")
        val quantity: Int?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("expired_at")
        val expiredAt: String?,
        @SerializedName("is_manual")
        val isManual: Boolean?,
        @SerializedName("history")
        val history: TalvoTixResponse?,
        @SerializedName("items")
        val commerceItems: List<ShopItemResponse>?,
        @SerializedName("invoice")
        val invoice: OngoingShipmentHomeInvoiceResponse?,
        @SerializedName("product_type")
        val productType: String?
    )
}
