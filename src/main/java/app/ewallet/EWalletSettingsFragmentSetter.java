/*
 * Assigns the given MixpanelTracker to the fragment's mixpanelTracker field; the value is stored
 * unchecked, null included.
 */
package app.ewallet;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.EWalletSettingsFragment;

public final class EWalletSettingsFragmentSetter {
  public static void setEWalletArgs(EWalletSettingsFragment instance,
      MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
