/*
 * Static setters that write HomeFragment's three tracker fields, one call each. They check nothing
 * for null and need no order among them.
 */
package home;

import app.analytics3.AppsFlyerTracker;
import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.home.HomeFragment;

/**
 * Sets the injected fields of HomeFragment. Each setter writes one field as given.
 */
public final class HomeFragmentInjector {
  public static void injectAppsFlyerTracker(HomeFragment instance, AppsFlyerTracker appsFlyerTracker) {
    instance.appsFlyerTracker = appsFlyerTracker;
  }

  public static void injectMixpanelTracker(HomeFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  /**
   * The Insider tracker has the type TrackingView, not a tracker class of its own.
   */
  public static void injectInsiderTracker(HomeFragment instance, TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }
}
