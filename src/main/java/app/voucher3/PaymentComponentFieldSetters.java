/*
 * Fills the two use-case fields of a PublicVoucherViewModelFactory by direct assignment: an
 * invoice calculation of the same type the voucher list factory uses, and a redeem field typed
 * VoucherCodeUseCase rather than VoucherFetcher.
 */
package app.voucher3;

import shipment.usecase.GetVoucherInvoiceCalculation;
import shipment.usecase.VoucherCodeUseCase;

public final class PaymentComponentFieldSetters {
  public static void setCalculateInvoiceUsingVoucherUseCase(PublicVoucherViewModelFactory instance,
      GetVoucherInvoiceCalculation calculateInvoiceUsingVoucherUseCase) {
    instance.calculateInvoiceUsingVoucherUseCase = calculateInvoiceUsingVoucherUseCase;
  }

  public static void setRedeemPublicVoucherUseCase(PublicVoucherViewModelFactory instance,
      VoucherCodeUseCase redeemPublicVoucherUseCase) {
    instance.redeemPublicVoucherUseCase = redeemPublicVoucherUseCase;
  }
}
