/*
 * Carries the response message and the response's claimId; with the default null response, both
 * are null.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class PackageAlreadyClaimedErrorException(response: ErrorResponse? = null) :
    Exception(response?.message) {
    val claimId = response?.claimId
}
