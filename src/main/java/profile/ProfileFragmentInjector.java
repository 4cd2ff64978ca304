package profile;

import com.quavivik.services.consumer.view.profile.ProfileFragment;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

/**
 * Sets the injected fields of ProfileFragment. The method names follow the component's call
 * sites, which pass the Mixpanel tracker and the Insider tracker.
 */
public final class ProfileFragmentInjector {
  public static void injectSessionManager(ProfileFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  public static void injectFeatureAuthenticationRepository(ProfileFragment instance,
      TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }
}
