/*
 * Three-level response: a list of top-up destinations, each holding a name and a list of menu
 * entries with display text, icon and url.
 */
package com.quavivik.services.consumer.data.payment.entity

import com.google.gson.annotations.SerializedName

/**
 * message and status are private, so outside code can read only topupDestinations.
 */
data class OVOTopUpInstructionResponse(
    @SerializedName("message")
    private val message: String?,
    @SerializedName("status")
    private val status: Int?,
    @SerializedName("topupDestinations")
    val topupDestinations: List<TopUpDestination>?
) {
    /**
     * id is private; only name and the menu list are exposed.
     */
    data class TopUpDestination(
        @SerializedName("id")
        private val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("topupListMenus")
        val topupListMenus: List<TopUpMenus>?
    ) {
        /**
         * Each menu entry holds three nullable strings read from camelCase keys.
         */
        data class TopUpMenus(
            @SerializedName("displayText")
            val displayText: String?,
            @SerializedName("icon")
            val icon: String?,
            @SerializedName("url")
            val url: String?
        )
    }
}
