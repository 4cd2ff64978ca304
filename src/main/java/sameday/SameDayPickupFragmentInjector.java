/*
 * Writes dependencies straight into a SameDayPickupFragment's fields, one field per setter. The
 * two calls touch different fields, so their order does not matter, and each call overwrites any
 * earlier value.
 */
package sameday;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.common.NetworkAndLocationStates;
import com.quavivik.services.consumer.view.sameday.SameDayPickupFragment;

/**
 * Sets the injected fields of SameDayPickupFragment. Each setter writes one field as given.
 */
public final class SameDayPickupFragmentInjector {
  public static void injectMixpanelTracker(SameDayPickupFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  public static void injectNetworkAndLocationStates(SameDayPickupFragment instance, NetworkAndLocationStates networkAndLocationStates) {
    instance.networkAndLocationStates = networkAndLocationStates;
  }
}
