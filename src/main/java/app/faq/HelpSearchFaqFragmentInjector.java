package app.faq;

import app.analytics4.MixpanelTracker;
import com.quavivik.services.consumer.view.help.search.HelpSearchFaqFragment;

/**
 * Sets the injected fields of HelpSearchFaqFragment. Each setter writes one field as given.
 */
public final class HelpSearchFaqFragmentInjector {
  public static void injectViewModelFactory(HelpSearchFaqFragment instance, MixpanelTracker viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
