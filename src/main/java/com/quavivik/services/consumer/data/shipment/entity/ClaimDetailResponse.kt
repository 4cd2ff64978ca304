/*
 * Describes the JSON shape of one claim's detail for Gson to deserialize into. It holds the
 * top-level claim fields plus nested types for invoices, the shipment and its package, two
 * status-history lists and the product-type claim terms. No logic runs here: Gson fills each
 * property from its SerializedName key, and callers only read the result. Every property is
 * nullable, so a key missing from the response arrives as null and every reader must handle that
 * case.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Timestamps are mixed. createdAt, expiredAt and claimHistoryCreatedAt stay raw strings, while
 * pointExpired and parcelPointExpired are Date, so their text must match the Date format of the
 * Gson instance in use or Gson cannot parse them. amount is a Long but totalPoint and
 * totalParcelPoint are Double. As a data class, equals and hashCode cover every constructor
 * property, with the lists compared element by element.
 */
data class ClaimDetailResponse(
    @SerializedName("detail_invoice")
    val detailInvoice: List<DetailInvoice>?,

    @SerializedName("note")
    val note: String?,

    @SerializedName("amount")
    val amount: Long?,

    @SerializedName("detail_shipment")
    val detailShipment: DetailShipment?,

    @SerializedName("claim_id")
    val claimId: Long?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("claim_history_created_at")
    val claimHistoryCreatedAt: String?,

    @SerializedName("claim_type")
    val claimType: String?,

    @SerializedName("package_id")
    val packageId: String?,

    @SerializedName("expired_at")
    val expiredAt: String?,

    @SerializedName("shipment_id")
    val shipmentId: String?,

    @SerializedName("ktp_image_url")
    val ktpImageUrl: String?,

    @SerializedName("claim_status_id")
    val claimStatusId: String?,

    @SerializedName("customer_name")
    val customerName: String?,

    @SerializedName("customer_email")
    val customerEmail: String?,

    @SerializedName("is_feedback_submitted")
    val isFeedbackSubmitted: Boolean?,

    @SerializedName("package_images")
    val package_images: List<String>?,

    @SerializedName("external_claim_id")
    val externalClaimId: String?,

    @SerializedName("claim_history")
    val claimHistory: List<ClaimHistory>?,

    @SerializedName("total_point")
    val totalPoint: Double?,

    @SerializedName("total_parcel_point")
    val totalParcelPoint: Double?,

    @SerializedName("point_purpose")
    val pointPurpose: List<String>?,

    @SerializedName("point_expired")
    val pointExpired: Date?,

    @SerializedName("parcel_point_expired")
    val parcelPointExpired: Date?,

    @SerializedName("bank_account_image_url")
    val bankAccountImageUrl: String?,

    @SerializedName("product_type_claim")
    val productTypeClaim: ProductTypeClaim?
) {

    // Holds the claim terms for the claim's product type. Percentage and rate are both kept
    // exactly as received, and nothing in this class combines them with amount.
    data class ProductTypeClaim(
        @SerializedName("product_type")
        val productType: String?,

        @SerializedName("claim_percentage")
        val claimPercentage: Double?,

        @SerializedName("claim_rate")
        val claimRate: Double?
    )

    // The JSON key "package" is a Kotlin keyword, which is why the property is named
    // jsonMemberPackage. The key "shipment_history" lands in talvoTix, while "package_history"
    // lands in packageHistory.
    data class DetailShipment(
        @SerializedName("shipment")
        val shipment: Shipment?,

        @SerializedName("package")
        val jsonMemberPackage: JsonMemberPackage?,

        @SerializedName("package_history")
        val packageHistory: List<PackageHistoryItem>?,

        @SerializedName("shipment_history")
        val talvoTix: List<TalvoTixItem>?
    )

    // Has the same fields as TalvoTixItem. meta reuses
    // TalvoTixResponse.MetaResponse, so a change there affects both history types.
    data class PackageHistoryItem(
        @SerializedName("status_id")
        val statusId: String?,

        @SerializedName("long_status")
        val longStatus: String?,

        @SerializedName("created_at")
        val createdAt: String?,

        @SerializedName("status")
        val status: String?,

        @SerializedName("driver_number")
        val driverNumber: String?,

        @SerializedName("meta")
        val meta: TalvoTixResponse.MetaResponse?
    )

    // Element type for the "shipment_history" list. Because it is a separate class from
    // PackageHistoryItem, a list of one cannot be used as a list of the other without mapping it
    // field by field.
    data class TalvoTixItem(
        @SerializedName("status_id")
        val statusId: String?,

        @SerializedName("long_status")
        val longStatus: String?,

        @SerializedName("created_at")
        val createdAt: String?,

        @SerializedName("status")
        val status: String?,

        @SerializedName("driver_number")
        val driverNumber: String?,

        @SerializedName("meta")
        val meta: TalvoTixResponse.MetaResponse?
    )

    // paymentBalance and paymentPoint are Boolean flags, not amounts. A null means the key was
    // absent or null in the JSON, which is not the same as false.
    data class DetailInvoice(
        @SerializedName("invoice_id")
        val invoiceId: String?,

        @SerializedName("payment_method")
        val paymentMethod: String?,

        @SerializedName("payment_status")
        val paymentStatus: String?,

        @SerializedName("payment_balance")
        val paymentBalance: Boolean?,

        @SerializedName("payment_point")
        val paymentPoint: Boolean?,

        @SerializedName("bank")
        val bank: String?,

        @SerializedName("finished_at")
        val finishedAt: String?
    )

    // Only the creation time and the id are mapped. Gson skips any other keys found in the
    // "shipment" object.
    data class Shipment(
        @SerializedName("created_at")
        val createdAt: String?,

        @SerializedName("shipment_id")
        val shipmentId: String?
    )

    // The fee fields are Long, but totalAdjustment and chargeableWeight are Double, so any sum
    // across them mixes integer and floating-point types.
    data class JsonMemberPackage(
        @SerializedName("sender_phone")
        val senderPhone: String?,

        @SerializedName("sender_address")
        val senderAddress: String?,

        @SerializedName("product_type")
        val productType: String?,

        @SerializedName("total_fee")
        val totalFee: Long?,

        @SerializedName("insurance_rate")
        val insuranceRate: Long?,

        @SerializedName("chargeable_weight")
        val chargeableWeight: Double?,

        @SerializedName("sender_name")
        val senderName: String?,

        @SerializedName("package_id")
        val packageId: String?,

        @SerializedName("recipient_address")
        val recipientAddress: String?,

        @SerializedName("recipient_name")
        val recipientName: String?,

        @SerializedName("total_delivery_fee")
        val totalDeliveryFee: Long?,

        @SerializedName("recipient_phone")
        val recipientPhone: String?,

        @SerializedName("total_adjustment")
        val totalAdjustment: Double?
    )

    // historyCreatedAt is a Date here, while the top-level claimHistoryCreatedAt is a String. The
    // two therefore need different handling when they are compared or displayed.
    data class ClaimHistory(
        @SerializedName("status")
        val status: String?,

        @SerializedName("history_created_at")
        val historyCreatedAt: Date?,

        @SerializedName("description")
        val description: String?
    )
}
