/*
 * Lists the three claim kinds and maps each one to a fixed pager position and a detail label
 * resource.
 */
package com.quavivik.services.consumer.domain.claim.entity

import com.quavivik.services.consumer.R

enum class ClaimType (val value: String) {
    OVERDUE("OVERDUE"),
    DAMAGED("DAMAGED"),
    LOST("LOST");

    /**
     * The indexes 0 to 2 are written out by hand, so reordering the constants does not change
     * which pager page each kind opens.
     */
    fun getClaimPagerAdapterIndex() = when (this) {
        ClaimType.OVERDUE -> 0
        ClaimType.DAMAGED -> 1
        ClaimType.LOST -> 2
    }

    fun getLabelStringRes() = when (this) {
        ClaimType.OVERDUE -> R.string.claim_detail_overdue_label
        ClaimType.DAMAGED -> R.string.claim_detail_damaged_label
        ClaimType.LOST -> R.string.claim_detail_lost_label
    }
}
