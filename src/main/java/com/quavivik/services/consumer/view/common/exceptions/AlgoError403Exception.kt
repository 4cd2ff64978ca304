/*
 * Carries the response message, and the response's expiredDuration as expDuration; both are null
 * when no response is given.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class AlgoError403Exception(response: ErrorResponse? = null) :
    Exception(response?.message) {
    val expDuration = response?.expiredDuration
}
