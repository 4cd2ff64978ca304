/*
 * Member-injection hook that writes a MixpanelTracker directly into the fragment's mixpanelTracker
 * field and does nothing else.
 */
package app.help.factory;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.help.answer.HelpAnswerFragment;

public final class HelpAnswerFragmentInjector {
  public static void injectPresenter(HelpAnswerFragment instance, MixpanelTracker presenter) {
    instance.mixpanelTracker = presenter;
  }
}
