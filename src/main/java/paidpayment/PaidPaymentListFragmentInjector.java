package paidpayment;

import app.analytics3.AppsFlyerTracker;
import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.payment.paid.list.PaidPaymentListFragment;

/**
 * Sets the injected fields of PaidPaymentListFragment. Each setter writes one field as given.
 */
public final class PaidPaymentListFragmentInjector {
  public static void injectAppsFlyerTracker(PaidPaymentListFragment instance, AppsFlyerTracker appsFlyerTracker) {
    instance.appsFlyerTracker = appsFlyerTracker;
  }

  public static void injectMixpanelTracker(PaidPaymentListFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
