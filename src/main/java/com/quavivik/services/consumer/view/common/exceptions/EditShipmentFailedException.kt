/*
 * Takes its message from the ErrorResponse; a null response gives a null message.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class EditShipmentFailedException(response: ErrorResponse?) :
    Exception(response?.message)
