/*
 * Returns a nullable ReactionEvent, imported here as ChannelEvent, alongside a nullable
 * SendbirdException.
 */
package chat.callbacks

import com.sendbird.android.exception.SendbirdException
import message.ReactionEvent as ChannelEvent

@JvmSuppressWildcards
interface ReactionEventCallback {
    fun onResult(reactionEvent: ChannelEvent?, e: SendbirdException?)
}
