package app.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.util.Either
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
/**
 * Both directions for Either. The out projections let a credential with narrower A or B
 * types pass through.
 */
abstract class PairTypeAdapter<A, B> : JsonDeserializer<Either<out A, out B>>,
    JsonSerializer<Either<out A, out B>> {

    /**
     * A and B as the subclass fixes them, read from its declared superclass.
     */
    private val pairTypes: Array<Type>
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments

    /**
     * The element is read as A first; only when that fails is it read as B.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Either<out A, out B> {
        return try {
            Either.Left(context.deserialize<A>(json, pairTypes[0]))
        } catch (e: JsonParseException) {
            Either.Right(context.deserialize<B>(json, pairTypes[1]))
        } catch (e: IllegalStateException) {
            Either.Right(context.deserialize<B>(json, pairTypes[1]))
        }
    }

    override fun serialize(
        src: Either<out A, out B>,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return when (src) {
            is Either.Left -> context.serialize(src.value, pairTypes[0])
            is Either.Right -> context.serialize(src.value, pairTypes[1])
        }
    }
}
