/*
 * Decodes a nullable list of membership levels under the data key, where each level gives an id, a
 * name and a minimum transaction amount.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName

data class MembershipMasterDataResponse(
    @SerializedName("data")
    val data: List<MembershipMasterResponse>?
) {

    data class MembershipMasterResponse(
        @SerializedName("level_id")
        val levelId: Long?,

        @SerializedName("level_name")
        val levelName: String?,

        @SerializedName("minimum_amount_transaction")
        val minimumTransaction: Long?
    )
}
