/*
 * One static setter stores the given MixpanelTracker in the fragment's mixpanelTracker field,
 * without checking it for null.
 */
package dashboard.sheet;

import com.quavivik.services.consumer.view.membership.improvement.MembershipImprovementFragment;

import app.analytics4.MixpanelTracker;

public final class MembershipImprovementFragmentInjector {
    public static void injectNavigator(MembershipImprovementFragment target,
                                       MixpanelTracker navigator) {
        target.mixpanelTracker = navigator;
    }
}
