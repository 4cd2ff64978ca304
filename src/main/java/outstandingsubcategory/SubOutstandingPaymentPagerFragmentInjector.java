package outstandingsubcategory;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.payment.outstanding.subcategory.SubOutstandingPaymentPagerFragment;

/**
 * Sets the injected fields of SubOutstandingPaymentPagerFragment. Each setter writes one field as given.
 */
public final class SubOutstandingPaymentPagerFragmentInjector {
  public static void injectMixpanelTracker(SubOutstandingPaymentPagerFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
