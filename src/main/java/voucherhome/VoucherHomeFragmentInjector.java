package voucherhome;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.voucher.home.VoucherHomeFragment;

/**
 * Sets the injected fields of VoucherHomeFragment. Each setter writes one field as given.
 */
public final class VoucherHomeFragmentInjector {
  public static void injectMixpanelTracker(VoucherHomeFragment instance, MixpanelTracker mixpanelTracker) {
    instance.mixpanelTracker = mixpanelTracker;
  }
}
