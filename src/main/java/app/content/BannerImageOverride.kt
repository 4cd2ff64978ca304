/*
 * Holds a banner id and its image URL, both mutable. Gson reads them from the JSON keys banner_id
 * and image_url.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class BannerImageOverride(
    @SerializedName("banner_id")
    var bannerId: Long,
    @SerializedName("image_url")
    var imageUrl: String
)
