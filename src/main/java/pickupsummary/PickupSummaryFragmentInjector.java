/*
 * Static setters used at injection time to fill PickupSummaryFragment's three tracker fields: the
 * Mixpanel tracker, the Insider TrackingView, and the AnalyticsTracker, which is stored in
 * firebaseAnalytics. Each writes one field as given.
 */
package pickupsummary;

import analytics.AnalyticsTracker;
import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.pickup.improvement.summary.PickupSummaryFragment;

public final class PickupSummaryFragmentInjector {
  public static void injectSessionManager(PickupSummaryFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  public static void injectFeatureAuthenticationRepository(PickupSummaryFragment instance,
      TrackingView trackingView) {
    instance.insiderTracker = trackingView;
  }

  public static void injectSharedDependency(PickupSummaryFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.firebaseAnalytics = analyticsTracker;
  }
}
