package adapters

import chat.callbacks.ReconnectCallback
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter
import users.ChatUser

/**
 * What the app hands to the chat UI kit at start: the kit's app and user ids, plus the connection
 * handler and the chat user.
 */
interface ChatSdkAdapter : SendbirdUIKitAdapter {
    fun getConnectionHandler(): ReconnectCallback

    fun getUserInfo(): ChatUser
}
