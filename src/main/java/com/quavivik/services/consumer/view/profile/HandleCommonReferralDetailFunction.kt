/*
 * Passes each referral detail it receives straight to the profile fragment's
 * handleCommonReferralDetail, with no filtering or transformation.
 */
package com.quavivik.services.consumer.view.profile

import com.quavivik.services.consumer.data.config.entity.CommonReferralDetail

class HandleCommonReferralDetailFunction(private val receiver: ProfileFragment): (CommonReferralDetail)->Unit {
    override fun invoke(p1: CommonReferralDetail) {
        receiver.handleCommonReferralDetail(p1)
    }
}
