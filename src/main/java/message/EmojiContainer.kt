package message

import com.google.gson.JsonObject

/**
 * The emoji set the server offers, as the emoji categories endpoint returns it: a hash that
 * changes with the set, and the emojis of every category in the order given.
 */
class EmojiContainer(obj: JsonObject) {
    val emojiHash: String =
        obj.get("emoji_hash")?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    val emojis: List<Emoji> =
        obj.get("emoji_categories")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.filter { it.isJsonObject }
            ?.flatMap { category ->
                category.asJsonObject.get("emojis")?.takeIf { it.isJsonArray }?.asJsonArray
                    ?.filter { it.isJsonObject }
                    ?.map { Emoji(it.asJsonObject) }
                    .orEmpty()
            }
            .orEmpty()
}
