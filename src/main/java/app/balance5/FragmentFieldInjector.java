/*
 * Wires dependencies into a BalanceWithdrawViewModelFactory from outside: each static method
 * writes its second argument straight into one field of the given factory. There is no check, so a
 * null is stored as given, and calling the same method again replaces the earlier value.
 */
package app.balance5;

import app.config.PinStatusQuery;

import app.balance.usecase.WithdrawBalanceUseCase;
import app.balance.usecase.GetWithdrawalBankBalance;
import app.balance.usecase.GetBankAccountsWithFlag;
import app.balance.usecase.GetWithdrawalInfo;

import account2.GetMyAccountUseCase;

/**
 * Holds no state; the only object any method changes is the factory passed as its first argument.
 */
public final class FragmentFieldInjector {
   public static void injectCreateBalanceWithdrawalUseCase(BalanceWithdrawViewModelFactory factory,
         WithdrawBalanceUseCase value) {
      factory.createBalanceWithdrawalUseCase = value;
   }

   public static void injectDeleteBankAccountUseCase(BalanceWithdrawViewModelFactory factory,
         GetWithdrawalBankBalance value) {
      factory.deleteBankAccountUseCase = value;
   }

   public static void injectBankAccountsUseCase(BalanceWithdrawViewModelFactory factory,
         GetBankAccountsWithFlag value) {
      factory.getBankAccountsUseCase = value;
   }

   public static void injectMyAccountUseCase(BalanceWithdrawViewModelFactory factory,
         GetMyAccountUseCase value) {
      factory.getMyAccountUseCase = value;
   }

   public static void injectPinStatusUseCase(BalanceWithdrawViewModelFactory factory, PinStatusQuery value) {
      factory.getPinStatusUseCase = value;
   }

   public static void injectWithdrawalInfoUseCase(BalanceWithdrawViewModelFactory factory,
         GetWithdrawalInfo value) {
      factory.getWithdrawalInfoUseCase = value;
   }
}
