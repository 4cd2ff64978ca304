/*
 * Writes the given MixpanelTracker into the fragment's mixpanelTracker field, with no null check.
 */
package app.dana;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.dana.DanaBindAccountFragment;

public final class DanaBindAccountFragmentInjector {

    public static void inject(DanaBindAccountFragment instance, MixpanelTracker mixpanelTracker) {
        instance.mixpanelTracker = mixpanelTracker;
    }
}
