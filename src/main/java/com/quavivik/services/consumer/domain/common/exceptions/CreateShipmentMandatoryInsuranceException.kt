/*
 * Exception whose message is the error response's message, or null without one.
 */
package com.quavivik.services.consumer.domain.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class CreateShipmentMandatoryInsuranceException(response: ErrorResponse?) : Exception(response?.message)
