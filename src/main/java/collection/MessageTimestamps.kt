/*
 * Timestamp helpers over message collections that read createdAt from only the first and last
 * elements, so they assume the collection is ordered by createdAt in either direction. The get*
 * functions are aliases for the find* ones.
 */
package collection

import app.log.Logger
import message.BaseMessage
import kotlin.math.max
import kotlin.math.min

internal fun Collection<BaseMessage>.getLatestTimestamp() = this.findLatestTimestamp()

internal fun Collection<BaseMessage>.getOldestTimestamp() = this.findOldestTimestamp()

internal fun Collection<BaseMessage>.getTimestampRange() = this.findTimestampRange()

internal fun Collection<BaseMessage>.findLatestTimestamp(): Long {
    Logger.devFormat("getLatestTs(). size: $size")
    // An empty collection reports 0 as its latest time.
    if (isEmpty()) return 0L

    // Middle elements are not inspected: for createdAt values [100, 500, 200] the result is 200.
    val t = Pair(first(), last())
    Logger.devFormat("getLatestTs(). firstMessage: [${t.first.messageId}/${t.first.createdAt}], lastMessage: [${t.second.messageId}/${t.second.createdAt}]")
    return max(t.first.createdAt, t.second.createdAt)
}

internal fun Collection<BaseMessage>.findOldestTimestamp(): Long {
    Logger.devFormat("getOldestTs(). size: $size")
    // An empty collection reports Long.MAX_VALUE, so any real timestamp compares as newer.
    if (isEmpty()) return Long.MAX_VALUE

    val t = Pair(first(), last())
    Logger.devFormat("getOldest(). firstMessage: [${t.first.messageId}/${t.first.createdAt}], lastMessage: [${t.second.messageId}/${t.second.createdAt}]")
    return min(t.first.createdAt, t.second.createdAt)
}

/**
 * For [300, 200, 100] this is 100..300; when empty it is Long.MAX_VALUE..0, an empty range.
 */
internal fun Collection<BaseMessage>.findTimestampRange(): LongRange {
    return LongRange(findOldestTimestamp(), findLatestTimestamp())
}
