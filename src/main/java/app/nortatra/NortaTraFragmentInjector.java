/*
 * Static setters that assign three trackers to fields of a NortaTraFragment: setNavigator fills
 * insiderTracker, setPresenter fills mixpanelTracker and setLoginTracker fills appsFlyerTracker.
 * Each call replaces any earlier value.
 */
package app.nortatra;

import com.quavivik.services.consumer.view.authentication.nortatra.NortaTraFragment;

import app.analytics3.AppsFlyerTracker;
import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

public final class NortaTraFragmentInjector {
  public static void setNavigator(NortaTraFragment instance, TrackingView navigator) {
    instance.insiderTracker = navigator;
  }

  public static void setPresenter(NortaTraFragment instance, MixpanelTracker presenter) {
    instance.mixpanelTracker = presenter;
  }

  public static void setLoginTracker(NortaTraFragment instance, AppsFlyerTracker loginTracker) {
    instance.appsFlyerTracker = loginTracker;
  }
}
