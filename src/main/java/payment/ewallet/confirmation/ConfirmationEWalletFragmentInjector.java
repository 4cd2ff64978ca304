/*
 * A single static setter stores the given MixpanelTracker in the fragment's field named injector,
 * without a null check.
 */
package payment.ewallet.confirmation;

import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.confirmation.ConfirmationEWalletFragment;

import app.analytics4.MixpanelTracker;

public final class ConfirmationEWalletFragmentInjector {
    public static void injectNavigator(ConfirmationEWalletFragment target, MixpanelTracker navigator) {
        target.injector = navigator;
    }
}
