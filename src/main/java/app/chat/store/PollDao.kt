package app.chat.store

import app.poll.Poll
interface PollDao : Clearable {
    /**
     * Returns a Poll rather than a status.
     */
    fun upsertPoll(poll: Poll): Poll

    /**
     * Returns null when no poll has this id.
     */
    fun findPollById(pollId: Long): Poll?
}
