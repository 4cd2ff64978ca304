package dradanex;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.referral.detail.invitee.ReferralBonusDetailInviteeFragment;

/**
 * Sets the injected fields of ReferralBonusDetailInviteeFragment. Each setter writes one field as given.
 */
public final class ReferralBonusDetailInviteeFragmentInjector {
  public static void injectMixpanelTracker(ReferralBonusDetailInviteeFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
