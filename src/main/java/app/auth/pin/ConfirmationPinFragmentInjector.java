/*
 * Sets the MixpanelTracker on a ConfirmationPinFragment by writing its mixpanelTracker field
 * directly, replacing any earlier value.
 */
package app.auth.pin;

import com.quavivik.services.consumer.view.pin.confirm.ConfirmationPinFragment;

import app.analytics4.MixpanelTracker;

public final class ConfirmationPinFragmentInjector {
    public static void injectCallback(ConfirmationPinFragment confirmationPinFragment, MixpanelTracker callback) {
        confirmationPinFragment.mixpanelTracker = callback;
    }
}
