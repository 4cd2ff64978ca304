/*
 * Base HTTP error exception wrapping a required error response, with one nested subclass per
 * status kind. Each subclass hands a fixed status phrase to the Exception constructor, but the
 * overridden message getter returns the response's message, so that phrase does not surface
 * through message.
 */
package com.quavivik.services.consumer.domain.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

open class QuaviVikHttpException(private val response: ErrorResponse, message: String? = null) : Exception(message) {

    class BadRequestHttpException(response: ErrorResponse) : QuaviVikHttpException(response, message = "Bad Request")
    class UnauthorizedHttpException(response: ErrorResponse) : QuaviVikHttpException(response, message = "Unauthorized")
    class ForbiddenHttpException(response: ErrorResponse) : QuaviVikHttpException(response, message = "Forbidden")
    class UnprocessableEntityHttpException(response: ErrorResponse) : QuaviVikHttpException(response, message = "Unprocessable Entity")

    class InternalServerErrorHttpException(response: ErrorResponse) : QuaviVikHttpException(response, message = "Internal Server Error")
    class NotFoundErrorHttpException(response: ErrorResponse) : QuaviVikHttpException(response, message = "Not Found")

    /**
     * Reads from the wrapped response on each access, so callers see the server's text instead of
     * the status phrase.
     */
    override val message: String?
        get() = response.message
}
