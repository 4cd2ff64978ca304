package claimform;

import com.quavivik.services.consumer.view.claim.form.BaseFormClaimFragment;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

// Member injectors for the trackers held by BaseFormClaimFragment and its claim forms.
public final class BaseFormClaimFragmentInjector {
  public static void injectSessionManager(BaseFormClaimFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  public static void injectFeatureAuthenticationRepository(BaseFormClaimFragment instance,
      TrackingView trackingView) {
    instance.trackingView = trackingView;
  }
}
