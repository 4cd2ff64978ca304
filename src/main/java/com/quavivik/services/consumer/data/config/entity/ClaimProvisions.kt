/*
 * Three nullable string lists read by Gson; @Parcelize generates the Parcelable code, so instances
 * can be passed between Android components.
 */
package com.quavivik.services.consumer.data.config.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClaimProvisions(
    @SerializedName("claim_mbg")
    val claimMbg: List<String>?,
    @SerializedName("damaged_missing_flow")
    val damagedMissingFlow: List<String>?,
    @SerializedName("damaged_missing_info")
    val damagedMissingInfo: List<String>?
) : Parcelable
