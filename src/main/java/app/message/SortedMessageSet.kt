/*
 * Keeps messages ordered by createdAt in a TreeSet: newest first for DESC, oldest first otherwise.
 * The comparator looks only at createdAt, so two messages with the same timestamp count as one
 * element in add, remove and contains. Most methods are synchronized on the instance;
 * getNewestMessage, getOldestMessage, isEmpty and size are not. The count methods walk in from one
 * end and stop at the first message that fails.
 */
package app.message

import app.log.Logger
import com.sendbird.android.SortOrder
import message.BaseMessage
import java.util.TreeSet

class SortedMessageSet(private val sortOrder: SortOrder) {
    /**
     * Returns 0 for equal timestamps regardless of messageId; with DESC, 5 against 3 gives -1, so
     * 5 sorts first.
     */
    val comparator: Comparator<BaseMessage> = object: Comparator<BaseMessage> {
        override fun compare(o1: BaseMessage, o2: BaseMessage): Int {
            val ts1 = o1.createdAt
            val ts2 = o2.createdAt
            return when {
                ts1 > ts2 -> if (sortOrder == SortOrder.DESC) -1 else 1
                o1.createdAt < o2.createdAt -> if (sortOrder == SortOrder.DESC) 1 else -1
                else -> 0
            }
        }
    }

    /**
     * addAll skips any message whose createdAt already exists here, leaving the stored instance in
     * place.
     */
    private val messageSet = TreeSet(comparator)

    @Synchronized
    fun addMessages(messageList: Collection<BaseMessage>) {
        messageSet.addAll(messageList)
    }

    @Synchronized
    fun clear() {
        messageSet.clear()
    }

    @Synchronized
    operator fun contains(message: BaseMessage): Boolean {
        return messageSet.contains(message)
    }

    @Synchronized
    fun getMessages(): List<BaseMessage> {
        return messageSet.toList()
    }

    @Synchronized
    fun filter(predicate: (BaseMessage) -> Boolean): List<BaseMessage> {
        val result = mutableListOf<BaseMessage>()
        // Results come back in the set's sort order.
        for (msg in messageSet) {
            if (predicate(msg)) {
                result += msg
            }
        }
        return result
    }

    @Synchronized
    fun findById(messageId: Long): BaseMessage? {
        // Linear scan, since the set is keyed by timestamp, not id.
        return messageSet.firstOrNull {
            it.messageId == messageId
        }
    }

    @Synchronized
    fun getCountAfter(ts: Long, inclusive: Boolean): Int {
        var count = 0
        // Walks from the newest message down. For timestamps 1, 3, 5, 7 and ts 5, the count is 1
        // when exclusive and 2 when inclusive.
        for (msg in if (sortOrder == SortOrder.DESC) messageSet.iterator() else messageSet.descendingIterator()) {
            if (msg.createdAt > ts || (inclusive && msg.createdAt == ts)) {
                count++
            } else {
                break
            }
        }
        Logger.devFormat("getCountAfter ts=$ts, count=$count")
        return count
    }

    @Synchronized
    fun getCountBefore(ts: Long, inclusive: Boolean): Int {
        var count = 0
        // Walks from the oldest message up and stops at the first message not before ts.
        for (msg in if (sortOrder == SortOrder.DESC) messageSet.descendingIterator() else messageSet.iterator()) {
            if (msg.createdAt < ts || (inclusive && msg.createdAt == ts)) {
                count++
            } else {
                break
            }
        }
        Logger.devFormat("getCountBefore ts=$ts, count=$count")
        return count
    }

    fun getNewestMessage(): BaseMessage? {
        return if (sortOrder == SortOrder.DESC) messageSet.firstOrNull() else messageSet.lastOrNull()
    }

    fun getOldestMessage(): BaseMessage? {
        return if (sortOrder == SortOrder.DESC) messageSet.lastOrNull() else messageSet.firstOrNull()
    }

    @Synchronized
    fun filterNew(messages: List<BaseMessage>): List<BaseMessage> {
        // Every message gets inserted or replaced; only those with no existing entry at their
        // timestamp are returned.
        return messages.filterNot { upsert(it) }
    }

    fun isEmpty(): Boolean {
        return messageSet.isEmpty()
    }

    @Synchronized
    fun removeByIds(msgIds: List<Long>): List<BaseMessage> {
        val removedItems = mutableListOf<BaseMessage>()
        for (msg in messageSet) {
            // msgIds is a List, so each check scans it linearly.
            if (msgIds.contains(msg.messageId)) {
                removedItems += msg
            }
        }
        messageSet.removeAll(removedItems)
        return removedItems
    }

    @Synchronized
    fun removeAll(messages: List<BaseMessage>): Boolean {
        // Matches by createdAt, not identity; true if anything was removed.
        return messageSet.removeAll(messages)
    }

    @Synchronized
    fun removeById(msgId: Long): BaseMessage? {
        val msg = messageSet.firstOrNull { it.messageId == msgId }
        if (msg != null) {
            messageSet.remove(msg)
        }
        return msg
    }

    fun size(): Int {
        return messageSet.size
    }

    @Synchronized
    fun updateAll(messages: List<BaseMessage>): Boolean {
        var result = false
        messages.forEach { msg ->
            result = updateIfPresent(msg) || result
        }
        return result
    }

    @Synchronized
    fun updateIfPresent(message: BaseMessage): Boolean {
        // Remove then add swaps in the new instance; add alone would keep the old element that
        // compares equal.
        val removed = messageSet.remove(message)
        if (removed) {
            messageSet.add(message)
        }
        return removed
    }

    @Synchronized
    fun upsert(message: BaseMessage): Boolean {
        // Returns true when an entry with the same timestamp was replaced, false when the message
        // is new.
        val result = messageSet.remove(message)
        messageSet.add(message)
        return result
    }
}
