/*
 * Callbacks for a connection: raw payload strings, reconnect attempts, and failed reconnects or
 * disconnects, each reported with its cause and an unexpectedly flag.
 */
package app.sendbird.connect

import com.sendbird.android.exception.SendbirdException

internal interface ConnectionEventListener {
    fun onPayload(payload: String)

    fun onReconnecting()

    fun onReconnectFailed(
        unexpectedly: Boolean,
        e: SendbirdException,
    )

    fun onDisconnected(
        unexpectedly: Boolean,
        e: SendbirdException,
    )
}
