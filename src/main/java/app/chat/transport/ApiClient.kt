/*
 * Contract for sending session requests and resetting pooled connections and calls.
 */
package app.chat.transport

import com.google.gson.JsonObject
import ws.command.SessionInfo

internal interface ApiClient {
  fun evictAll()
  fun cancelAll()
  fun send(request: SessionInfo, sessionKey: String?): JsonObject
}
