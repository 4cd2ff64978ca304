package ws.command

import app.request.JsonBody
import com.sendbird.android.exception.SendbirdException

/**
 * Reading request may throw SendbirdException, so callers must handle it.
 */
internal interface ReadableRequest : SessionInfo {
    @get:Throws(SendbirdException::class)
    val request: JsonBody
}
