/*
 * Fills the three analytics fields of an OutstandingPaymentFragment: the AppsFlyer tracker, the
 * Mixpanel tracker and the insider TrackingView. The methods are independent and may run in any
 * order, since each touches only its own field. No value is checked, so a null argument leaves
 * that field null.
 */
package app.payment2;

import app.analytics3.AppsFlyerTracker;
import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.payment.outstanding.overview.OutstandingPaymentFragment;

/**
 * Sets the injected fields of OutstandingPaymentFragment. Each setter writes one field as given.
 */
public final class OutstandingPaymentFragmentInjector {
  public static void injectAppsFlyerTracker(OutstandingPaymentFragment instance, AppsFlyerTracker appsFlyerTracker) {
    instance.appsFlyerTracker = appsFlyerTracker;
  }

  public static void injectMixpanelTracker(OutstandingPaymentFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }

  public static void injectInsiderTracker(OutstandingPaymentFragment instance, TrackingView insiderTracker) {
    instance.insiderTracker = insiderTracker;
  }
}
