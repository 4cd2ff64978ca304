/*
 * Delivers a nullable EmojiContainer together with a nullable SendbirdException in one onResult
 * call.
 */
package chat.callbacks

import com.sendbird.android.exception.SendbirdException
import message.EmojiContainer

@JvmSuppressWildcards
interface EmojiContainerCallback {
    fun onResult(emojiContainer: EmojiContainer?, e: SendbirdException?)
}
