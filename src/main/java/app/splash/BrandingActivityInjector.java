/*
 * Gives a BrandingActivity its two trackers: a TrackingView into insiderTracker and a
 * MixpanelTracker into mixpanelTracker, each assigned unchanged with no null check.
 */
package app.splash;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

import com.quavivik.services.consumer.view.splash.BrandingActivity;

public final class BrandingActivityInjector {
  public static void injectFirstSource(BrandingActivity receiver, TrackingView source) {
    receiver.insiderTracker = source;
  }

  public static void injectSecondSource(BrandingActivity receiver, MixpanelTracker source) {
    receiver.mixpanelTracker = source;
  }
}
