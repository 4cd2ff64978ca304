/*
 * Wraps one CollectionEventSource as a collection context whose name is the source's name, and
 * prints that source in toString.
 */
package collection

import com.sendbird.android.collection.CollectionEventSource

class GroupChannelContext(
    val source: CollectionEventSource
) : CollectionContext {
    override val name: String
        get() = source.name

    override fun toString(): String {
        return "GroupChannelContext{" +
                "source=" + source +
                '}'
    }
}
