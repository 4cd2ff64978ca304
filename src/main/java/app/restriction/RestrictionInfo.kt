package app.restriction

import com.google.gson.JsonObject
import com.sendbird.android.user.RestrictionType

/**
 * Why and until when a user is restricted: "description" and "end_at" (ms, -1 when open-ended) of
 * the user's JSON.
 */
class RestrictionInfo internal constructor(
    val description: String?,
    val endAt: Long,
    val restrictionType: RestrictionType,
) {
    /**
     * Writes the restriction fields into [obj], so they survive a round trip through JSON.
     */
    internal fun applyJson(obj: JsonObject) {
        description?.let { obj.addProperty("description", it) }
        obj.addProperty("end_at", endAt)
        obj.addProperty("restriction_type", restrictionType.name.lowercase())
    }

    override fun toString(): String =
        "RestrictionInfo(description=$description, endAt=$endAt, restrictionType=$restrictionType)"

    companion object {
        internal fun newInstance(obj: JsonObject, restrictionType: RestrictionType): RestrictionInfo {
            val description = obj.get("description")?.takeIf { it.isJsonPrimitive }?.asString
            val endAt = obj.get("end_at")?.takeIf { it.isJsonPrimitive }?.asLong ?: -1L
            return RestrictionInfo(description, endAt, restrictionType)
        }
    }
}
