package app.poll

import com.sendbird.android.poll.PollStatus

/**
 * A poll changed: the poll as it now stands and its status. A REMOVED status marks the poll as
 * removed whatever the poll holds.
 */
data class PollUpdateEvent(
    val poll: Poll,
    val status: PollStatus
)
