/*
 * Gson-parsed lists of cancellation reason id strings, one list for edit and one for reschedule.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

class RescheduleAndEditCancellationReasonIdConfig(
    @SerializedName("edit")
    val edit: List<String>,
    @SerializedName("reschedule")
    val reschedule: List<String>
)
