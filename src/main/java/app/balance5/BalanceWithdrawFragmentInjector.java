/*
 * Stores the given tracker object in the fragment's tracker field by plain assignment, replacing
 * any value already there.
 */
package app.balance5;

import com.quavivik.services.consumer.view.balance.withdraw.BalanceWithdrawFragment;

import app.analytics4.MixpanelTracker;

public final class BalanceWithdrawFragmentInjector {
   public static void injectListener(BalanceWithdrawFragment fragment, MixpanelTracker listener) {
      fragment.mixpanelTracker = listener;
   }
}
