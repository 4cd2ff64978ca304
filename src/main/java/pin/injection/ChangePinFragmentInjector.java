/*
 * One static setter stores the given MixpanelTracker, as given, in the fragment's mixpanelTracker
 * field.
 */
package pin.injection;

import com.quavivik.services.consumer.view.pin.change.ChangePinFragment;

import app.analytics4.MixpanelTracker;

public final class ChangePinFragmentInjector {
    public static void injectNavigator(ChangePinFragment target, MixpanelTracker navigator) {
        target.mixpanelTracker = navigator;
    }
}
