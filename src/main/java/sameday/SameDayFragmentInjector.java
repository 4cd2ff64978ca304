package sameday;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.common.NetworkAndLocationStates;
import com.quavivik.services.consumer.view.sameday.SameDayFragment;

/**
 * Sets the injected fields of SameDayFragment. Each setter writes one field as given.
 */
public final class SameDayFragmentInjector {
  public static void injectNetworkAndLocationStates(SameDayFragment instance, NetworkAndLocationStates networkAndLocationStates) {
    instance.networkAndLocationStates = networkAndLocationStates;
  }

  public static void injectSessionManager(SameDayFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
