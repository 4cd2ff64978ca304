package message

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.message.ReactionEventAction

/**
 * One reaction key on a message and the users who reacted with it: "key", "user_ids" and
 * "updated_at" of its JSON. Each user's latest event time is kept, so an older event never undoes
 * a newer one.
 */
class Reaction private constructor(val key: String, var updatedAt: Long) {
    private val userIdsUpdatedAt = LinkedHashMap<String, Long>()
    private val userIdsDeletedAt = HashMap<String, Long>()

    constructor(event: ReactionEvent) : this(event.key, event.updatedAt) {
        merge(event)
    }

    constructor(obj: JsonObject) : this(
        obj.get("key")?.takeIf { it.isJsonPrimitive }?.asString ?: "",
        obj.get("updated_at")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L,
    ) {
        obj.get("user_ids")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { element ->
            if (element.isJsonPrimitive) userIdsUpdatedAt[element.asString] = updatedAt
        }
    }

    val userIds: List<String>
        get() = synchronized(userIdsUpdatedAt) { userIdsUpdatedAt.keys.toList() }

    /**
     * Applies an event for this key; false when it is for another key or older than what is held
     * for its user.
     */
    fun merge(event: ReactionEvent): Boolean {
        if (event.key != key) return false
        synchronized(userIdsUpdatedAt) {
            val last = userIdsUpdatedAt[event.userId] ?: userIdsDeletedAt[event.userId]
            if (last != null && last > event.updatedAt) return false
            if (updatedAt < event.updatedAt) updatedAt = event.updatedAt
            when (event.operation) {
                ReactionEventAction.ADD -> {
                    userIdsUpdatedAt[event.userId] = event.updatedAt
                    userIdsDeletedAt.remove(event.userId)
                }
                ReactionEventAction.DELETE -> {
                    userIdsUpdatedAt.remove(event.userId)
                    userIdsDeletedAt[event.userId] = event.updatedAt
                }
            }
        }
        return true
    }

    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("key", key)
        addProperty("updated_at", updatedAt)
        add("user_ids", JsonArray().apply { userIds.forEach { add(it) } })
    }

    override fun equals(other: Any?): Boolean = other is Reaction && other.key == key

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = "Reaction(key='$key', userIds=$userIds, updatedAt=$updatedAt)"
}
