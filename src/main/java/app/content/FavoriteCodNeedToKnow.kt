package app.content

import com.google.gson.annotations.SerializedName

/**
 *  model for need to know content
 * */
data class FavoriteCodNeedToKnow(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("subtitle")
    var subtitle: String = ""
)
