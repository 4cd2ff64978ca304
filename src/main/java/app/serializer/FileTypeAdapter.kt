/*
 * Converts a File to and from JSON as an object holding a single path string. Serialization writes
 * only file.path, so File("a/b.txt") becomes {"path":"a/b.txt"} and reads back as File("a/b.txt").
 * Deserialization returns null for anything that is not an object with a readable string path, and
 * it logs conversion failures instead of throwing.
 */
package app.serializer

import app.log.Logger
import java.io.File
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.BigInteger
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import kotlin.reflect.KClass

class FileTypeAdapter :
    JsonDeserializer<File>,
    JsonSerializer<File> {
    override fun serialize(
        file: File,
        type: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("path", file.path)
        return jsonObject
    }

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext,
    ): File? {
        // Stays null unless the path value converts, and a null here makes the method return null.
        var filePath: String? = null
        if (jsonElement.isJsonObject) {
            val jo = jsonElement.asJsonObject
            if (jo.has("path")) {
                try {
                    val `val` = jo["path"]
                    // A JsonNull path value is not a JsonPrimitive, so it falls to the else branch
                    // and gives null.
                    filePath = when (`val`) {
                        is JsonPrimitive -> {
                            val element = jo["path"]
                            try {
                                // Converts the primitive to the expected target type (String)
                                val targetClass: KClass<*> = String::class
                                // targetClass is always String::class here, so only the String
                                // branch runs: the primitive is read with asString, and a number 5
                                // yields the path "5".
                                when (targetClass) {
                                    Byte::class -> element.asByte as String
                                    Short::class -> element.asShort as String
                                    Int::class -> element.asInt as String
                                    Long::class -> element.asLong as String
                                    Float::class -> element.asFloat as String
                                    Double::class -> element.asDouble as String
                                    BigDecimal::class -> element.asBigDecimal as String
                                    BigInteger::class -> element.asBigInteger as String
                                    Char::class -> element.asCharacter as String
                                    String::class -> element.asString as String
                                    Boolean::class -> element.asBoolean as String
                                    JsonObject::class -> element.asJsonObject as String
                                    JsonPrimitive::class -> element.asJsonPrimitive as String
                                    JsonArray::class -> element.asJsonArray as String
                                    JsonNull::class -> element.asJsonNull as String
                                    JsonElement::class -> element as String
                                    else -> null
                                }
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger.error("Json parse expected : " + String::class.java.simpleName + ", actual: " + element)
                                }
                                null
                            }
                        }

                        is JsonObject -> jo["path"] as String

                        is JsonArray -> jo["path"] as String

                        else -> null
                    }
                } catch (e: Exception) {
                    // An object or array under path fails the cast to String; that exception lands
                    // here, is logged at debug level, and the method then returns null.
                    Logger.debugThrowable(e)
                }
            }
            if (filePath != null) {
                return File(filePath)
            }
        }
        // Also reached when the element is not a JSON object at all, such as a bare string or
        // JsonNull.
        return null
    }
}
