/*
 * One FAQ question and answer as Gson reads it; items sit inside categories or sub-categories and
 * carry order, draft and star values.
 */
package com.quavivik.services.consumer.data.faq.entity

import com.google.gson.annotations.SerializedName

/**
 * isStar, starOrder, iconImage and both category names are nullable, so an item may arrive without
 * star data or without naming its parents; updatedAt stays an unparsed string.
 */
data class FaqResponseItem (

    @SerializedName("id"          ) var id         : Long,
    @SerializedName("answer"      ) var answer     : String,
    @SerializedName("is_draft"    ) var isDraft    : Boolean,
    @SerializedName("order"       ) var order      : Long,
    @SerializedName("question"    ) var question   : String,
    @SerializedName("updated_at"  ) var updatedAt  : String,
    @SerializedName("is_star"     ) var isStar     : Boolean?,
    @SerializedName("star_order"  ) var starOrder  : Long?,
    @SerializedName("icon_image"  ) var iconImage  : String?,
    @SerializedName("category_name") var categoryName: String?,
    @SerializedName("sub_category_name") var subCategoryName: String?

)
