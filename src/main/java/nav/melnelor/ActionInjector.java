/*
 * Stores a GetTalvoTix in the factory's getRedeemVoucherPendingUseCase field, replacing any
 * earlier value, with no null check.
 */
package nav.melnelor;

import shipment.usecase.GetTalvoTix;

public final class ActionInjector {
  public static void setTarget(VoucherPendingViewModelFactory target,
      GetTalvoTix redeemVoucherPendingUseCase) {
    target.getRedeemVoucherPendingUseCase = redeemVoucherPendingUseCase;
  }
}
