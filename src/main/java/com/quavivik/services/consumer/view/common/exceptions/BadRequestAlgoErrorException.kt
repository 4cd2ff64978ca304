/*
 * The response defaults to null, so the exception can be created without arguments and then has no
 * message.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class BadRequestAlgoErrorException(response: ErrorResponse? = null) :
    Exception(response?.message)
