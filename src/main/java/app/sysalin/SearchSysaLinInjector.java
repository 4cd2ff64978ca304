/*
 * Two static setters that place a TrackingView into the fragment's insiderTracker field and a
 * MixpanelTracker into its mixpanelTracker field, with no null checks; match each by its
 * assignment, not by the method name.
 */
package app.sysalin;

import com.quavivik.services.consumer.view.favoritepostpartners.searchfavoritepos.SearchSysaLinFragment;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

public final class SearchSysaLinInjector {
  public static void injectPartnerSelection(SearchSysaLinFragment instance,
      TrackingView trackingView) {
    instance.insiderTracker = trackingView;
  }

  public static void injectSysaLinFilter(SearchSysaLinFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
