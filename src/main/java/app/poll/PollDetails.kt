/*
 * Holds one poll's details as an immutable value, with a companion set naming the serialized field
 * for each property.
 */
package app.poll

import com.sendbird.android.poll.PollStatus

data class PollDetails(
    val data: PollAttachment?,
    val voterCount: Long,
    val options: List<PollOption>,
    val createdBy: String?,
    val anonymous: Boolean,
    val allowUserSuggestion: Boolean,
    val allowMultipleVotes: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
    val closeAt: Long,
    val status: PollStatus,
    val votedOptionIds: List<Long>?
) {
    /**
     * The set's twelve snake_case names follow the twelve constructor properties in order, with
     * the anonymous flag named is_anonymous.
     */
    companion object {
        // Serialized field names of the poll details
        val keys = setOf(
            "data", "voter_count", "options", "created_by",
            "is_anonymous", "allow_user_suggestion", "allow_multiple_votes", "created_at", "updated_at", "close_at", "status", "voted_option_ids"
        )
    }
}
