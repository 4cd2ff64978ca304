/*
 * Sets two tracking collaborators on a DashboardTransactionFragment by direct field writes:
 * injectPaymentChannel stores the TrackingView in insiderTracker, and injectCallback stores the
 * MixpanelTracker in mixpanelTracker. Either order works, and a later call replaces the earlier
 * value.
 */
package app.dashboard.transaction;

import com.quavivik.services.consumer.view.dashboard.transaction.DashboardTransactionFragment;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

public final class DashboardTransactionFragmentInjector {
    public static void injectPaymentChannel(DashboardTransactionFragment paymentFragment, TrackingView paymentChannel) {
        paymentFragment.insiderTracker = paymentChannel;
    }

    public static void injectCallback(DashboardTransactionFragment paymentFragment, MixpanelTracker callback) {
        paymentFragment.mixpanelTracker = callback;
    }
}
