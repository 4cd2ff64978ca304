/*
 * An exception whose message is taken from an optional ErrorResponse, and is otherwise null.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class CheckTariffRouteException(response: ErrorResponse?) :
    Exception(response?.message)
