/*
 * Gson model for a list of chat channels, each with a name, URL, unread message and mention
 * counts, and a raw data string.
 */
package com.quavivik.services.consumer.data.chat.entity

import com.google.gson.annotations.SerializedName

data class ListChannelResponse(
    @SerializedName("channels")
    val channels: List<ChannelResponse?>? = null
) {
    data class ChannelResponse(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("channel_url")
        val channelUrl: String? = null,
        @SerializedName("unread_message_count")
        val unreadMessageCount: Int? = null,
        @SerializedName("unread_mention_count")
        val unreadMentionCount: Int? = null,
        @SerializedName("data")
        val data: String? = null
    )
}
