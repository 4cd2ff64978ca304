/*
 * An exception built from an ErrorResponse; a null response gives a null message.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class AlgoError401Exception(response: ErrorResponse?) :
    Exception(response?.message)
