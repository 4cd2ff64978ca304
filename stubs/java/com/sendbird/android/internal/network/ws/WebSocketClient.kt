// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.network.ws

import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException

// There is no socket here: no event reaches a listener, and every send fails as not connected.
class WebSocketClient {
    fun subscribe(listener: Any) {}

    @Throws(SendbirdException::class)
    fun send(command: Any) {
        throw SendbirdConnectionRequiredException("No connection to send $command")
    }
}
