/*
 * Gson binding for a cellular provider icon entry read from JSON.
 */
package app.config.mapper

import com.google.gson.annotations.SerializedName

internal class IconConfig(
    @SerializedName("icon")
    val icon: String,

    @SerializedName("prefix")
    val prefixes: List<String>,

    @SerializedName("type")
    val type: String
)
