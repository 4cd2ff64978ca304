/*
 * The response defaults to null, so it can be thrown bare with a null message.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class EmbargoAddressException(response: ErrorResponse? = null) :
    Exception(response?.message)
