/*
 * The default null response lets callers throw it without details, which gives a null message.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class LimitExceededException(response: ErrorResponse? = null) :
    Exception(response?.message)
