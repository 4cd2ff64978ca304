/*
 * Bundles a fixed group channel with its list params, a starting point that defaults to
 * Long.MAX_VALUE, and an optional event handler.
 */
package app.params

import chat.callbacks.GroupChannelEventHandler
import com.sendbird.android.channel.GroupChannel

data class MessageCollectionCreateParams @JvmOverloads constructor(
    val channel: GroupChannel,
    var messageListParams: MessageListParams,
    var startingPoint: Long = Long.MAX_VALUE,
    var messageCollectionHandler: GroupChannelEventHandler? = null
)
