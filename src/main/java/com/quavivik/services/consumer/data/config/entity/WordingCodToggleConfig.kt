/*
 * Three nullable Gson-mapped wording strings, one for each shipment case: create with the toggle
 * enabled, create with it disabled, and edit with it disabled.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class WordingCodToggleConfig(
    @SerializedName("create_shipment_cod_enable")
    val enableWording: String?,
    @SerializedName("create_shipment_cod_disable")
    val disableWording: String?,
    @SerializedName("edit_shipment_cod_disable")
    val editDisableWording: String?
)
