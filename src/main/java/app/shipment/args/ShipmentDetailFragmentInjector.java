/*
 * Gives a ShipmentDetailFragment its MixpanelTracker by assigning the mixpanelTracker field
 * directly, with no null check; a second call replaces the first.
 */
package app.shipment.args;

import com.quavivik.services.consumer.view.shipment.detail.pickup.ShipmentDetailFragment;

import app.analytics4.MixpanelTracker;

public final class ShipmentDetailFragmentInjector {
  public static void injectShipmentDetailDependency(ShipmentDetailFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
