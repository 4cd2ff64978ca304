package app.serializer

import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer
import app.util.Either
/**
 * Both directions for Either. The out projections let a credential with narrower A or B
 * types pass through.
 */
abstract class PairTypeAdapter<A, B> : JsonDeserializer<Either<out A, out B>>,
    JsonSerializer<Either<out A, out B>>
