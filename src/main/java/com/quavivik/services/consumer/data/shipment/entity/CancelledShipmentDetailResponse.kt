/*
 * Models the JSON detail of one cancelled shipment group as Gson maps it through the
 * @SerializedName keys: group metadata, one sender, a list of recipients and a list of history
 * entries. Every property is nullable, so a key absent from the payload yields null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

data class CancelledShipmentDetailResponse(
    @SerializedName("group_id")
    val groupId: String?,
    @SerializedName("shipment_type")
    val shipmentType: String?,
    @SerializedName("total_shipment_cancelled")
    val totalShipmentCancelled: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("detail_sender")
    val detailSender: CancelledShipmentDetailSenderResponse?,
    @SerializedName("detail_recipients")
    val detailRecipients: List<CancelledShipmentDetailSenderResponse>?,
    @SerializedName("histories")
    val histories: List<TalvoTixResponse>?,
) {
    /**
     * Used for the single sender and also for each recipient entry.
     */
    data class CancelledShipmentDetailSenderResponse(
        @SerializedName("full_name")
        val fullName: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("phone_number")
        val phoneNumber: String?
    )
}
