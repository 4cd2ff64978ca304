// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.channel

// With no server no channel event ever arrives, so handlers need not be kept.
class ChannelManager {
    fun addChannelHandler(key: String, handler: Any) {}

    fun removeChannelHandler(forAll: Boolean, key: String) {}
}
