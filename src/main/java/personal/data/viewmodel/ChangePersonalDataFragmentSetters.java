/*
 * Stores a tracking view and a MixpanelTracker into fields of ChangePersonalDataFragment with no
 * null check. The fields must be visible from this package, and a repeated call replaces the
 * earlier value.
 */
package personal.data.viewmodel;

import com.quavivik.services.consumer.view.personaldata.change.ChangePersonalDataFragment;

import app.analytics4.MixpanelTracker;

import app.insider.tracking.TrackingView;

public final class ChangePersonalDataFragmentSetters {
  public static void setInsiderTracker(ChangePersonalDataFragment instance,
      TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }

  public static void setMixpanelTracker(ChangePersonalDataFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
