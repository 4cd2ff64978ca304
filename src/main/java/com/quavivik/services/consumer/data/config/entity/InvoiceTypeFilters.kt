/*
 * Describes one invoice filter option from JSON, which has an optional key, a display label and a
 * type string; the nested enums list the named key and type values.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

class InvoiceTypeFilters(
    @SerializedName("key")
    val key: String?,

    @SerializedName("display")
    val display: String,

    @SerializedName("type")
    val type: String
) {
    /**
     * Names the recognised type values. The type field itself is a plain String and is not
     * converted here.
     */
    enum class Type {
        PICKUP_GROUP,
        DROPOFF_GROUP,
        SHOP,
        TOP_UP
    }

    /**
     * Named key values; key can also be null.
     */
    enum class Key {
        ALL,
        HISTORY,
        PENDING
    }
}
