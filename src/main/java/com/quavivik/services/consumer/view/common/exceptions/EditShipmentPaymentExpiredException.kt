/*
 * Built from an optional ErrorResponse, it exposes only that response's message through the
 * standard Exception message.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class EditShipmentPaymentExpiredException(response: ErrorResponse?) :
    Exception(response?.message)
