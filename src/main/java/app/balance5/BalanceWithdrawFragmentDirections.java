/*
 * Wraps a single navigation action id in ActionOnlyNavDirections, whose argument Bundle is empty,
 * so navigating with it passes nothing to the destination.
 */
package app.balance5;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

public class BalanceWithdrawFragmentDirections {
   @NonNull
   public static NavDirections actionBalanceWithdrawToSearchBankWithdrawBalance() {
      return new ActionOnlyNavDirections(R.id.action_balanceWithdrawFragment_to_searchBankWithdrawBalanceFragment);
   }
}
