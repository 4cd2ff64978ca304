/*
 * Gson-parsed same-day terms and conditions: an illustration string, a list of term items, and two
 * check flags.
 */
package com.quavivik.services.consumer.data.config.entity

import com.google.gson.annotations.SerializedName

data class SameDayTNCConfig(
    @SerializedName("illustrate")
    val illustration: String,
    @SerializedName("term_list")
    val terms: List<SameDayTNCItemConfig>,
    @SerializedName("auto_check")
    val autoCheck: Boolean,
    @SerializedName("required_check_each_time")
    val requiredCheckEachTime: Boolean
) {
    /**
     * One term row, parsed from each element of the term_list array with an icon and a label.
     */
    data class SameDayTNCItemConfig(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("label")
        val label: String
    )
}
