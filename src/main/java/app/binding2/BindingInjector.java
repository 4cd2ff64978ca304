/*
 * Fills the deletion-reasons and account use-case fields of a DeleteAccountReasonsViewModelFactory
 * with one unchecked assignment per method; the two calls are independent and can run in either
 * order.
 */
package app.binding2;

import account2.GetMyAccountUseCase;
import app.config.GetAccountDeletionReasons;

public final class BindingInjector {
  public static void injectAccountDeletionReasonsUseCase(DeleteAccountReasonsViewModelFactory instance,
      GetAccountDeletionReasons accountDeletionReasonsUseCase) {
    instance.getAccountDeletionReasonsUseCase = accountDeletionReasonsUseCase;
  }

  public static void injectMyAccountUseCase(DeleteAccountReasonsViewModelFactory instance,
      GetMyAccountUseCase myAccountUseCase) {
    instance.getMyAccountUseCase = myAccountUseCase;
  }
}
