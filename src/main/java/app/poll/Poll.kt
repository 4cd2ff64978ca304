package app.poll

import app.client.AppClient
import app.core.ObjectSerializer
import app.log.Logger
import com.sendbird.android.SendbirdChat
import com.sendbird.android.poll.PollStatus
import com.google.gson.JsonArray
import com.google.gson.JsonObject
/**
 * An immutable poll.
 */
data class Poll internal constructor(
    val context: AppClient,
    val id: Long,
    val title: String,
    val details: PollDetails?,
) {
    /**
     * Returns null unless both polls have details with a non-null updatedAt. Each side's key is
     * the larger of updatedAt and its highest option voteCount, or -1 if there are no options. For
     * example, updatedAt 1000 with a top count of 5 gives 1000, and 1000 against 900 gives true.
     * Equal keys give false.
     */
    fun isNewerThan(other: Poll?): Boolean? {
        if (other?.details == null) return null
        val updatedAt = details?.updatedAt ?: return null
        val otherUpdatedAt = other.details.updatedAt ?: return null
        val maxVoteCount = details.options.maxByOrNull { it.voteCount }
        val otherMaxVoteCount = other.details.options.maxByOrNull { it.voteCount }

        val timeToCheck = maxOf(updatedAt, (maxVoteCount?.voteCount ?: -1).toLong())
        val otherTimeToCheck = maxOf(otherUpdatedAt, (otherMaxVoteCount?.voteCount ?: -1).toLong())

        return timeToCheck > otherTimeToCheck
    }

    fun applyUpdate(pollToApply: Poll): Poll {
        // An update for a different poll id is ignored and this instance is returned unchanged.
        if (id != pollToApply.id) return this
        // Only a strictly newer local copy blocks the update. A false or null (unknown) result
        // falls through to the merge.
        if (isNewerThan(pollToApply) == true) return this

        val updatedDetails = run {
            val basePollDetails = details
            val pollToApplyDetails = pollToApply.details
            // If only one side has details, that side's details are used as they are.
            if (basePollDetails == null) return@run pollToApplyDetails
            if (pollToApplyDetails == null) return@run basePollDetails

            Logger.devFormat(
                """
                pollToApply: $pollToApply
                basePoll: $this
                """.trimIndent()
            )

            // The option list comes from the update, so options that exist only in the base are
            // dropped. Voters fall back to the matching base option's voters when the update's
            // list is null, or empty while the base has one.
            val updatedOptions = pollToApplyDetails.options.map { updateOption ->
                val baseOption = basePollDetails.options.find { it.id == updateOption.id } ?: updateOption
                if (updateOption.voters == null) {
                    updateOption.copy(voters = baseOption.voters)
                } else if (updateOption.voters.isEmpty() && baseOption.voters != null) {
                    updateOption.copy(voters = baseOption.voters)
                } else {
                    updateOption
                }
            }

            // An empty voted-id list counts as absent, so the base's votedOptionIds are kept in
            // that case.
            val votedOptionIds = pollToApplyDetails.votedOptionIds?.takeIf { it.isNotEmpty() }
                ?: basePollDetails.votedOptionIds

            pollToApplyDetails.copy(
                options = updatedOptions,
                votedOptionIds = votedOptionIds,
            )
        }

        // The title always comes from the update, while id and context stay from this instance.
        return copy(
            title = pollToApply.title,
            details = updatedDetails,
        )
    }

    fun markRemoved(): Poll {
        // Has no effect when details is null, because there is no status to change.
        return copy(details = details?.copy(status = PollStatus.REMOVED))
    }

    fun serialize(): ByteArray = serializer.serialize(this)

    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        jsonObject.addProperty("title", title)

        // Detail fields are written only when details exist, so a poll without details produces
        // only id and title.
        if (details != null) {
            jsonObject.add("data", details.data?.toJson())
            jsonObject.addProperty("voter_count", details.voterCount)
            val options = JsonArray()
            details.options.forEach { options.add(it.toJson()) }
            jsonObject.add("options", options)
            jsonObject.addProperty("created_by", details.createdBy)
            jsonObject.addProperty("is_anonymous", details.anonymous)
            jsonObject.addProperty("allow_user_suggestion", details.allowUserSuggestion)
            jsonObject.addProperty("allow_multiple_votes", details.allowMultipleVotes)

            jsonObject.addProperty("created_at", details.createdAt)
            jsonObject.addProperty("updated_at", details.updatedAt)
            jsonObject.addProperty("close_at", details.closeAt)

            jsonObject.addProperty("status", details.status.key)

            // The voted_option_ids key is left out entirely when votedOptionIds is null.
            if (details.votedOptionIds != null) {
                val votedOptionIds = JsonArray()
                details.votedOptionIds.forEach { votedOptionIds.add(it) }
                jsonObject.add("voted_option_ids", votedOptionIds)
            }
        }
        return jsonObject
    }

    companion object {
        @JvmStatic
        fun fromBytes(data: ByteArray): Poll? {
            // If the first deserialize call yields null, it retries with the false flag and
            // returns null only when both attempts fail.
            return serializer.deserialize(data) ?: serializer.deserialize(data, false)
        }

        private class PollSerializer : ObjectSerializer<Poll>() {
            override fun fromJson(jsonObject: JsonObject): Poll {
                // Rebuilding a poll needs a current AppClient; checkNotNull throws
                // IllegalStateException when there is none.
                return checkNotNull(AppClient.current)
                    .pollManager
                    .createPoll(jsonObject, false)
            }

            override fun toJson(instance: Poll): JsonObject {
                return instance.toJsonObject()
            }
        }
        /**
         * The same PollSerializer instance backs both serialize and fromBytes.
         */
        private val serializer = PollSerializer()
    }
}
