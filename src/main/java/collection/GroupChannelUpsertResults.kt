/*
 * Holds the group channels added, updated and deleted by one upsert, with a context built from its
 * event source. Only the deleted list can change afterwards, through addDeletedChannels.
 */
package collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource

internal class GroupChannelUpsertResults(
    source: CollectionEventSource,
    val addedChannels: List<GroupChannel>,
    val updatedChannels: List<GroupChannel>,
    deletedChannels: List<GroupChannel>,
) {
    val context = GroupChannelContext(source)
    var deletedChannels: List<GroupChannel> = deletedChannels
        private set

    fun addDeletedChannels(deletedChannels: List<GroupChannel>) {
        // Appends and then removes duplicates, keeping first occurrences in order: [a, b] plus [b,
        // c] gives [a, b, c].
        this.deletedChannels = (this.deletedChannels + deletedChannels).distinct()
    }

    /**
     * True if any of the three lists is non-empty.
     */
    fun hasChanges() = addedChannels.isNotEmpty() || updatedChannels.isNotEmpty() || deletedChannels.isNotEmpty()
}
