/*
 * Keeps only the ErrorResponse message; a null response leaves the message null.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class InsufficientStockException(response: ErrorResponse?) :
    Exception(response?.message)
