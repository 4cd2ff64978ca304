/*
 * Sets a BalanceFragment's mixpanelTracker field to the given tracker and does nothing else.
 */
package balance;

import com.quavivik.services.consumer.view.balance.BalanceFragment;

import app.analytics4.MixpanelTracker;

public final class BalanceFragmentBinder {
  public static void bindFragment(BalanceFragment instance, MixpanelTracker tracker) {
    instance.mixpanelTracker = tracker;
  }
}
