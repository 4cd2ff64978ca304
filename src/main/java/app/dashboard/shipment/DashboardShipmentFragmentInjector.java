/*
 * Two static setters write a TrackingView into the fragment's insiderTracker field and a
 * MixpanelTracker into its mixpanelTracker field. Neither checks for null or depends on the other.
 */
package app.dashboard.shipment;

import com.quavivik.services.consumer.view.dashboard.shipment.DashboardShipmentFragment;

import app.insider.tracking.TrackingView;

import app.analytics4.MixpanelTracker;

public final class DashboardShipmentFragmentInjector {
    public static void injectPresenter(DashboardShipmentFragment target, TrackingView presenter) {
        target.insiderTracker = presenter;
    }

    public static void injectNavigator(DashboardShipmentFragment target, MixpanelTracker navigator) {
        target.mixpanelTracker = navigator;
    }
}
