/*
 * Gson fills this reply from JSON, keeping only its nullable url field.
 */
package com.quavivik.services.consumer.data.dana.entity

import com.google.gson.annotations.SerializedName

data class BindDanaResponse(

    @SerializedName("url")
    var url: String?
)
