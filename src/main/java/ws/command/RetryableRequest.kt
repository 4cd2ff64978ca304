/*
 * Request whose body getter is declared to throw SendbirdException for Java callers.
 */
package ws.command

import okhttp3.RequestBody
import com.sendbird.android.exception.SendbirdException

internal interface RetryableRequest : SessionInfo {
    @get:Throws(SendbirdException::class)
    val request: RequestBody
}
