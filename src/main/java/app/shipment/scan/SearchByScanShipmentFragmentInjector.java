/*
 * Stores a MixpanelTracker in the viewModelFactory field of a SearchByScanShipmentFragment, so
 * that field's declared type must accept a MixpanelTracker.
 */
package app.shipment.scan;

import com.quavivik.services.consumer.view.shipment.search.scan.SearchByScanShipmentFragment;

import app.analytics4.MixpanelTracker;

public final class SearchByScanShipmentFragmentInjector {
    /**
     * Overwrites the fragment's tracker field with the given tracker.
     */
    public static void injectCallback(SearchByScanShipmentFragment searchByScanShipmentFragment, MixpanelTracker callback) {
        searchByScanShipmentFragment.viewModelFactory = callback;
    }
}
