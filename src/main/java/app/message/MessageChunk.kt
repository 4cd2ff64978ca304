/*
 * Tracks an inclusive createdAt range of messages plus a prevSyncDone flag. When a chunk is built
 * from messages, that flag is the inverse of hasPrev. Chunks answer containment questions for
 * single timestamps or message lists. They grow only through merge, which absorbs an overlapping
 * chunk.
 */
package app.message

import app.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import message.BaseMessage

internal class MessageChunk(
    oldestTs: Long,
    latestTs: Long,
    var prevSyncDone: Boolean
) {
    var oldestTs: Long = oldestTs
        private set

    var latestTs: Long = latestTs
        private set

    fun containsTs(ts: Long): Boolean {
        return oldestTs <= ts && latestTs >= ts
    }

    fun containsMessages(list: List<BaseMessage>): Boolean {
        if (list.isEmpty()) return false
        // Only the first and last elements are read, so the list must be sorted by createdAt in
        // either direction; middle items are not checked.
        val msgOldestTs = minOf(list.first().createdAt, list.last().createdAt)
        val msgLatestTs = maxOf(list.first().createdAt, list.last().createdAt)
        return oldestTs <= msgOldestTs && latestTs >= msgLatestTs
    }

    private fun intersects(target: MessageChunk): Boolean {
        // Touching ends count as overlap: [1-5] and [5-9] intersect because 5 >= 5.
        return if (this.oldestTs <= target.oldestTs) {
            this.latestTs >= target.oldestTs
        } else {
            this.oldestTs <= target.latestTs
        }
    }

    fun merge(target: MessageChunk): Boolean {
        Logger.devFormatTagged(PredefinedTag.MESSAGE_SYNC, "merge $this with target $target, intersects : ${intersects(target)}")
        // On no overlap, this chunk is left unchanged and false is returned. For example, [10-20]
        // merged with [15-30] becomes [10-30] and keeps its own prevSyncDone, since it starts
        // earlier.
        return if (!intersects(target)) false
        else {
            // The chunk that starts earlier decides prevSyncDone; on equal starts either one counts.
            prevSyncDone = when {
                target.oldestTs < oldestTs -> target.prevSyncDone
                target.oldestTs > oldestTs -> prevSyncDone
                else -> prevSyncDone || target.prevSyncDone
            }
            oldestTs = minOf(oldestTs, target.oldestTs)
            latestTs = maxOf(latestTs, target.latestTs)
            true
        }
    }

    fun toRangeString(): String {
        return "[$oldestTs-$latestTs]"
    }

    override fun toString(): String {
        return "MessageChunk(range=${toRangeString()}, prevSyncDone=$prevSyncDone)"
    }

    companion object {
        @JvmStatic
        fun fromMessages(messages: List<BaseMessage>, hasPrev: Boolean = true): MessageChunk? {
            return if (messages.isEmpty()) null else MessageChunk(
                minOf(messages.first().createdAt, messages.last().createdAt),
                maxOf(messages.first().createdAt, messages.last().createdAt),
                !hasPrev
            )
        }
    }
}
