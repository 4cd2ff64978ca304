// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel

class OpenChannel internal constructor(url: String) : BaseChannel(url, ChannelType.OPEN)
