package app.poll

/**
 * A vote was cast on the poll with [pollId].
 */
data class PollVoteEvent(
    val pollId: Long
)
