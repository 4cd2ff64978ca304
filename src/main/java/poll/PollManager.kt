/*
 * Turns a poll JsonObject into a Poll. createPoll reads the id and title directly and builds
 * PollDetails only when a details key is present, using readOption for each option entry. The
 * private JsonObject extensions return null for absent or non-primitive values, so each field can
 * fall back to its own default.
 */
package poll

import app.client.AppClient
import app.poll.Poll
import app.poll.PollAttachment
import app.poll.PollDetails
import app.poll.PollOption
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sendbird.android.poll.PollStatus

/**
 * Makes polls from the JSON that messages and poll events carry, the shape Poll.toJsonObject
 * writes.
 */
internal class PollManager(private val context: AppClient) {
    /**
     * Reads the poll in [obj]; it has details when any of their keys is there. With [upsert] the
     * poll also goes into the client's poll cache, and the cached poll is returned.
     */
    fun createPoll(obj: JsonObject, upsert: Boolean): Poll {
        // A missing or non-primitive id becomes -1, and every option without its own poll_id
        // inherits that value.
        val id = obj.long("id") ?: -1L
        val details = if (PollDetails.keys.any { obj.has(it) }) {
            // Non-object entries in "options" are dropped. A missing status string, or one that
            // matches no PollStatus key, becomes OPEN. closeAt defaults to -1 and the counts
            // default to 0. votedOptionIds stays null when its key is absent, unlike options,
            // which becomes an empty list.
            PollDetails(
                data = obj.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                    ?.let { PollAttachment(it.string("text") ?: "") },
                voterCount = obj.long("voter_count") ?: 0L,
                options = obj.get("options")?.takeIf { it.isJsonArray }?.asJsonArray
                    ?.filter { it.isJsonObject }
                    ?.map { readOption(id, it.asJsonObject) }
                    ?: emptyList(),
                createdBy = obj.string("created_by"),
                anonymous = obj.boolean("is_anonymous") ?: false,
                allowUserSuggestion = obj.boolean("allow_user_suggestion") ?: false,
                allowMultipleVotes = obj.boolean("allow_multiple_votes") ?: false,
                createdAt = obj.long("created_at") ?: 0L,
                updatedAt = obj.long("updated_at") ?: 0L,
                closeAt = obj.long("close_at") ?: -1L,
                status = PollStatus.values().firstOrNull { it.key == obj.string("status") } ?: PollStatus.OPEN,
                votedOptionIds = obj.get("voted_option_ids")?.takeIf { it.isJsonArray }?.asJsonArray
                    ?.filter { it.isJsonPrimitive }?.map { it.asLong },
            )
        } else {
            // A payload with only id and title yields a poll with null details.
            null
        }
        val poll = Poll(context, id, obj.string("title") ?: "", details)
        // With upsert the caller gets upsertPoll2's return value rather than the local poll.
        return if (upsert) context.pollCacheManager.upsertPoll2(poll) else poll
    }

    /**
     * Example: an option with no poll_id inside a poll with id 7 gets pollId 7. voters is null
     * when its key is absent, and its non-primitive entries are dropped.
     */
    private fun readOption(pollId: Long, obj: JsonObject) = PollOption(
        pollId = obj.long("poll_id") ?: pollId,
        id = obj.long("id") ?: -1L,
        text = obj.string("text") ?: "",
        voteCount = obj.long("vote_count") ?: 0L,
        createdBy = obj.string("created_by"),
        createdAt = obj.long("created_at") ?: 0L,
        updatedAt = obj.long("updated_at") ?: 0L,
        voters = obj.get("voters")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.filter { it.isJsonPrimitive }?.map { it.asString },
    )

    /**
     * Objects, arrays and JSON null also give null here, so the callers' ?: defaults cover them as
     * well as missing keys.
     */
    private fun JsonObject.primitive(key: String): JsonElement? = get(key)?.takeIf { it.isJsonPrimitive }

    /**
     * Gson's asLong also reads a numeric string, so "12" comes back as 12.
     */
    private fun JsonObject.long(key: String): Long? = primitive(key)?.asLong

    /**
     * Numbers and booleans come back as their text; for example, 5 reads as "5".
     */
    private fun JsonObject.string(key: String): String? = primitive(key)?.asString

    private fun JsonObject.boolean(key: String): Boolean? = primitive(key)?.asBoolean
}
