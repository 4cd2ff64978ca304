/*
 * Writes tracking collaborators into a ShipmentPagerFragment: a TrackingView into insiderTracker
 * and a MixpanelTracker into mixpanelTracker, each as given, null included.
 */
package app.shipment.injection;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

import com.quavivik.services.consumer.view.shipment.pager.ShipmentPagerFragment;

public final class ShipmentPagerFragmentInjector {
  public static void setShipmentPagerViewModel(ShipmentPagerFragment instance,
      TrackingView viewModel) {
    instance.insiderTracker = viewModel;
  }

  public static void setShipmentPagerNavigator(ShipmentPagerFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
