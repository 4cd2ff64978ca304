/*
 * Supplies the session key, the connection state and retry decisions that RequestDispatcher checks
 * around each request.
 */
package app.net.rpc

import com.sendbird.android.exception.SendbirdException
import ws.command.SessionInfo

internal interface SessionManager {
    fun shouldRetry(apiRequest: SessionInfo, e: SendbirdException): Boolean
    val sessionKey: String?
    fun hasSessionKey(): Boolean = sessionKey != null
    val isConnected: Boolean
}
