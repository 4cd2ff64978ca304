/*
 * Sets the mixpanelTracker field of an OutstandingPaymentCODFragment to the tracker passed in, by
 * direct assignment without checks, so a null is stored as given.
 */
package app.injector.payment;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.payment.outstanding.cod.OutstandingPaymentCODFragment;

public final class OutstandingPaymentCODInjector {

    public static void injectPresenter(OutstandingPaymentCODFragment outstandingPaymentCODFragment, MixpanelTracker mixpanelTracker2) {
        outstandingPaymentCODFragment.mixpanelTracker = mixpanelTracker2;
    }
}
