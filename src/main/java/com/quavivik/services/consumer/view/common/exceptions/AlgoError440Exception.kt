/*
 * Its response defaults to null, so it can be thrown without details or a message.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class AlgoError440Exception(response: ErrorResponse? = null) :
    Exception(response?.message)
