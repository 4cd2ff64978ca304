/*
 * An exception carrying the message of an optional ErrorResponse; no other response fields are
 * kept.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class EditShipmentOutstandingPaymentException(response: ErrorResponse?) :
    Exception(response?.message)
