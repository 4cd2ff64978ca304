/*
 * Gives one flat-rate weight category as Gson reads it from JSON. Each property has a private
 * setter, so other code can only read the values that Gson writes through reflection. The
 * hand-written equals, hashCode and toString give value semantics over all six properties.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

class FlatRateCategoryConfig {
    @SerializedName("name")
    var name: String = ""
        private set

    @SerializedName("min_weight")
    var minWeight: Double = 0.0
        private set

    /**
     * Null is the only unset value here; the other properties default to empty strings or 0.0 when
     * their key is missing.
     */
    @SerializedName("max_weight")
    var maxWeight: Double? = null
        private set

    @SerializedName("weight_range_to_show")
    var weightRangeToShow: String = ""
        private set

    @SerializedName("default_weight")
    var defaultWeight: Double = 0.0
        private set

    @SerializedName("default_volume")
    var defaultVolume: Double = 0.0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlatRateCategoryConfig) return false

        // Doubles are compared boxed, so NaN equals NaN and 0.0 differs from -0.0
        if (name != other.name) return false
        if (!minWeight.equals(other.minWeight)) return false
        // If this maxWeight is null, the two match only when the other is null too. For example,
        // null against 5.0 is unequal, and 5.0 against 5.0 is equal.
        if (!(maxWeight?.equals(other.maxWeight) ?: (other.maxWeight == null))) return false
        if (weightRangeToShow != other.weightRangeToShow) return false
        if (!defaultWeight.equals(other.defaultWeight)) return false
        if (!defaultVolume.equals(other.defaultVolume)) return false

        return true
    }

    /**
     * Uses the same six properties as equals, with a null maxWeight adding 0. Boxed Double hashes
     * follow the same NaN and signed-zero rules as the equals checks, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + minWeight.hashCode()
        result = 31 * result + (maxWeight?.hashCode() ?: 0)
        result = 31 * result + weightRangeToShow.hashCode()
        result = 31 * result + defaultWeight.hashCode()
        result = 31 * result + defaultVolume.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlatRateCategoryConfig(name=$name, minWeight=$minWeight, maxWeight=$maxWeight, " +
            "weightRangeToShow=$weightRangeToShow, defaultWeight=$defaultWeight, defaultVolume=$defaultVolume)"
    }
}
