package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * packageId is lateinit, so equals, hashCode and toString throw
 * UninitializedPropertyAccessException until it is set.
 */
class TrackIxnoToRequest {

    @SerializedName("package_id")
    private lateinit var packageId: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackIxnoToRequest) return false

        if (packageId != other.packageId) return false

        return true
    }

    override fun hashCode(): Int {
        return packageId.hashCode()
    }

    override fun toString(): String {
        return "TrackIxnoToRequest(packageId=$packageId)"
    }

}
