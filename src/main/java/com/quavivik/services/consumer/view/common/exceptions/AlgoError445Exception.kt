/*
 * Keeps the message of an optional ErrorResponse; the response itself is not stored.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class AlgoError445Exception(response: ErrorResponse?) :
    Exception(response?.message)
