/*
 * Stores a MixpanelTracker into a PPOBHomeFragment's mixpanelTracker field; a repeated call
 * replaces the earlier tracker.
 */
package app.lornetra;

import com.quavivik.services.consumer.view.ppob.home.PPOBHomeFragment;

import app.analytics4.MixpanelTracker;

public final class PPOBHomeFragmentInjector {

    public static void injectPresenter(PPOBHomeFragment target, MixpanelTracker presenter) {
        target.mixpanelTracker = presenter;
    }
}
