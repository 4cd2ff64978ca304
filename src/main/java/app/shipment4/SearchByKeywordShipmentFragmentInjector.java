/*
 * Two static setters write a TrackingView into the fragment's insiderTracker field and a
 * MixpanelTracker into its mixPanelTracker field. Each stores its argument as given, null
 * included, and they can run in either order.
 */
package app.shipment4;

import com.quavivik.services.consumer.view.shipment.search.keyword.SearchByKeywordShipmentFragment;

import app.insider.tracking.TrackingView;

import app.analytics4.MixpanelTracker;

public final class SearchByKeywordShipmentFragmentInjector {
    public static void injectPresenter(SearchByKeywordShipmentFragment target, TrackingView presenter) {
        target.insiderTracker = presenter;
    }

    public static void injectNavigator(SearchByKeywordShipmentFragment target,
                                       MixpanelTracker navigator) {
        target.mixPanelTracker = navigator;
    }
}
