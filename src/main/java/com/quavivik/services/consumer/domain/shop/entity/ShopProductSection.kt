package com.quavivik.services.consumer.domain.shop.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Open and Parcelable; subtitle, description, sortOrder and the banner imageUrl may be null.
 */
@Parcelize
open class ShopProductSection(
    val id: Long,
    val sectionName: String,
    val subtitle: String?,
    val description: String?,
    val products: List<ShopProduct>,
    val sortOrder: Long?,
    val imageUrl: String? = null
) : Parcelable
