/*
 * Sends referral-screen analytics events. Each function builds one event object from its arguments
 * and hands it to the given MixpanelTracker or TrackingView, and one function sends to both. The
 * object keeps no state of its own, so callers pass the tracker instances on every call.
 */
package app.referral

import app.analytics4.MixpanelTracker
import app.insider.tracking.TrackingView
import referral.ReferralCodeCopiedEvent
import referral.ReferralPageIntentionEvent
import referral.analytics.ReferralBenefitSwipe
import referral.analytics.ReferralCopied
import referral.analytics.ReferralEdit
import referral.analytics.ReferralFaqClick
import referral.analytics.ReferralStoryView
import referral.analytics.ReferralTestimonySwipe
import referral.analytics.ReferralTermsClick
import referral.analytics.ReferralVisits

object ReferralTracker {

    /**
     * The invitee flag and count go out as a ReferralBenefitSwipe event.
     */
    fun trackInviteeState(mixpanelTracker: MixpanelTracker, isInvitee: Boolean, totalInvitee: Int) {
        mixpanelTracker.trackAnalyticsEvent(ReferralBenefitSwipe(isInvitee, totalInvitee))
    }

    /**
     * One code entry is reported to two trackers in a fixed order. First a ReferralCodeCopiedEvent
     * with no data goes to the TrackingView, then ReferralCopied goes to Mixpanel with the code,
     * the banner-override flag and the previous screen or action.
     */
    fun trackReferralCodeEntered(insiderTracker: TrackingView, mixpanelTracker: MixpanelTracker, referralCode: String, isBannerOverride: Boolean, previousScreenOrAction: String) {
        insiderTracker.showEvent(ReferralCodeCopiedEvent())
        mixpanelTracker.trackAnalyticsEvent(ReferralCopied(referralCode, isBannerOverride, previousScreenOrAction))
    }

    fun trackReferralCodeChanged(mixpanelTracker: MixpanelTracker, oldReferral: String, newReferral: String) {
        mixpanelTracker.trackAnalyticsEvent(ReferralEdit(oldReferral, newReferral))
    }

    fun trackFaqCategoryClicked(mixpanelTracker: MixpanelTracker, faqCategoryId: Int, isInvitee: Boolean, totalInvitee: Int) {
        mixpanelTracker.trackAnalyticsEvent(ReferralFaqClick(faqCategoryId, isInvitee, totalInvitee))
    }

    /**
     * Only the TrackingView receives this count, wrapped in a ReferralPageIntentionEvent, and
     * Mixpanel receives nothing.
     */
    fun trackTotalFriends(insiderTracker: TrackingView, totalFriends: Int) {
        insiderTracker.showEvent(ReferralPageIntentionEvent(totalFriends))
    }

    /**
     * A ReferralStoryView event is sent with no data.
     */
    fun trackReferralEvent(mixpanelTracker: MixpanelTracker) {
        mixpanelTracker.trackAnalyticsEvent(ReferralStoryView())
    }

    /**
     * Here and in trackInviteeShare, the same invitee flag and count go out as
     * ReferralTestimonySwipe and ReferralTermsClick events respectively.
     */
    fun trackInviteeBanner(mixpanelTracker: MixpanelTracker, isInvitee: Boolean, totalInvitee: Int) {
        mixpanelTracker.trackAnalyticsEvent(ReferralTestimonySwipe(isInvitee, totalInvitee))
    }

    fun trackInviteeShare(mixpanelTracker: MixpanelTracker, isInvitee: Boolean, totalInvitee: Int) {
        mixpanelTracker.trackAnalyticsEvent(ReferralTermsClick(isInvitee, totalInvitee))
    }

    /**
     * A ReferralVisits event carries the code, the invitee count and the bonus total.
     */
    fun trackReferralBonus(mixpanelTracker: MixpanelTracker, referralCode: String, totalInvitee: Int, totalBonus: Double) {
        mixpanelTracker.trackAnalyticsEvent(ReferralVisits(referralCode, totalInvitee, totalBonus))
    }
}
