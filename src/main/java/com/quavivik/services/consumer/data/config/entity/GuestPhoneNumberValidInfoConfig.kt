/*
 * Holds an active flag and a description read from JSON. Both are read-only outside the class, and
 * equals and hashCode compare the two values.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

class GuestPhoneNumberValidInfoConfig {
    @SerializedName("is_active")
    var isActive = false
        private set

    @SerializedName("description")
    var description: String = ""
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuestPhoneNumberValidInfoConfig) return false

        if (isActive != other.isActive) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // true counts as 1 and false as 0, so active and inactive configs with the same
        // description hash differently.
        var result = if (isActive) 1 else 0
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "GuestPhoneNumberValidInfoConfig(isActive=$isActive, description=$description)"
    }
}
