/*
 * Fills three use-case fields of a VoucherViewModelFactory by direct assignment, in any order and
 * without checks; a later call overwrites the field.
 */
package app.voucher3;

import shipment.usecase.ActiveVouchersRequest;
import shipment.usecase.GetVoucherInvoiceCalculation;
import shipment.usecase.VoucherFetcher;

public final class VoucherComponentFieldSetters {
  public static void setCalculateInvoiceUsingVoucherUseCase(VoucherViewModelFactory instance,
      GetVoucherInvoiceCalculation calculateInvoiceUsingVoucherUseCase) {
    instance.calculateInvoiceUsingVoucherUseCase = calculateInvoiceUsingVoucherUseCase;
  }

  public static void setActiveVoucherListUseCase(VoucherViewModelFactory instance,
      ActiveVouchersRequest activeVoucherListUseCase) {
    instance.getActiveVoucherListUseCase = activeVoucherListUseCase;
  }

  /**
   * Redemption here takes a VoucherFetcher, while the public voucher factory takes a
   * VoucherCodeUseCase for its redeem field.
   */
  public static void setRedeemVoucherUseCase(VoucherViewModelFactory instance,
      VoucherFetcher redeemVoucherUseCase) {
    instance.redeemVoucherUseCase = redeemVoucherUseCase;
  }
}
