package collection

import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.message.SendingStatus

/**
 * Holds the corresponding [SendingStatus] for a collection event triggered by [CollectionEventSource]
 */
class SendingStatusContext(
    val source: CollectionEventSource,
    val sendingStatus: SendingStatus
) : CollectionContext {
    override val name: String = source.name
    val fromEvent: Boolean = source.isFromEvent
}
