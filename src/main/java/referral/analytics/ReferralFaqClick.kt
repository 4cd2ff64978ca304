/*
 * Defines the referral_faq_click analytics event, which reports the FAQ category id, whether the
 * user is an invitee (through toYesNo()), and the invitee count.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralFaqClick (
    private val faqCategoryId : Int,
    private val isInvitee : Boolean,
    private val totalInvitee : Int

) : TrackableEvent {
    override fun getEventName() = "referral_faq_click"
    override fun getParameters() = mutableMapOf (
        "faq_category_id" to  faqCategoryId,
        "is_invitee" to isInvitee.toYesNo(),
        "total_invitee" to totalInvitee
    )
}
