/*
 * Gson-parsed minimum and maximum same-day package counts, both declared as non-null Ints.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class SameDayPackageLimitConfig(
    @SerializedName("minimum_sameday_package")
    val minimumPackage: Int,
    @SerializedName("maximum_sameday_package")
    val maximumPackage: Int
)
