/*
 * Assigns a MixpanelTracker into the mixpanelTracker field of a BarcodeListFragment and does
 * nothing more.
 */
package app.ui.injector;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.shipment.barcode.BarcodeListFragment;

public final class BarcodeListInjector {
  public static void injectG(BarcodeListFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
