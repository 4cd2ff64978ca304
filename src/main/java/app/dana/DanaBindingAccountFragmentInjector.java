/*
 * Writes the given MixpanelTracker into a DanaBindingAccountFragment's mixpanelTracker field; a
 * null tracker is stored unchecked.
 */
package app.dana;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.dana.DanaBindingAccountFragment;

public final class DanaBindingAccountFragmentInjector {

    public static void inject(DanaBindingAccountFragment instance,
            MixpanelTracker mixpanelTracker) {
        instance.mixpanelTracker = mixpanelTracker;
    }
}
