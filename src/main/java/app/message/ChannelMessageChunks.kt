package app.message

import com.sendbird.android.channel.GroupChannel
import java.util.concurrent.ConcurrentHashMap

/**
 * The range of each group channel's messages that the local cache holds, by channel URL.
 */
private val messageChunks = ConcurrentHashMap<String, MessageChunk>()

/**
 * Null until a range of this channel's messages has been synced.
 */
internal val GroupChannel.messageChunk: MessageChunk?
    get() = messageChunks[url]

/**
 * Takes [chunk] as this channel's range when none is held, else merges it in. False when [chunk]
 * is null or lies apart from the held range, which then stays as it was.
 */
internal fun GroupChannel.updateMessageChunk(chunk: MessageChunk?): Boolean {
    if (chunk == null) return false
    synchronized(messageChunks) {
        val current = messageChunks[url] ?: run {
            messageChunks[url] = chunk
            return true
        }
        return current.merge(chunk)
    }
}
