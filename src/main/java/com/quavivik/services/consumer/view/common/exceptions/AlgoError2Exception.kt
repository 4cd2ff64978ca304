/*
 * Wraps an optional ErrorResponse and passes only its message up to Exception.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class AlgoError2Exception(response: ErrorResponse?) :
    Exception(response?.message)
