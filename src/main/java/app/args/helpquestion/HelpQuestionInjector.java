package app.args.helpquestion;

import app.analytics4.MixpanelTracker;

import com.quavivik.services.consumer.view.help.question.HelpQuestionFragment;

public final class HelpQuestionInjector {
    /**
     * Stores the tracker in the fragment's field named mixpanelTracker.
     */
    public static void injectPresenter(HelpQuestionFragment helpQuestionFragment, MixpanelTracker mixpanelTracker2) {
        helpQuestionFragment.mixpanelTracker = mixpanelTracker2;
    }
}
