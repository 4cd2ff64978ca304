/*
 * Holds one nullable ReferralDetail on a BaseViewModel, which callers set and read directly.
 */
package app.referral

import com.quavivik.services.consumer.domain.referral.ReferralDetail
import com.quavivik.services.consumer.view.common.base.BaseViewModel

class ReferralDetailViewModel : BaseViewModel() {
    var referralDetail: ReferralDetail? = null
}
