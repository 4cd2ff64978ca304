// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.message

abstract class BaseMessage internal constructor(val channelUrl: String, val createdAt: Long) {
    // The stand-in edits no message, so each was last updated when it was made.
    val updatedAt: Long
        get() = createdAt
}
