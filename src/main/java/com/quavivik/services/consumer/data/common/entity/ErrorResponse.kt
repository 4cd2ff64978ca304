/*
 * A shared view over different error body shapes, so callers read one type whatever the server
 * sent.
 */
package com.quavivik.services.consumer.data.common.entity

interface ErrorResponse {
    val message: String?
    val ineligibleSkus: List<AlgoErrorResponse.IneligibleSkuResponse?>?
        get() = null
    val expiredDuration: Long?
        get() = null
    val claimId: Long?
        get() = null
    val id: Long?
        get() = null
}
