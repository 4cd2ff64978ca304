/*
 * Static member-injection setters: each takes an existing ChooseLocationImprovementFragment and
 * assigns one tracker to its field, with no null check.
 */
package chooselocation;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementFragment;

/**
 * Sets the injected fields of ChooseLocationImprovementFragment. Each setter writes one field as given.
 */
public final class ChooseLocationImprovementFragmentInjector {
  public static void injectMixpanelTracker(ChooseLocationImprovementFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  /**
   * Independent of injectMixpanelTracker, since each writes its own field; the two may run in
   * either order.
   */
  public static void injectInsiderTracker(ChooseLocationImprovementFragment instance, TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }
}
