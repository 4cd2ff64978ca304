/*
 * Static setters for the AppsFlyer, Mixpanel and Insider trackers of a
 * CheckTariffImprovementFragment. They do not depend on each other, so they can run in any order;
 * a null argument is stored as is, and a repeated call overwrites the earlier value.
 */
package tariff;

import app.analytics3.AppsFlyerTracker;
import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.tariff.CheckTariffImprovementFragment;

/**
 * Sets the injected fields of CheckTariffImprovementFragment. Each setter writes one field as given.
 */
public final class CheckTariffImprovementFragmentInjector {
  public static void injectAppsFlyerTracker(CheckTariffImprovementFragment instance, AppsFlyerTracker appsFlyerTracker) {
    instance.appsFlyerTracker = appsFlyerTracker;
  }

  public static void injectMixpanelTracker(CheckTariffImprovementFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  public static void injectInsiderTracker(CheckTariffImprovementFragment instance, TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }
}
