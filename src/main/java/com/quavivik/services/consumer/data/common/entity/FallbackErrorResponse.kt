/*
 * Error body that carries only a message. All other ErrorResponse properties keep their null
 * defaults.
 */
package com.quavivik.services.consumer.data.common.entity

import com.google.gson.annotations.SerializedName

class FallbackErrorResponse(
    @SerializedName(SERIALIZED_NAME_MESSAGE)
    override val message: String
) : ErrorResponse {

    companion object {
        private const val SERIALIZED_NAME_MESSAGE = "message"
    }
}
