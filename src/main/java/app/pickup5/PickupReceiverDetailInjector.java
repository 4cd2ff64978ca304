/*
 * Assigns tracker fields on a PickupReceiverDetailFragment. injectReceiverContact stores a
 * TrackingView in insiderTracker, and injectReceiverAddress stores a MixpanelTracker in
 * mixpanelTracker; neither touches contact or address data.
 */
package app.pickup5;

import com.quavivik.services.consumer.view.pickup.improvement.receiver.PickupReceiverDetailFragment;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

public final class PickupReceiverDetailInjector {
  public static void injectReceiverContact(PickupReceiverDetailFragment instance,
      TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }

  public static void injectReceiverAddress(PickupReceiverDetailFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
