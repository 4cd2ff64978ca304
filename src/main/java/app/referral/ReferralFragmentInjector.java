/*
 * Sets ReferralFragment's tracker fields by direct assignment: injectViewModelFactory stores a
 * TrackingView in insiderTracker, and injectViewModelProvider stores a MixpanelTracker in
 * mixpanelTracker.
 */
package app.referral;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

import com.quavivik.services.consumer.view.referral.ReferralFragment;

public final class ReferralFragmentInjector {

    public static void injectViewModelFactory(ReferralFragment instance, TrackingView argument) {
        instance.insiderTracker = argument;
    }

    public static void injectViewModelProvider(ReferralFragment instance, MixpanelTracker argument) {
        instance.mixpanelTracker = argument;
    }

}
