/*
 * Keeps a group channel's cached message chunk in step with the server by paging forward from the
 * chunk's latest timestamp and backward from its oldest, each direction on its own single-thread
 * executor. sync refreshes the channel from the cache manager, then either loads only backward
 * when there is no chunk, or submits both directions and waits for them one after the other or
 * side by side. Each page is fetched through the request queue, parsed, upserted as messages,
 * merged via updateMessageChunk, and then the channel itself is upserted. A loop ends on its loop
 * cap, a page that is not full, a failed merge, disposal, caching being off, or the user no longer
 * being a joined member.
 */
package app.message

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.MemberState
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import app.chat.request.MessageListRequest
import app.client.AppClient
import app.log.Logger
import app.params.MessageListParams
import message.BaseMessage
import app.util.ApiResult
import app.util.Either
import util.HashCodes
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max

/**
 * maxLoopCount holds the backward cap in first and the forward cap in second, where -1 means no
 * cap. fetchCount is the page size of every request.
 */
internal class MessageSync(
    private val context: AppClient,
    val channel: GroupChannel,
    private val maxLoopCount: Pair<Int, Int> = -1 to -1,
    private val fetchCount: Int = 100
): Comparable<MessageSync> {
    /**
     * Two executors let a forward and a backward load run at once while each direction stays
     * serial.
     */
    private val prevWorker = Executors.newSingleThreadExecutor()
    private val nextWorker = Executors.newSingleThreadExecutor()

    /**
     * Only dispose sets this to false, after which both submit methods throw instead of queuing
     * work.
     */
    var isLive = true
        private set

    private val priority: AtomicInteger = AtomicInteger(0)
    private val createdAt: AtomicLong = AtomicLong(System.currentTimeMillis())

    /**
     * Raises priority to 1 and moves createdAt to now unless it is already later, so createdAt
     * never goes backward.
     */
    fun refreshPriority() {
        priority.set(1)
        createdAt.set(max(System.currentTimeMillis(), createdAt.get()))
    }

    /**
     * Blocks the caller until the submitted loads finish. Future.get rethrows a worker's exception
     * wrapped in ExecutionException.
     */
    @Synchronized
    fun sync(allowedApiCallCount: Int) {
        Logger.devFormatTagged(PredefinedTag.MESSAGE_SYNC, "run : ${channel.url}. apiCallCount: $allowedApiCallCount")
        context.channelCacheManager.refreshChannel(channel)

        val chunk = channel.messageChunk
        if (chunk == null) {
            // With no chunk, loading starts at Long.MAX_VALUE, so the first backward page begins
            // from the newest messages.
            Logger.devFormatTagged(PredefinedTag.MESSAGE_SYNC, "no chunk. loading only prev from ${Long.MAX_VALUE}")
            submitPrevLoad(Long.MAX_VALUE)?.get()
        } else {
            Logger.devFormatTagged(PredefinedTag.MESSAGE_SYNC, "starting chunk : " + chunk.toRangeString())
            // With a budget of one call, the forward load finishes before the backward one is
            // submitted, so at most one request is in flight.
            if (allowedApiCallCount == 1) {
                val shouldLoadNext = shouldLoadNext()
                Logger.devFormatTagged(
                    PredefinedTag.MESSAGE_SYNC,
                    "loading both one by one. shouldLoadNext: $shouldLoadNext, prevSyncDone: ${chunk.prevSyncDone}"
                )
                if (shouldLoadNext) {
                    submitNextLoad(chunk.latestTs)?.get()
                }
                if (!chunk.prevSyncDone) {
                    submitPrevLoad(chunk.oldestTs)?.get()
                }
            } else {
                val shouldLoadNext = shouldLoadNext()
                Logger.devFormatTagged(
                    PredefinedTag.MESSAGE_SYNC,
                    "loading both simultaneously. shouldLoadNext: $shouldLoadNext"
                )
                // Both futures are submitted before either is awaited so the executors overlap. If
                // the forward future throws, the backward one is not awaited here.
                val nextFuture = if (shouldLoadNext) submitNextLoad(chunk.latestTs) else null
                Logger.devFormatTagged(PredefinedTag.MESSAGE_SYNC, "prevSyncDone : ${chunk.prevSyncDone}")
                val prevFuture = if (!chunk.prevSyncDone) submitPrevLoad(chunk.oldestTs) else null
                nextFuture?.get()
                prevFuture?.get()
            }
        }
    }

    private fun submitNextLoad(from: Long): Future<*>? {
        // Error code 800100 marks a disposed sync.
        if (!isLive) throw SendbirdException("MessageSync is already disposed: ${channel.url}", 800100)
        return nextWorker.submit { syncNext(from) }
    }

    private fun submitPrevLoad(from: Long): Future<*>? {
        if (!isLive) throw SendbirdException("MessageSync is already disposed: ${channel.url}", 800100)
        return prevWorker.submit { syncPrev(from) }
    }

    private fun syncNext(from: Long) {
        // Checked again on the worker thread because the chunk or the last message may have
        // changed since submission.
        val shouldLoadNext = shouldLoadNext()
        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC,
            "loading next with ${channel.messageChunk?.toRangeString()}, from: $from, shouldLoadNext: $shouldLoadNext"
        )
        if (!shouldLoadNext) return
        var nextStartTs = from
        val params = MessageListParams.create(
            prevResultSize = 0,
            nextResultSize = fetchCount,
        )
        val maxLoopCount = maxLoopCount.second
        var loopCount = 0
        while (true) {
            Logger.devFormatTagged(PredefinedTag.MESSAGE_SYNC, "loading from: $nextStartTs")
            val messages = loadMessages(channel, nextStartTs, params)
            Logger.devFormatTagged(PredefinedTag.MESSAGE_SYNC, "messages : ${messages.size}")
            val messageCount = params.countMessagesNotAt(messages, nextStartTs)
            // The page counts as full when countMessagesNotAt reaches nextResultSize. For example,
            // with fetchCount 100, a count of 100 asks for another page, while 60 ends the loop.
            val hasMore = messageCount >= params.nextResultSize
            // A rejected merge stops the loop before the channel is upserted.
            if (!channel.updateMessageChunk(MessageChunk.fromMessages(messages))) {
                Logger.devFormatTagged(PredefinedTag.MESSAGE_SYNC, "updateMessageChunk failed. stopping worker")
                break
            }
            val hasNext = hasMore && channel.messageChunk != null
            context.channelCacheManager.upsertChannel(channel)
            // The next page starts at the merged chunk's latestTs. If the chunk is gone, the loop
            // ends.
            nextStartTs = channel.messageChunk?.latestTs ?: break
            Logger.devFormatTagged(
                PredefinedTag.MESSAGE_SYNC,
                "hasNext: $hasNext, chunk: ${channel.messageChunk}, nextStartTs: $nextStartTs"
            )
            // The cap is checked before pausing, so the last allowed page does not sleep. With a
            // cap of 3, the loop breaks right after the third page.
            if (maxLoopCount != -1 && ++loopCount >= maxLoopCount) break
            pause()
            // Stops when the page was short or canContinue fails.
            if (!hasNext || !canContinue(nextWorker)) break
        }
        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC,
            "loopCount: $loopCount, isEnabled: ${nextWorker.isActive()}"
        )
    }

    private fun syncPrev(from: Long) {
        val chunk = channel.messageChunk
        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC,
            "loading prev with chunk: ${chunk?.toRangeString()}, from: $from, prevSyncDone: ${chunk?.prevSyncDone}"
        )
        if (chunk?.prevSyncDone == true) return
        // With a chunk, only the backward cap applies. Without one, this load also stands in for
        // the forward pass, so both caps are added when both are set: (2, 3) gives 5. If either is
        // -1, the first value is used, and that value may itself be -1.
        val maxLoopCount = when {
            chunk != null -> maxLoopCount.first
            maxLoopCount.first == -1 || maxLoopCount.second == -1 -> maxLoopCount.first
            else -> maxLoopCount.first + maxLoopCount.second
        }
        Logger.devFormatTagged(PredefinedTag.MESSAGE_SYNC, "prevLoopCount: $maxLoopCount")
        if (chunk != null) {
            val cachedCount: Int = context.channelCacheManager.countUnreadMessages(channel)
            // Skips backward loading when the cached count already covers fetchCount × cap, for
            // example 150 ≥ 100 × 1.
            if (maxLoopCount != -1 && cachedCount >= (fetchCount * maxLoopCount)) {
                Logger.devFormatTagged(
                    PredefinedTag.MESSAGE_SYNC,
                    "prev already loaded. maxPrevLoopCount: $maxLoopCount, fetchCount: $fetchCount, cachedCount: $cachedCount"
                )
                return
            }
        }

        var nextStartTs = from
        val params = MessageListParams.create(
            prevResultSize = fetchCount,
            nextResultSize = 0,
        )
        var loopCount = 0
        while (true) {
            Logger.devFormatTagged(PredefinedTag.MESSAGE_SYNC, "loading from: $nextStartTs")
            val messages = loadMessages(channel, nextStartTs, params)
            Logger.devFormatTagged(PredefinedTag.MESSAGE_SYNC, "messages : ${messages.size}")
            val messageCount = params.countMessagesNotAt(messages, nextStartTs)
            // The full-page result is passed to fromMessages as hasPrev. Whether the loop goes on
            // is then read from the merged chunk's prevSyncDone, not from this value.
            val prevSyncDone = messageCount >= params.previousResultSize
            if (!channel.updateMessageChunk(
                    MessageChunk.fromMessages(
                        messages,
                        hasPrev = prevSyncDone
                    )
                )
            ) {
                Logger.devFormatTagged(PredefinedTag.MESSAGE_SYNC, "updateMessageChunk failed. stopping worker")
                break
            }

            val hasPrev = channel.messageChunk?.prevSyncDone != true
            context.channelCacheManager.upsertChannel(channel)
            // If no chunk remains, the next request restarts from Long.MAX_VALUE.
            nextStartTs = channel.messageChunk?.oldestTs ?: Long.MAX_VALUE
            Logger.devFormatTagged(
                PredefinedTag.MESSAGE_SYNC,
                "hasPrev: $hasPrev, chunk: ${channel.messageChunk}, nextStartTs: $nextStartTs"
            )
            // Same cap rule as the forward loop, using the backward value chosen above.
            if (maxLoopCount != -1 && ++loopCount >= maxLoopCount) break
            pause()
            if (!hasPrev || !canContinue(prevWorker)) break
        }

        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC,
            "loopCount: $loopCount, enabled: ${prevWorker.isActive()}"
        )
    }

    /**
     * Stops when the worker is shut down, local caching is turned off, or the user is no longer a
     * joined member of the channel.
     */
    private fun canContinue(worker: ExecutorService): Boolean {
        // worker.isActive() turns false once dispose has shut the executor down.
        return worker.isActive() && context.useLocalCaching && channel.myMemberState == MemberState.JOINED
    }

    private fun shouldLoadNext(): Boolean {
        // Loading forward is needed when there is no last message, or when its createdAt differs
        // from the chunk's latestTs. A missing chunk compares as null, so it also counts as
        // different. For example, a last message at 500 against latestTs 480 means newer messages
        // exist.
        val lastMessage = channel.lastMessage ?: return true
        return lastMessage.createdAt != channel.messageChunk?.latestTs
    }

    /**
     * Two syncs are equal whenever they target the same channel URL, whatever their priority or
     * state. hashCode hashes the same URL to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MessageSync
        if (channel.url != other.channel.url) return false
        return true
    }

    override fun hashCode(): Int {
        return HashCodes.hashOf(channel.url)
    }

    private fun pause() {
        // If dispose interrupts a worker during this sleep, the sleep throws InterruptedException
        // and the loop stops.
        Thread.sleep(context.cacheStore.syncDelay())
    }

    /**
     * Safe to call repeatedly, because the isLive check returns early. shutdownNow interrupts
     * running loads and makes later submissions fail.
     */
    fun dispose() {
        Logger.devFormatTagged(PredefinedTag.MESSAGE_SYNC, "dispose : ${this}")
        if (!isLive) return
        isLive = false

        if (prevWorker.isActive()) {
            prevWorker.shutdownNow()
        }
        if (nextWorker.isActive()) {
            nextWorker.shutdownNow()
        }
    }

    override fun compareTo(other: MessageSync): Int {
        // Orders by priority first, so 0 sorts before 1. Ties go to the earlier createdAt.
        val result = priority.get().compareTo(other.priority.get())
        return if (result == 0) {
            createdAt.get().compareTo(other.createdAt.get())
        } else result
    }

    override fun toString(): String {
        return "MessageSync(channel=${channel.url}, isLive=$isLive, priority=$priority, createdAt=$createdAt)"
    }

    /**
     * Blocks on the request queue's future for one page anchored at loadFrom. An ApiResult.Failure
     * is rethrown to the calling loop.
     */
    private fun loadMessages(
        channel: GroupChannel,
        loadFrom: Long,
        params: MessageListParams
    ): List<BaseMessage> {
        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC, "loadFrom $loadFrom, limit=(${params.previousResultSize},${params.nextResultSize})"
        )

        // The anchor is passed as a timestamp through Either.Right, with parent message id 0 and
        // the BACK_SYNC client type.
        val request = MessageListRequest(
            false,
            channel.url,
            parentMessageId = 0L,
            idOrTimestamp = Either.Right(loadFrom),
            messageListParams = params,
            replyType = params.replyType,
            false,
            false,
            OkHttpType.BACK_SYNC
        )
        val apiResult = context.requestQueue.send(request).get()
        return when (apiResult) {
            is ApiResult.Success -> {
                val json = apiResult.value
                // the "messages" value is read as an array; anything else is logged and treated as missing
                val messagesArray = if (!json.has("messages")) {
                    null
                } else {
                    try {
                        // A primitive fails asJsonArray and is logged, unless it is JSON null,
                        // giving null. A JsonObject fails the cast, and the outer catch logs it
                        // and gives null.
                        when (json.get("messages")) {
                            is JsonPrimitive -> {
                                val element = json.get("messages")
                                try {
                                    element.asJsonArray
                                } catch (e: Exception) {
                                    if (element !is JsonNull) {
                                        Logger.devFormat("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                                    }
                                    null
                                }
                            }
                            is JsonObject -> json.get("messages") as JsonArray
                            is JsonArray -> json.get("messages") as JsonArray
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger.debugThrowable(e)
                        null
                    }
                }
                // Elements that are not objects are dropped. Non-null ones are logged first.
                val list = messagesArray?.mapNotNull { cur ->
                    try {
                        cur.asJsonObject
                    } catch (e: Exception) {
                        if (cur !is JsonNull) {
                            Logger.devFormat("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $cur")
                        }
                        null
                    }
                } ?: emptyList()
                // Entries that createFromJson cannot turn into a message are dropped.
                val messages = list.mapNotNull { BaseMessage.createFromJson(context, it, channel.url, ChannelType.GROUP) }
                // Messages are cached here only while the user is a joined member. The chunk update happens
                // separately in the caller.
                if (channel.myMemberState == MemberState.JOINED && messages.isNotEmpty()) {
                    context.channelCacheManager.upsertMessages(messages)
                }
                messages
            }
            is ApiResult.Failure -> throw apiResult.error
        }
    }

    companion object {
        // Creates a new sync for the same channel that keeps the priority and creation time of the given one.
        fun from(messageSync: MessageSync): MessageSync {
            // The copy gets fresh executors and isLive true, but keeps the source's priority and
            // createdAt, so it sorts where the source did.
            val copy = MessageSync(
                messageSync.context,
                messageSync.channel,
                messageSync.maxLoopCount,
                messageSync.fetchCount
            )
            copy.priority.set(messageSync.priority.get())
            copy.createdAt.set(messageSync.createdAt.get())
            return copy
        }
    }
}
