/*
 * An exception with the ErrorResponse message, which is null when the response is absent.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class AlgoError411Exception(response: ErrorResponse?) :
    Exception(response?.message)
