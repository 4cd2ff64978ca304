// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android

import android.content.Context
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.GroupChannelChangeLogsResultHandler
import com.sendbird.android.user.User

// Holds the connected user in memory; there is no server, so channel change logs are always empty.
object SendbirdChat {
    @JvmStatic
    var currentUser: User? = null
        internal set

    @JvmStatic
    fun getSdkVersion(): String = "4.0.5"

    @JvmStatic
    fun clearCachedData(context: Context, handler: CompletionHandler?) {
        handler?.onResult(null)
    }

    // params stands for the app's change-log settings; nothing changes in memory, so it is not read.
    @JvmStatic
    fun getMyGroupChannelChangeLogsByTimestamp(ts: Long, params: Any?, handler: GroupChannelChangeLogsResultHandler) {
        handler.onResult(emptyList(), emptyList(), false, "", null)
    }

    @JvmStatic
    fun getMyGroupChannelChangeLogsByToken(token: String?, params: Any?, handler: GroupChannelChangeLogsResultHandler) {
        handler.onResult(emptyList(), emptyList(), false, token.orEmpty(), null)
    }
}
