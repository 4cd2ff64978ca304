/*
 * Fills two separate fields of an EWalletSettingsViewModelFactory: setPaymentDetail fills
 * getEWalletsUseCase and setPaymentInfo fills the auth-URL use case field. Arguments are stored
 * unchecked, and call order does not matter.
 */
package app.ewallet;

import app.dana.usecase.GetDanaAuthUrlUseCase;
import app.payment.usecase.GetEWalletsUseCase;

public final class PaymentDetailSetter {
  public static void setPaymentDetail(EWalletSettingsViewModelFactory instance,
      GetEWalletsUseCase getEWalletsUseCase) {
    instance.getEWalletsUseCase = getEWalletsUseCase;
  }

  public static void setPaymentInfo(EWalletSettingsViewModelFactory instance,
      GetDanaAuthUrlUseCase getMiniDanaUseCase) {
    instance.getMiniDanaUseCase = getMiniDanaUseCase;
  }
}
