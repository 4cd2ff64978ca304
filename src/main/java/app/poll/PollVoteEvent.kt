package app.poll

/**
 * A vote was cast on the poll with [pollId]; [voteCounts] holds the new count of each option it
 * changed, by option id, as of [ts].
 */
data class PollVoteEvent(
    val pollId: Long,
    val voteCounts: Map<Long, Long> = emptyMap(),
    val ts: Long = 0L,
)
