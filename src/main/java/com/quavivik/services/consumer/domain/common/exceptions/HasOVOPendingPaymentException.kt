/*
 * Exception taking its message from an optional error response, which defaults to null.
 */
package com.quavivik.services.consumer.domain.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class HasOVOPendingPaymentException(response: ErrorResponse? = null) : Exception(response?.message)
