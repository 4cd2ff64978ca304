/*
 * Sets three tracker collaborators onto an existing BraviNiaSummaryFragment by writing its fields
 * directly. Each method sets one field, and none depends on another.
 */
package bravinia.summary;

import com.quavivik.services.consumer.view.bravinia.improvement.summary.BraviNiaSummaryFragment;

import analytics.AnalyticsTracker;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

public final class BraviNiaSummaryFragmentInjector {
  public static void injectAnalyticsTracker(BraviNiaSummaryFragment instance,
      AnalyticsTracker analyticsTracker) {
    // The AnalyticsTracker goes into the field named firebaseAnalytics, and the TrackingView goes
    // into insiderTracker.
    instance.firebaseAnalytics = analyticsTracker;
  }

  public static void injectTrackingView(BraviNiaSummaryFragment instance,
      TrackingView trackingView) {
    instance.insiderTracker = trackingView;
  }

  public static void injectMixpanelTracker(BraviNiaSummaryFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
