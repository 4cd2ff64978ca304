package app.obtazo;

import account2.GetMyAccountUseCase;
import app.auth2.ResendOtp;
import app.balance.usecase.GetBankAccount;
import app.balance.usecase.UpdateBankAccountUseCase;

/**
 * Writes use cases straight into ObtaZoViewModelFactory fields. No argument is checked: a
 * null is stored as null, a null instance throws NullPointerException, and calling a method twice
 * keeps only the last value.
 */
public final class ScreenMembersInjector {
  public static void injectUpdateBankAccountUseCase(ObtaZoViewModelFactory instance,
      UpdateBankAccountUseCase updateBankAccountUseCase) {
    instance.updateBankAccountUseCase = updateBankAccountUseCase;
  }

  public static void injectValidateBankAccountUseCase(ObtaZoViewModelFactory instance,
      GetBankAccount validateBankAccountUseCase) {
    instance.getValidateBankAccountUseCase = validateBankAccountUseCase;
  }

  public static void injectRequestOtpWithdrawUseCase(ObtaZoViewModelFactory instance,
      ResendOtp requestOtpWithdrawUseCase) {
    instance.requestOtpWithdrawUseCase = requestOtpWithdrawUseCase;
  }

  public static void injectMyAccountUseCase(ObtaZoViewModelFactory instance,
      GetMyAccountUseCase myAccountUseCase) {
    instance.getMyAccountUseCase = myAccountUseCase;
  }
}
