/*
 * Stores the given MixpanelTracker in a ReferralBonusDetailInviterFragment's mixpanelTracker field
 * with no check; a null is kept as given.
 */
package app.referral.binding;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.referral.detail.inviter.ReferralBonusDetailInviterFragment;

public final class ReferralBonusDetailSetter {
  public static void setReferralBonusArgs(ReferralBonusDetailInviterFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
