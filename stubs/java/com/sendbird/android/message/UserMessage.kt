// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.message

import com.sendbird.android.user.User

// A text message as the channel keeps it: its id, its text and who sent it.
class UserMessage internal constructor(
    channelUrl: String,
    createdAt: Long,
    val messageId: Long,
    val message: String,
    val sender: User?
) : BaseMessage(channelUrl, createdAt)
