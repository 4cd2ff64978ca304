/*
 * Assigns the given MixpanelTracker straight to ReferralBonusFragment's mixpanelTracker field,
 * replacing any earlier value.
 */
package app.referral;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.referral.ReferralBonusFragment;

public final class ReferralBonusFragmentInjector {

    public static void injectViewModelProvider(ReferralBonusFragment instance,
            MixpanelTracker argument) {
        instance.mixpanelTracker = argument;
    }

}
