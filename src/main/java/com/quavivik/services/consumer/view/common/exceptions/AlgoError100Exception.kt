/*
 * Carries the message of an optional ErrorResponse; a null response leaves the exception message
 * null.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class AlgoError100Exception(response: ErrorResponse?) :
    Exception(response?.message)
