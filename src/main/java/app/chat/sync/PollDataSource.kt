/*
 * Contract for a poll cache that applies update and vote events, upserts and looks up polls by id,
 * and clears stored polls.
 */
package app.chat.sync

import app.poll.Poll
import app.poll.PollUpdateEvent
import app.poll.PollVoteEvent

interface PollDataSource {
    fun updatePollUpdateEvent2(event: PollUpdateEvent): Poll?
    fun updatePollVoteEvent2(event: PollVoteEvent): Poll?
    fun clear()
    fun clearAll2(): Boolean
    fun upsertPoll2(poll: Poll): Poll
    fun getPoll2(pollId: Long): Poll?
}
