/*
 * Holds one parcel-point detail answer as Gson reads it, each JSON key bound to a field through
 * @field:SerializedName, so the Kotlin names may differ from the wire names. Every property is
 * nullable, so a missing or null key leaves null rather than failing the parse. No logic lives
 * here; callers read the fields directly.
 */
package com.quavivik.services.consumer.data.balance.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.shipment.entity.ClaimDetailResponse
import java.util.Date

/**
 * claimType binds to the claim_type_id key, so renaming the property is harmless but editing the
 * annotation breaks the binding. packageCreated stays raw text while pointCreated becomes a Date
 * through Gson's date handling, so the two timestamps arrive in different forms. productTypeClaim
 * reuses a nested type from the shipment package, so changes there reach this shape too.
 */
data class ParcelPointDetailResponse(

    @field:SerializedName("customer_id")
    val customerId: Long?,

    @field:SerializedName("destination")
    val destination: String?,

    @field:SerializedName("loyalty_point_history_id")
    val loyaltyPointHistoryId: Long?,

    @field:SerializedName("package_created")
    val packageCreated: String?,

    @field:SerializedName("package_id")
    val packageId: String?,

    @field:SerializedName("point")
    val point: Double?,

    @field:SerializedName("point_created")
    val pointCreated: Date?,

    @field:SerializedName("point_status_id")
    val pointStatusId: String?,

    @field:SerializedName("recipient_name")
    val recipientName: String?,

    @field:SerializedName("shipment_type")
    val shipmentType: String?,

    @field:SerializedName("total_price")
    val totalPrice: Double?,

    @field:SerializedName("identifier_id")
    val identifierId: String?,

    @field:SerializedName("claim_type_id")
    val claimType: String?,

    @field:SerializedName("point_type_id")
    val pointTypeId: String?,

    @field:SerializedName("voucher_code")
    val voucherCode: String?,

    @field:SerializedName("expired_in_seconds")
    val expiredInSeconds: Long?,

    @field:SerializedName("transaction_id")
    val transactionId: String?,

    @field:SerializedName("voucher_name")
    val voucherName: String?,

    @field:SerializedName("voucher_purpose")
    val voucherPurpose: String?,

    @field:SerializedName("is_get_extra_multiplier")
    val isGetExtraMultiplier: Boolean?,

    @field:SerializedName("extra_multiplier")
    val extraMultiplier: Double?,

    @field:SerializedName("product_type_claim")
    val productTypeClaim: ClaimDetailResponse.ProductTypeClaim?,

    @field:SerializedName("product_type")
    val productType: String?,

    @field:SerializedName("programmatic_point_name")
    val programmaticPointName: String?
)
