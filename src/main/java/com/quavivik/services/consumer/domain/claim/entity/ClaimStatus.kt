/*
 * Lists the claim status codes, each carrying its string value, and folds them into three display
 * labels: approved, rejected or in progress.
 */
package com.quavivik.services.consumer.domain.claim.entity

import com.quavivik.services.consumer.R

enum class ClaimStatus(val value: String) {
    APPROVED("APPROVED"),
    REJECTED("REJECTED"),
    ONPROGRESS("ONPROGRESS"),
    PENDING("PENDING"),
    NEW("NEW"),
    WORKING("WORKING"),
    APPROVE("APPROVE"),
    PAID("PAID"),
    REJECT("REJECT");

    /**
     * APPROVED and PAID show as approved, REJECTED and REJECT as rejected, and every other status,
     * APPROVE included, falls through to in progress.
     */
    fun getStringRes() = when (this) {
        ClaimStatus.APPROVED, ClaimStatus.PAID -> R.string.claim_list_status_approved
        ClaimStatus.REJECTED, ClaimStatus.REJECT -> R.string.claim_list_status_rejected
        else -> R.string.claim_list_status_onprogress
    }
}
