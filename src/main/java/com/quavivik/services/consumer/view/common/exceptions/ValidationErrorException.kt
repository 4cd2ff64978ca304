/*
 * Carries the response message and exposes the response's ineligibleSkus list as ineligibleSku.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.AlgoErrorResponse
import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class ValidationErrorException(response: ErrorResponse? = null) :
    Exception(response?.message) {
    /**
     * This is null when no response was passed, and entries in the list may themselves be null.
     */
    val ineligibleSku: List<AlgoErrorResponse.IneligibleSkuResponse?>? = response?.ineligibleSkus
}
