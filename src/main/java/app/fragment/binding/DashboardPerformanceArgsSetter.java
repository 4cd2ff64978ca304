/*
 * Injects two trackers into a DashboardPerformanceFragment: setPerformanceFilter stores the
 * TrackingView in insiderTracker, and setPerformanceStats stores the MixpanelTracker in
 * mixpanelTracker. Each call writes one distinct field without checks, so the calls can come in
 * either order.
 */
package app.fragment.binding;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.dashboard.performance.DashboardPerformanceFragment;

public final class DashboardPerformanceArgsSetter {
  public static void setPerformanceFilter(DashboardPerformanceFragment instance,
      TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }

  public static void setPerformanceStats(DashboardPerformanceFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
