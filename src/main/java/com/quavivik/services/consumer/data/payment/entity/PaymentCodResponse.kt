/*
 * Describes, for Gson, the JSON of a paginated list of payment records: a top-level page holds a
 * list of Data entries plus a GenericPaginationResponse, and each entry nests detail, recipient,
 * package and invoice objects. Every property is nullable because Gson leaves absent keys as null
 * rather than failing, so callers must null-check each level before reading.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse
import java.util.Date

/**
 * The data list and the pagination block are read independently, so either can be null when its
 * key is missing. An empty JSON array gives an empty list, not null.
 */
data class PaymentCodResponse(
    @SerializedName("data") val data: List<Data>?,
    @SerializedName("pagination") val pagination: GenericPaginationResponse?
) {
    /**
     * The last property is backquoted because package is a Kotlin keyword, while its JSON key
     * stays "package". Date fields are parsed by the Gson instance's date handling, and a string
     * it cannot parse fails the whole response.
     */
    data class Data(
        @SerializedName("created_at") val createdAt: Date?,
        @SerializedName("detail") val detail: DetailResponse?,
        @SerializedName("group_id") val groupId: String?,
        @SerializedName("invoice") val invoice: InvoiceResponse?,
        @SerializedName("shipment_id") val shipmentId: String?,
        @SerializedName("shipment_type") val shipmentType: String?,
        @SerializedName("shipping_fee") val shippingFee: Double?,
        @SerializedName("status_id") val statusId: String?,
        @SerializedName("total_price") val totalPrice: Double?,
        @SerializedName("total_price_base") val totalPriceBase: Double?,
        @SerializedName("package") val `package`: PackageResponse?
    ) {
        /**
         * Money and rate values are Doubles kept exactly as sent, with no rounding or totals
         * computed here. Both Boolean flags are null, not false, when absent.
         */
        data class DetailResponse(
            @SerializedName("cod_fee") val codFee: Double?,
            @SerializedName("cod_value") val codValue: Double?,
            @SerializedName("commodity_surcharge_rate") val commoditySurchargeRate: Double?,
            @SerializedName("document_surcharge") val documentSurcharge: Double?,
            @SerializedName("forward_rate") val forwardRate: Double?,
            @SerializedName("goods_value") val goodsValue: Double?,
            @SerializedName("heavy_surcharge_rate") val heavySurchargeRate: Double?,
            @SerializedName("insurance_rate") val insuranceRate: Double?,
            @SerializedName("is_insurance") val isInsurance: Boolean?,
            @SerializedName("product_type") val productType: String?,
            @SerializedName("publish_rate") val publishRate: Double?,
            @SerializedName("recipient") val recipient: RecipientResponse?,
            @SerializedName("shipping_surcharge_rate") val shippingSurchargeRate: Double?,
            @SerializedName("wood_packing_rate") val woodPackingRate: Double?,
            @SerializedName("is_dfod") val isDfod: Boolean?
        ) {
            data class RecipientResponse(
                @SerializedName("address") val address: String?,
                @SerializedName("destination") val destination: String?,
                @SerializedName("name") val name: String?,
                @SerializedName("phone") val phone: String?
            )
        }

        data class PackageResponse(
            @SerializedName("package_id") val packageId: String?,
            @SerializedName("potential_dfod_free") val potentialDfodFree: Boolean?
        )

        /**
         * These created_at and status_id values are separate from the same-named fields on the
         * enclosing Data entry.
         */
        data class InvoiceResponse(
            @SerializedName("amount") val amount: Double?,
            @SerializedName("created_at") val createdAt: Date?,
            @SerializedName("invoice_id") val invoiceId: String?,
            @SerializedName("invoice_type") val invoiceType: String?,
            @SerializedName("payment_method") val paymentMethod: String?,
            @SerializedName("status_id") val statusId: String?
        )
    }
}
