package app.chat.store

import app.poll.b_2

interface PollDao : Clearable {
    /**
     * Returns a b_2 rather than a status.
     */
    fun upsertPoll(poll: b_2): b_2

    /**
     * Returns null when no poll has this id.
     */
    fun findPollById(pollId: Long): b_2?
}
