/*
 * Writes the given MixpanelTracker into a ProfileNotLoggedFragment's mixpanelTracker field by
 * plain assignment, with no check and no return value.
 */
package app.injector.profile;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.profile.notlogged.ProfileNotLoggedFragment;

public final class ProfileNotLoggedInjector {

    public static void injectPresenter(ProfileNotLoggedFragment profileNotLoggedFragment, MixpanelTracker mixpanelTracker2) {
        profileNotLoggedFragment.mixpanelTracker = mixpanelTracker2;
    }
}
