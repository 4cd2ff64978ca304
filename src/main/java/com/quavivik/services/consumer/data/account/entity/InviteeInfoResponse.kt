/*
 * Holds an invitee summary made of a nullable date, a nullable total count and a list of invitee
 * entries, each of which carries only a nullable name.
 */
package com.quavivik.services.consumer.data.account.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class InviteeInfoResponse(

    @SerializedName("current_date")
    val currentDate: Date?,

    @SerializedName("total_invitee")
    val totalInvitee: Int?,

    @SerializedName("invitees")
    val invitees: List<InviteeResponse>
) {
    data class InviteeResponse(

        @SerializedName("name")
        val inviteeName: String?
    )
}
