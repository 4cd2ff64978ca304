/*
 * Gson response holding the server time as raw text and the local time as a java.util.Date.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DateTimeNowResponse(
        @SerializedName("server_time")
        var serverTime: String? = null,
        @SerializedName("local_time")
        var localTime: Date? = null
)
