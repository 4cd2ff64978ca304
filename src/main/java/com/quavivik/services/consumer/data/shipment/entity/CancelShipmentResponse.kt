/*
 * Wraps the single "status" string from a Gson-decoded response, with equality, hashing and text
 * all based on it.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

class CancelShipmentResponse {

    @SerializedName("status")
    var status: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelShipmentResponse) return false

        if (status != other.status) return false

        return true
    }

    /**
     * A missing status hashes as 0, so two null-status objects are equal and hash alike.
     */
    override fun hashCode(): Int {
        return status?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CancelShipmentResponse(status=$status)"
    }

}
