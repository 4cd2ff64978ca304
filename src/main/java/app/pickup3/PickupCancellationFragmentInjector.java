/*
 * Static setters write three tracking dependencies straight into a PickupCancellationFragment: an
 * AppsFlyerTracker, a TrackingView stored as insiderTracker, and a MixpanelTracker. The calls are
 * independent of each other in order, and a repeated call overwrites the field.
 */
package app.pickup3;

import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationFragment;

import app.analytics3.AppsFlyerTracker;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

public final class PickupCancellationFragmentInjector {

    public static void injectPresenter(PickupCancellationFragment target, AppsFlyerTracker presenter) {
        target.appsFlyerTracker = presenter;
    }

    public static void injectNavigator(PickupCancellationFragment target,
                                       TrackingView navigator) {
        target.insiderTracker = navigator;
    }

    public static void injectTracker(PickupCancellationFragment target,
                                     MixpanelTracker tracker) {
        target.mixpanelTracker = tracker;
    }
}
