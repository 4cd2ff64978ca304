// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit

import android.content.Context
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.user.User
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter

// No server: connect answers at once with a user built from the adapter's user id, and disconnect forgets it.
object SendbirdUIKit {
    @Volatile
    private var adapter: SendbirdUIKitAdapter? = null

    @JvmStatic
    fun init(adapter: SendbirdUIKitAdapter, context: Context) {
        this.adapter = adapter
    }

    @JvmStatic
    fun connect(handler: ConnectHandler?) {
        val current = adapter
        if (current == null) {
            handler?.onConnected(null, SendbirdException("SendbirdUIKit.init was not called.", 800100))
            return
        }
        val user = User(current.getUserId(), "", "")
        SendbirdChat.currentUser = user
        handler?.onConnected(user, null)
    }

    @JvmStatic
    fun disconnect(handler: DisconnectHandler?) {
        SendbirdChat.currentUser = null
        handler?.onDisconnected()
    }
}
