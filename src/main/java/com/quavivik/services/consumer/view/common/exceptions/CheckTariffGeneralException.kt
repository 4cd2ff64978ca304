/*
 * Holds the ErrorResponse message; a missing response gives a null message.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class CheckTariffGeneralException(response: ErrorResponse?) :
    Exception(response?.message)
