/*
 * Gson reads a named, ordered sub-category of a FAQ category together with its items.
 */
package com.quavivik.services.consumer.data.faq.entity

import com.google.gson.annotations.SerializedName

/**
 * Unlike the category's data, this data list is declared non-null.
 */
data class FaqResponseSubCategory (
    @SerializedName("id"                ) var id                : Long,
    @SerializedName("sub_category_name" ) var subCategoryName   : String,
    @SerializedName("order"             ) var order             : Long,
    @SerializedName("data"              ) var data              : List<FaqResponseItem>

)
