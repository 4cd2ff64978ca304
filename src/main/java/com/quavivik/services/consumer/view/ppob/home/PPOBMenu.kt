/*
 * Parcelable menu entry for the top-up home list. Its status may be null, and each Status keeps
 * its lowercase string value.
 */
package com.quavivik.services.consumer.view.ppob.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PPOBMenu(
    val productTypeId: Long,
    val productTypeName: String,
    val productCategoryId: Long,
    val productCategoryName: String,
    val description: String?,
    val status: Status?,
    val assetUrl: String?
) : Parcelable {

    @Parcelize
    enum class Status(val value: String) : Parcelable {
        ACTIVE("active"), INACTIVE("inactive"), COMING_SOON("coming_soon")
    }
}
