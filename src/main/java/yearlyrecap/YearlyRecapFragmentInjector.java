package yearlyrecap;

import com.quavivik.services.consumer.view.yearlyrecap.YearlyRecapFragment;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

/**
 * Sets the injected fields of YearlyRecapFragment. The method names follow the component's call
 * sites, which pass the Mixpanel tracker and the Insider tracker.
 */
public final class YearlyRecapFragmentInjector {
  public static void injectSessionManager(YearlyRecapFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  public static void injectFeatureAuthenticationRepository(YearlyRecapFragment instance,
      TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }
}
