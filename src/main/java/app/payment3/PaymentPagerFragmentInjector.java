/*
 * Writes the given MixpanelTracker into a PaymentPagerFragment's mixpanelTracker field without
 * checking it for null.
 */
package app.payment3;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.payment.pager.PaymentPagerFragment;

public final class PaymentPagerFragmentInjector {

    public static void inject(PaymentPagerFragment instance, MixpanelTracker mixpanelTracker) {
        instance.mixpanelTracker = mixpanelTracker;
    }
}
