/*
 * Wraps only the ErrorResponse message; the other response fields are dropped.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class CheckTariffWeightException(response: ErrorResponse?) :
    Exception(response?.message)
