/*
 * Assigns the given MixpanelTracker straight to a LoginOfferFragment's mixpanelTracker field.
 * Nothing is checked or returned.
 */
package app.injector.profile;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.profile.notlogged.LoginOfferFragment;

public final class LoginOfferInjector {

    public static void injectPresenter(LoginOfferFragment loginOfferFragment, MixpanelTracker mixpanelTracker2) {
        loginOfferFragment.mixpanelTracker = mixpanelTracker2;
    }
}
