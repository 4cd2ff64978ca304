/*
 * Assigns a MixpanelTracker into the mixpanelTracker field of a PPOBPaymentDetailFragment and
 * touches nothing else.
 */
package app.ui.args;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.ppob.payment.detail.PPOBPaymentDetailFragment;

public final class PaymentDetailFragmentInjector {
  public static void injectDetailField(PPOBPaymentDetailFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
