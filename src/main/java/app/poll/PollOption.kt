package app.poll

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * One option of a poll. A vote event changes its count in place; [voters] is null when the server
 * sent no voter list.
 */
data class PollOption(
    val pollId: Long,
    val id: Long,
    val text: String,
    var voteCount: Long,
    val createdBy: String?,
    val createdAt: Long,
    var updatedAt: Long,
    val voters: List<String>?,
) {
    /**
     * Takes this option's new count from a vote on its poll; a vote older than the count held, or
     * one that names no count for this option, changes nothing.
     */
    fun applyVote(event: PollVoteEvent): Boolean {
        if (event.pollId != pollId) return false
        val count = event.voteCounts[id] ?: return false
        if (event.ts < updatedAt) return false
        voteCount = count
        updatedAt = event.ts
        return true
    }

    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("poll_id", pollId)
        addProperty("id", id)
        addProperty("text", text)
        addProperty("vote_count", voteCount)
        addProperty("created_by", createdBy)
        addProperty("created_at", createdAt)
        addProperty("updated_at", updatedAt)
        voters?.let { list -> add("voters", JsonArray().apply { list.forEach { add(it) } }) }
    }
}
