package app.core

import com.sendbird.android.shadow.com.google.gson.JsonParseException
import dz.h_2
import dz.i_2
import dz.j_2
import dz.o_2
import dz.p_2
import java.lang.reflect.Type

/**
 * Exposes an [ObjectSerializer] as a Gson serializer and deserializer.
 */
internal open class SerializerAdapter<T>(val serializer: ObjectSerializer<T>) : p_2<T>, i_2<T> {
    /**
     * Both directions go through the wrapped serializer, so Gson output has the same JSON shape as
     * the byte form.
     */
    override fun a(user: T, type: Type, jsonSerializationContext: o_2): j_2 {
        return serializer.toJson(user)
    }

    @Throws(JsonParseException::class)
    override fun b(jsonElement: j_2, type: Type, jsonDeserializationContext: h_2): T {
        val jsonObject = jsonElement.x()
        return serializer.fromJson(jsonObject)
    }
}
