package app.shipment.scan;

import com.quavivik.services.consumer.view.shipment.search.scan.SearchByScanShipmentFragment;

import app.analytics4.MixpanelTracker;

public final class SearchByScanShipmentFragmentInjector {
    /**
     * Overwrites the fragment's mixpanelTracker field with the given tracker.
     */
    public static void injectCallback(SearchByScanShipmentFragment searchByScanShipmentFragment, MixpanelTracker callback) {
        searchByScanShipmentFragment.mixpanelTracker = callback;
    }
}
