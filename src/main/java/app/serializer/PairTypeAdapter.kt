package app.serializer

import json.JsonDeserializer
import json.JsonSerializer
import auth.AuthCredential

/**
 * Both directions for AuthCredential. The out projections let a credential with narrower A or B
 * types pass through.
 */
abstract class PairTypeAdapter<A, B> : JsonDeserializer<AuthCredential<out A, out B>>,
    JsonSerializer<AuthCredential<out A, out B>>
