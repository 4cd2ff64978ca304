/*
 * Takes the message of an optional ErrorResponse; nothing else from the response is kept.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class AlgoError404Exception(response: ErrorResponse?) :
    Exception(response?.message)
