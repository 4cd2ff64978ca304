/*
 * Assigns a MixpanelTracker to the mixpanelTracker field of a given SelectTransactionFragment.
 */
package app.selecttransaction;

import com.quavivik.services.consumer.view.calreza.selecttransaction.SelectTransactionFragment;

import app.analytics4.MixpanelTracker;

public final class SelectTransactionFragmentInjector {
  public static void setPresenter(SelectTransactionFragment instance, MixpanelTracker presenter) {
    instance.mixpanelTracker = presenter;
  }
}
