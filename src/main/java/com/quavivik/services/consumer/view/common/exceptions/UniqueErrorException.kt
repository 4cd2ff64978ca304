/*
 * An exception that takes its message from an optional ErrorResponse, and is null without one.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class UniqueErrorException(response: ErrorResponse?) :
    Exception(response?.message)
