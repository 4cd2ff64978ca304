/*
 * Wraps a User with the restriction details carried by the same JSON object. ADAPTER.fromJson
 * reads restriction_type, picks the RestrictionType whose name matches it ignoring case, falls
 * back to MUTED, and hands both to create, which builds the user against AppClient.current.
 * Serialising goes the other way: toJson starts from the User JSON and lets restrictionInfo write
 * its fields into it. The private optObjectJson extension does the typed, null-on-failure lookup
 * that fromJson uses.
 */
package app.restriction

import app.client.AppClient
import app.core.ObjectSerializer
import app.core.SerializerAdapter
import app.log.Logger
import com.sendbird.android.user.RestrictionType
import com.sendbird.android.user.User
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger

class RestrictedUser(
    context: AppClient,
    obj: JsonObject,
    restrictionType: RestrictionType
) : User(context, obj) {
    /**
     * Built from the same JSON object as the User part, so both read one payload.
     */
    val restrictionInfo: RestrictionInfo =
        RestrictionInfo.newInstance(obj, restrictionType)

    /**
     * applyJson writes into the object returned by super.toJson(), so the restriction fields sit
     * alongside the user fields in one object.
     */
    override fun toJson(): JsonObject = super.toJson().asJsonObject.apply {
        restrictionInfo.applyJson(this)
    }

    override fun toString(): String =
        "RestrictedUser(restrictionInfo=$restrictionInfo) ${super.toString()}"

    companion object {
        internal val ADAPTER = object : ObjectSerializer<RestrictedUser>() {
            // Example: restriction_type "muted" matches MUTED; an absent key, a value that can't
            // be read as a String, or a name with no matching constant all give MUTED.
            override fun fromJson(jsonObject: JsonObject): RestrictedUser = create(
                jsonObject,
                jsonObject.optObjectJson<String>("restriction_type")?.let { type ->
                    RestrictionType.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
                } ?: RestrictionType.MUTED
            )

            // Goes through toJson(), so the restriction fields are included.
            override fun toJson(instance: RestrictedUser): JsonObject = instance.toJson().asJsonObject
        }

        /**
         * checkNotNull throws IllegalStateException when AppClient.current is null, so
         * deserialising fails until a client is set.
         */
        internal fun create(obj: JsonObject, restrictionType: RestrictionType) = RestrictedUser(
            checkNotNull(AppClient.current),
            obj,
            restrictionType
        )
    }

    internal class RestrictedUserAdapter : SerializerAdapter<RestrictedUser>(ADAPTER)
}

// Reads the value under [key] as [T]; null when the key is absent or the value can't be read as [T].
private inline fun <reified T : Any> JsonObject.optObjectJson(key: String): T? {
    if (!has(key)) return null
    return try {
        // A JsonNull value under the key falls to the else branch and yields null.
        when (get(key)) {
            is JsonPrimitive -> {
                val value: JsonElement = get(key)
                try {
                    // T is reified, so its class picks the Gson accessor at run time; for T =
                    // String a primitive 5 reads as "5", and an unlisted T gives null.
                    when (T::class) {
                        Byte::class -> value.asByte as T
                        Short::class -> value.asShort as T
                        Int::class -> value.asInt as T
                        Long::class -> value.asLong as T
                        Float::class -> value.asFloat as T
                        Double::class -> value.asDouble as T
                        BigDecimal::class -> value.asBigDecimal as T
                        BigInteger::class -> value.asBigInteger as T
                        Char::class -> value.asCharacter as T
                        String::class -> value.asString as T
                        Boolean::class -> value.asBoolean as T
                        JsonObject::class -> value.asJsonObject as T
                        JsonPrimitive::class -> value.asJsonPrimitive as T
                        JsonArray::class -> value.asJsonArray as T
                        JsonNull::class -> value.asJsonNull as T
                        JsonElement::class -> value as T
                        else -> null
                    }
                } catch (e: Exception) {
                    // A failed read on a JsonNull value returns null without logging.
                    if (value !is JsonNull) {
                        Logger.error("Json parse expected : " + T::class.java.simpleName + ", actual: " + value)
                    }
                    null
                }
            }
            is JsonObject -> get(key) as T
            is JsonArray -> get(key) as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.debugThrowable(e)
        null
    }
}
