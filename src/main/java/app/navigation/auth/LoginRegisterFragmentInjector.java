/*
 * Writes analytics trackers into a LoginRegisterFragment by direct field assignment, one static
 * method per tracker. The methods are independent and can run in any order, each overwriting its
 * field. The fragment lives in another package, so these fields must be public for the assignments
 * to compile.
 */
package app.navigation.auth;

import analytics.AnalyticsTracker;
import app.analytics3.AppsFlyerTracker;
import app.analytics4.MixpanelTracker;
import app.insider.tracking.TrackingView;
import com.quavivik.services.consumer.view.authentication.loginregister.LoginRegisterFragment;

public final class LoginRegisterFragmentInjector {
    public static void injectAppsFlyerTracker(LoginRegisterFragment target, AppsFlyerTracker appsFlyerTracker) {
        target.appsFlyerTracker = appsFlyerTracker;
    }

    public static void injectMixpanelTracker(LoginRegisterFragment target, MixpanelTracker mixpanelTracker) {
        target.mixpanelTracker = mixpanelTracker;
    }

    public static void injectFirebaseAnalytics(LoginRegisterFragment target, AnalyticsTracker firebaseAnalytics) {
        target.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectInsiderTracker(LoginRegisterFragment target, TrackingView insiderTracker) {
        target.insiderTracker = insiderTracker;
    }
}
