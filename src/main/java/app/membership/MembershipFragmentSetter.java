/*
 * Fills a MembershipFragment's two tracker fields: setMembershipFilter stores a TrackingView in
 * insiderTracker, and setMembershipStatus stores a MixpanelTracker in mixpanelTracker. Each writes
 * a separate field unchecked.
 */
package app.membership;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.membership.MembershipFragment;

public final class MembershipFragmentSetter {
  public static void setMembershipFilter(MembershipFragment instance, TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }

  public static void setMembershipStatus(MembershipFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
