/*
 * Supplies the chat SDK adapter with its app ID, user ID, connection handler and user info, each
 * returned as a fixed value or a new object.
 */
package app.chat2

import adapters.ChatSdkAdapter
import chat.callbacks.ReconnectCallback
import com.quavivik.services.consumer.view.chat.SendbirdUserInfo
import com.sendbird.android.exception.SendbirdException
import users.ChatUser

class SendbirdConfigProvider : ChatSdkAdapter {
    override fun getAppId(): String {
        return "YOUR_SENDBIRD_APP_ID"
    }

    override fun getUserId(): String {
        return ""
    }

    override fun getConnectionHandler(): ReconnectCallback {
        // Each call returns a new handler instance.
        return NoOpConnectionHandler()
    }

    override fun getUserInfo(): ChatUser {
        return SendbirdUserInfo()
    }


    /**
     * Ignores every connection event, including reconnect failures.
     */
    class NoOpConnectionHandler : ReconnectCallback {
        override fun onConnected() {}
        override fun onReconnected() {}
        override fun onReconnectFailed(e: SendbirdException) {
        }
    }
}
