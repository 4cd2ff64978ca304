/*
 * Describes the JSON body of a paged list of saved receivers, which Gson fills by matching each
 * @SerializedName key to a property. The outer object pairs the pagination block with a list of
 * nested receiver entries. Every property, list and list element is nullable, so a missing key or
 * a JSON null leaves null.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.data.common.entity.GenericPaginationResponse

data class ListReceiverDataResponse(
    @SerializedName("pagination") val paginationResponse: GenericPaginationResponse?,
    @SerializedName("data") val data: List<ReceiverDataResponse?>?
) {
    /**
     * Several names differ from their JSON keys: receiver_address_id becomes id, phone_country_iso
     * becomes phoneCodeIso and label becomes receiverLabel. The timestamps stay raw strings.
     */
    data class ReceiverDataResponse(
        @SerializedName("receiver_address_id") val id: Long?,
        @SerializedName("receiver_name") val name: String?,
        @SerializedName("receiver_phone") val phone: String?,
        @SerializedName("phone_code_id") val phoneCodeId: Long?,
        @SerializedName("phone_country_iso") val phoneCodeIso: String?,
        @SerializedName("phone_country_code") val phoneCountryCode: String?,
        @SerializedName("route_id") val routeId: Long?,
        @SerializedName("receiver_city") val city: String?,
        @SerializedName("receiver_route") val route: String?,
        @SerializedName("receiver_address") val address: String?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("updated_at") val updatedAt: String?,
        @SerializedName("label") val receiverLabel: String?
    )
}
