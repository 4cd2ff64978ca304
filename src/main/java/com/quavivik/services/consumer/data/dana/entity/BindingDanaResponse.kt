/*
 * Gson reads this reply's single nullable url field from the JSON key url.
 */
package com.quavivik.services.consumer.data.dana.entity

import com.google.gson.annotations.SerializedName

data class BindingDanaResponse(

    @SerializedName("url")
    var url: String?
)
