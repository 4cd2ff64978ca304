/*
 * Sets a ChangePasswordFragment's mixpanelTracker field to the given tracker by direct assignment,
 * with no null check.
 */
package app.injector;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.authentication.changepassword.ChangePasswordFragment;

public final class ChangePasswordInjector {

    public static void injectPresenter(ChangePasswordFragment fragment, MixpanelTracker mixpanelTracker2) {
        fragment.mixpanelTracker = mixpanelTracker2;
    }
}
