package message

import com.google.gson.JsonObject

/**
 * The Open Graph tag of a link in a message: "og:title", "og:url", "og:description" and the image
 * URL under "og:image" of its JSON.
 */
class OgMetaData(obj: JsonObject) {
    val title: String? = obj.get("og:title")?.takeIf { it.isJsonPrimitive }?.asString
    val url: String? = obj.get("og:url")?.takeIf { it.isJsonPrimitive }?.asString
    val description: String? = obj.get("og:description")?.takeIf { it.isJsonPrimitive }?.asString
    val imageUrl: String? = obj.get("og:image")?.takeIf { it.isJsonObject }?.asJsonObject
        ?.get("url")?.takeIf { it.isJsonPrimitive }?.asString

    fun toJson(): JsonObject = JsonObject().apply {
        title?.let { addProperty("og:title", it) }
        url?.let { addProperty("og:url", it) }
        description?.let { addProperty("og:description", it) }
        imageUrl?.let { add("og:image", JsonObject().apply { addProperty("url", it) }) }
    }

    override fun toString(): String = "OgMetaData(title=$title, url=$url, description=$description, imageUrl=$imageUrl)"
}
