/*
 * Static setters that fill PickupSenderDetailFragment's tracker fields: one writes the Mixpanel
 * tracker into mixpanelTracker and the other writes the Insider TrackingView into insiderTracker,
 * each exactly as given.
 */
package pickup;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.pickup.improvement.sender.PickupSenderDetailFragment;

public final class PickupSenderDetailFragmentInjector {
  public static void injectSessionManager(PickupSenderDetailFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  public static void injectFeatureAuthenticationRepository(PickupSenderDetailFragment instance,
      TrackingView trackingView) {
    instance.insiderTracker = trackingView;
  }
}
