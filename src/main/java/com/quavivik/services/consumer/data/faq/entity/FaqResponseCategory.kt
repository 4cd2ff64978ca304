/*
 * Gson builds the FAQ tree from JSON: a category holds its own items in data and, through
 * subCategoryList, sub-categories that hold further items.
 */
package com.quavivik.services.consumer.data.faq.entity

import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable and stay null when the JSON omits them; order is a plain number and
 * updatedAt an unparsed string.
 */
data class FaqResponseCategory (

    @SerializedName("category_id"       ) var categoryId        : Long,
    @SerializedName("category_name"     ) var categoryName      : String,
    @SerializedName("data"              ) var data              : List<FaqResponseItem>?,
    @SerializedName("is_active"         ) var isActive          : Boolean,
    @SerializedName("order"             ) var order             : Long,
    @SerializedName("updated_at"        ) var updatedAt         : String,
    @SerializedName("icon_image"        ) var iconImage         : String,
    @SerializedName("with_sub_category" ) var withSubCategory   : Boolean,
    @SerializedName("sub_category_list" ) var subCategoryList   : List<FaqResponseSubCategory>?

)
