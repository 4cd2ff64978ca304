/*
 * Delivers a nullable UserMessage with a nullable SendbirdException through a single onResult.
 */
package chat.callbacks

import com.sendbird.android.exception.SendbirdException
import message.UserMessage

@JvmSuppressWildcards
interface ThreadMessageCallback {
    fun onResult(message: UserMessage?, e: SendbirdException?)
}
