/*
 * Exception whose message comes from an optional error response, else null.
 */
package com.quavivik.services.consumer.domain.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class UnbindingDanaException(response: ErrorResponse?) : Exception(response?.message)
