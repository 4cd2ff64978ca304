/*
 * Writes tracking collaborators into a ChoosePaymentMethodFragment: a TrackingView into
 * insiderTracker and a MixpanelTracker into mixpanelTracker, each as given, null included.
 */
package app.payment5;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

import com.quavivik.services.consumer.view.payment.paymentmethod.choose.ChoosePaymentMethodFragment;

public final class ChoosePaymentMethodFragmentInjector {
  public static void setChoosePaymentViewModel(ChoosePaymentMethodFragment instance,
      TrackingView viewModel) {
    instance.insiderTracker = viewModel;
  }

  public static void setChoosePaymentNavigator(ChoosePaymentMethodFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
