/*
 * Holds the server's answer to a latest-version check, with Gson filling each field from its
 * snake_case key, so any key missing from the JSON leaves that field null. Equality, hash and
 * string form are written by hand over all five fields, matching what a data class would generate.
 */
package com.quavivik.services.consumer.data.version.entity

import com.google.gson.annotations.SerializedName

class LatestVersionResponse {

    @SerializedName("url")
    val url: String? = null

    @SerializedName("recommend_version")
    val recommendVersion: String? = null

    @SerializedName("is_update")
    val isUpdate: Boolean? = null

    @SerializedName("force_version")
    val forceVersion: String? = null

    @SerializedName("is_force_update")
    val isForcedUpdate: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatestVersionResponse) return false

        if (url != other.url) return false
        if (recommendVersion != other.recommendVersion) return false
        if (isUpdate != other.isUpdate) return false
        if (forceVersion != other.forceVersion) return false
        if (isForcedUpdate != other.isForcedUpdate) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each step multiplies the running value by 31 before adding the
        // next field, so field order matters; with only url set the result is url.hashCode() times
        // 31 to the fourth power, wrapping on Int overflow.
        var result = url?.hashCode() ?: 0
        result = 31 * result + (recommendVersion?.hashCode() ?: 0)
        result = 31 * result + (isUpdate?.hashCode() ?: 0)
        result = 31 * result + (forceVersion?.hashCode() ?: 0)
        result = 31 * result + (isForcedUpdate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LatestVersionResponse(url=$url, recommendVersion=$recommendVersion, isUpdate=$isUpdate, forceVersion=$forceVersion, isForcedUpdate=$isForcedUpdate)"
    }
}
