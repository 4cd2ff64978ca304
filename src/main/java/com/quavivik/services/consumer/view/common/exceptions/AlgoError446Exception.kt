/*
 * An exception carrying the ErrorResponse message, or a null message when there is no response.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class AlgoError446Exception(response: ErrorResponse?) :
    Exception(response?.message)
