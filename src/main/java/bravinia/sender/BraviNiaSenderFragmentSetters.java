/*
 * Writes a tracking view, a MixpanelTracker and the network-and-location states into fields of
 * BraviNiaSenderFragment, one per method, with no null check. The fields must be reachable from
 * this package, and a repeated call replaces the earlier value.
 */
package bravinia.sender;

import com.quavivik.services.consumer.view.common.NetworkAndLocationStates;
import com.quavivik.services.consumer.view.bravinia.improvement.sender.BraviNiaSenderFragment;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

public final class BraviNiaSenderFragmentSetters {
  public static void setInsiderTracker(BraviNiaSenderFragment instance, TrackingView insiderTracker) {
    // The field takes a TrackingView, so its declared type must accept that class.
    instance.insiderTracker = insiderTracker;
  }

  public static void setMixpanelTracker(BraviNiaSenderFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  public static void setNetworkAndLocationStates(BraviNiaSenderFragment instance,
      NetworkAndLocationStates networkAndLocationStates) {
    instance.networkAndLocationStates = networkAndLocationStates;
  }
}
