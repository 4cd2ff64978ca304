/*
 * Builds the two navigation actions that leave the ObtaZo balance form, one to bank search and one
 * to transfer-amount entry. Each call returns a new ActionOnlyNavDirections that carries only an
 * action id and no arguments.
 */
package app.obtazo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

public class FormObtaZoDirections {
  @NonNull
  public static NavDirections toSearchBankWithdrawBalance() {
    return new ActionOnlyNavDirections(R.id.action_formObtaZoBalanceFragment_to_searchBankWithdrawBalanceFragment);
  }

  @NonNull
  public static NavDirections toInputTransferAmountWithdrawal() {
    return new ActionOnlyNavDirections(R.id.action_formObtaZoBalanceFragment_to_inputTransferAmountWithdrawalFragment);
  }
}
