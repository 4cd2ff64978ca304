/*
 * Reports mute state, description, start, end and remaining duration, plus a nullable
 * SendbirdException, in one call.
 */
package chat.callbacks

import com.sendbird.android.exception.SendbirdException

@JvmSuppressWildcards
interface MuteStatusCallback {
    fun onMuteStatus(isMuted: Boolean, description: String?, startAt: Long, endAt: Long, remainingDuration: Long, e: SendbirdException?)
}
