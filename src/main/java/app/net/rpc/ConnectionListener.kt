/*
 * Declares callbacks for a connection that opens, closes, or fails with a SendbirdException.
 */
package app.net.rpc

import com.sendbird.android.exception.SendbirdException

internal interface ConnectionListener {
    fun onConnected()
    fun onDisconnected()
    fun onError(e: SendbirdException)
}
