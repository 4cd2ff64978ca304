package message

import app.client.AppClient
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.user.User

/**
 * The replies to a thread-parent message: how many, who replied most, and when the last reply
 * came. "reply_count", "most_replies", "last_replied_at" and "updated_at" of its JSON.
 */
class ThreadInfo(val context: AppClient?, obj: JsonObject = JsonObject()) {
    var replyCount: Long = obj.get("reply_count")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
        private set

    var mostRepliedUsers: List<User> =
        obj.get("most_replies")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.filter { it.isJsonObject }?.map { User(context, it.asJsonObject) } ?: emptyList()
        private set

    var lastRepliedAt: Long = obj.get("last_replied_at")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
        private set

    var updatedAt: Long = obj.get("updated_at")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
        private set

    /**
     * Takes the values of [other] unless this one is newer; true when they were taken.
     */
    fun merge(other: ThreadInfo): Boolean {
        if (other.updatedAt < updatedAt) return false
        replyCount = other.replyCount
        mostRepliedUsers = other.mostRepliedUsers
        lastRepliedAt = other.lastRepliedAt
        updatedAt = other.updatedAt
        return true
    }

    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("reply_count", replyCount)
        add("most_replies", JsonArray().apply { mostRepliedUsers.forEach { add(it.toJson()) } })
        addProperty("last_replied_at", lastRepliedAt)
        addProperty("updated_at", updatedAt)
    }

    override fun toString(): String =
        "ThreadInfo(replyCount=$replyCount, mostRepliedUsers=$mostRepliedUsers, lastRepliedAt=$lastRepliedAt, updatedAt=$updatedAt)"
}
