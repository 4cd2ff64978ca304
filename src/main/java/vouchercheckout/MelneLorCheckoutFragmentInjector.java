package vouchercheckout;

import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;

import com.quavivik.services.consumer.view.voucher.checkout.MelneLorCheckoutFragment;

/**
 * Sets MelneLorCheckoutFragment's tracker fields: injectSessionManager stores the MixpanelTracker
 * in mixpanelTracker, and injectFeatureAuthenticationRepository stores the TrackingView in
 * insiderTracker.
 */
public final class MelneLorCheckoutFragmentInjector {

    public static void injectSessionManager(MelneLorCheckoutFragment instance, MixpanelTracker argument) {
        instance.mixpanelTracker = argument;
    }

    public static void injectFeatureAuthenticationRepository(MelneLorCheckoutFragment instance,
                                                             TrackingView argument) {
        instance.insiderTracker = argument;
    }

}
