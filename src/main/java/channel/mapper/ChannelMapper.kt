/*
 * Builds one Channel from one channel response by checking the required fields first and then
 * reading the optional data field as a GeoPoint.
 */
package channel.mapper

import app.channel2.Channel
import app.channel2.GeoPoint
import com.quavivik.services.consumer.data.chat.entity.ListChannelResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import app.base.Mapper
import network.fromJson

class ChannelMapper : Mapper<ListChannelResponse.ChannelResponse, Channel>() {

    override fun map(item: ListChannelResponse.ChannelResponse): Channel {
        // All missing names are gathered before throwing, so a response lacking both name and
        // channelUrl reports [name, channelUrl] in one exception.
        val missingFields = mutableListOf<String>()
        if (item.name == null) missingFields.add("name")
        if (item.channelUrl == null) missingFields.add("channelUrl")
        if (item.unreadMessageCount == null) missingFields.add("unreadMessageCount")
        if (item.unreadMentionCount == null) missingFields.add("unreadMentionCount")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        val name = item.name!!
        val channelUrl = item.channelUrl!!
        val unreadMessageCount = item.unreadMessageCount!!
        val unreadMentionCount = item.unreadMentionCount!!
        // data is not checked for null; its conversion to GeoPoint is left entirely to fromJson.
        val posLocation = fromJson(item.data, GeoPoint::class.java)

        return Channel(
            name = name,
            url = channelUrl,
            unreadMessageCount = unreadMessageCount,
            unreadMentionCount = unreadMentionCount,
            posLocation = posLocation
        )
    }
}
