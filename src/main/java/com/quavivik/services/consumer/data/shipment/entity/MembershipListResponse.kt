/*
 * Describes a JSON response listing membership levels, which Gson fills through the
 * @SerializedName keys. Beside the list, the response carries is_membership_hide as a separate
 * top-level flag. All values are nullable, so absent keys read as null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class MembershipListResponse(
    @SerializedName("data") val data: List<MembershipResponse?>?,
    @SerializedName("is_membership_hide") val isMembershipHide: Boolean?
) {
    /**
     * One membership level. The benefit and term fields are JSON string arrays whose elements may
     * themselves be null. The isCurrent flag marks the level that the response reports as current,
     * and totalTransaction sits alongside minTransaction as plain Int values.
     */
    data class MembershipResponse(
        @SerializedName("customer_level") val customerLevel: String?,
        @SerializedName("customer_level_discount") val customerLevelDiscount: Int?,
        @SerializedName("benefit_description_long") val benefitDescriptionLong: String?,
        @SerializedName("benefit_description_short") val benefitDescriptionShort: String?,
        @SerializedName("min_transaction") val minTransaction: Int?,
        @SerializedName("duration") val duration: Int?,
        @SerializedName("description") val description: String?,
        @SerializedName("mission") val mission: String?,
        @SerializedName("benefit") val benefit: List<String?>?,
        @SerializedName("term") val term: List<String?>?,
        @SerializedName("is_current") val isCurrent: Boolean?,
        @SerializedName("total_transaction") val totalTransaction: Int?,
        @SerializedName("wording_title") val wordingTitle: String?,
        @SerializedName("wording_description") val wordingDescription: String?
    )
}
