/*
 * Error body with only a message, filled by Gson. The private setter stops other code from
 * changing it after parsing.
 */
package com.quavivik.services.consumer.data.common.entity

import com.google.gson.annotations.SerializedName

class MagentoErrorResponse : ErrorResponse {
    @SerializedName(SERIALIZED_NAME_MESSAGE)
    override var message: String? = null
        private set

    companion object {
        private const val SERIALIZED_NAME_MESSAGE = "message"
    }
}
