package shipmenttome;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.shipment.shipmenttome.ShipmentToMeListFragment;

/**
 * Sets the injected fields of ShipmentToMeListFragment. Each setter writes one field as given.
 */
public final class ShipmentToMeListFragmentInjector {
  public static void injectMixpanelTracker(ShipmentToMeListFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
