/*
 * Turns JSON objects into masked Base64 bytes and back. Encoding adds a version property,
 * Base64-encodes the text, then XOR-masks each byte. Decoding reverses these steps in the opposite
 * order and returns null instead of throwing when the input is bad.
 */
package app.core

import android.util.Base64
import com.sendbird.android.SendbirdChat
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import app.log.Logger

internal object JsonCodec {
    fun fromBytes(bytes: ByteArray, masked: Boolean): JsonObject? {
        return bytes.decodeJson(masked)
    }

    fun toBytes(json: JsonObject): ByteArray {
        return json.encodeJson()
    }

    private fun ByteArray.decodeJson(masked: Boolean): JsonObject? {
        return try {
            // Masked data has each byte XOR-ed with the low byte of its index.
            val byteArray = if (masked) this.mapIndexed { index, byte -> (byte.toInt() xor (index and 0xFF)).toByte() }.toByteArray() else copyOf()
            // Unmasking must come before Base64 decoding because encoding masked the Base64
            // output. For example, byte 256 uses mask 0, since only the low index byte counts. A
            // non-object JSON value makes asJsonObject throw, which the generic catch turns into
            // null.
            JsonParser.parseString(Base64.decode(byteArray, Base64.DEFAULT).toString(Charsets.UTF_8)).asJsonObject
        } catch (e: IllegalArgumentException) {
            Logger.warnThrowable(e)
            null
        } catch (e: JsonSyntaxException) {
            Logger.warnThrowable(e)
            null
        } catch (e: Exception) {
            Logger.warnThrowable(e)
            null
        }
    }

    private fun JsonObject.encodeJson(): ByteArray {
        // This mutates the caller's object, so the passed JsonObject keeps the version property
        // afterwards.
        addProperty("version", SendbirdChat.getSdkVersion())
        val payload = this.toString().toByteArray(Charsets.UTF_8)
        // Base64.DEFAULT inserts line breaks, and those bytes are masked too, so they shift
        // nothing on decode.
        return Base64.encode(payload, Base64.DEFAULT)
            .mapIndexed { index, byte -> (byte.toInt() xor (index and 0xFF)).toByte() }
            .toByteArray()
    }
}
