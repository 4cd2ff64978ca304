/*
 * Describes one menu entry keyed by a ShipmentType, with a title, description and icon URL for the
 * cod entry and a matching trio for the shipment entry.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import kotlinx.parcelize.Parcelize

/**
 * Property names differ from the JSON keys, for example title is read from cod_entry_title and
 * isEnable from is_enabled.
 */
@Parcelize
data class CodMenuEntry(
    @SerializedName("shipment_type")
    val shipmentType: ShipmentType,
    @SerializedName("cod_entry_title")
    val title: String,
    @SerializedName("cod_entry_description")
    val description: String,
    @SerializedName("cod_entry_icon_url")
    val imageUrl: String,
    @SerializedName("shipment_entry_title")
    val shipmentEntryTitle: String,
    @SerializedName("shipment_entry_description")
    val shipmentEntryDescription: String,
    @SerializedName("shipment_entry_icon_url")
    val shipmentEntryImageUrl: String,
    @SerializedName("is_enabled")
    val isEnable: Boolean
) : Parcelable
