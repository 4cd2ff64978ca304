/*
 * The response defaults to null, in which case the exception has no message; otherwise the
 * response's message is used.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class ShopOrShipmentInvalidException(response: ErrorResponse? = null) :
    Exception(response?.message)
