/*
 * Wraps one package id that Gson writes under package_id. Equality, hash code and toString all
 * derive from that single id, so two requests for the same id behave as one map key.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * packageId is required, so every request names a package.
 */
class TrackIxnoToRequest(
    @SerializedName("package_id")
    private val packageId: String
) {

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
