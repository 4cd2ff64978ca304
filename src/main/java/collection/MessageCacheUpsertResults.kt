/*
 * Records the messages added, updated and deleted by one cache upsert, tagged with its event
 * source. The deleted list is the only mutable part and grows through addDeletedMessages.
 */
package collection

import com.sendbird.android.collection.CollectionEventSource
import message.BaseMessage

internal class MessageCacheUpsertResults(
    val source: CollectionEventSource,
    val addedMessages: List<BaseMessage>,
    val updatedMessages: List<BaseMessage>,
    deletedMessages: List<BaseMessage>,
) {
    var deletedMessages = deletedMessages
        private set

    fun addDeletedMessages(messages: List<BaseMessage>) {
        // An empty input returns at once and leaves the list as it was.
        if (messages.isEmpty()) return

        // toMutableSet keeps insertion order and drops equal entries, so [m1, m2] merged with [m2,
        // m3] gives [m1, m2, m3]; duplicates already in the list also collapse.
        val deletedMessageSet = deletedMessages.toMutableSet()
        deletedMessageSet.addAll(messages)
        deletedMessages = deletedMessageSet.toList()
    }

    fun hasChanges() = addedMessages.isNotEmpty() || updatedMessages.isNotEmpty() || deletedMessages.isNotEmpty()

    override fun toString(): String {
        return "MessageCacheUpsertResults" +
            "{collectionEventSource=${source}" +
            ", addedMessages=${addedMessages}" +
            ", updatedMessages=${updatedMessages}" +
            ", deletedMessages=${deletedMessages}" +
            "}"
    }
}
