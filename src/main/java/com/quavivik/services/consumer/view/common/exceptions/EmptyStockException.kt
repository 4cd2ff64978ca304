/*
 * An exception carrying the message of an optional ErrorResponse, which is null when the response
 * is null.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class EmptyStockException(response: ErrorResponse?) :
    Exception(response?.message)
