/*
 * Turns a channel list response into Channel objects: a null channels field throws, and each entry
 * is mapped by ChannelMapper.
 */
package channel.mapper

import app.channel2.Channel
import com.quavivik.services.consumer.data.chat.entity.ListChannelResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import app.base.Mapper

class ChannelListMapper(
    val channelMapper: ChannelMapper,
) : Mapper<ListChannelResponse, List<Channel>>() {
    override fun map(item: ListChannelResponse): List<Channel> {
        val missingFields = mutableListOf<String>()
        if (item.channels == null) missingFields.add("channels")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        // Null entries are dropped before mapping, so a list like [a, null, b] reaches mapList as
        // [a, b].
        return item.channels?.let { channelMapper.mapList(it.filterNotNull()) } ?: listOf()
    }
}
