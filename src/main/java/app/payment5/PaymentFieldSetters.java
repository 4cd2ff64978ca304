/*
 * Static setters that fill the use-case fields of a ChoosePaymentMethodViewModelFactory, covering
 * voucher calculation, balances, payment methods, charging, PIN status and subscriptions. Each
 * method writes a different field, so order doesn't matter. Each stores its argument as given,
 * null included, and a repeat call replaces the earlier value. Parameter types often differ from
 * the field names, so wire by type.
 */
package app.payment5;

import app.config.BalancePointDialogQuery;
import app.config.PaymentInfoUseCase;
import app.config.PinStatusQuery;
import app.config.SubscriptionUseCase;
import app.dana.usecase.GetDanaAuthUrlUseCase;
import app.dana.usecase.GetDanaBalanceUseCase;
import app.dana.usecase.GetDanaBindingUrlUseCase;
import app.master.usecase.GetMasterPaymentMethodsUseCase;
import app.payment.usecase.ChargePaymentUseCase;
import app.payment.usecase.GetBalanceUseCase;

import account2.GetMyAccountUseCase;

import shipment.usecase.CalculateInvoiceUsingVoucherUseCase;
import shipment.usecase.GetInvoiceBalanceUseCase;
import shipment.usecase.GetVoucherInvoiceCalculation;
import shipment.usecase.VoucherActionUseCase;
import shipment.usecase.VoucherCodeUseCase;

public final class PaymentFieldSetters {
  /**
   * calculateInvoiceUsingVoucherUseCase holds a GetVoucherInvoiceCalculation. The
   * CalculateInvoiceUsingVoucherUseCase type goes instead into
   * getApplicableLastExpireVoucherUseCase through the next setter.
   */
  public static void setCalculateInvoiceUsingVoucherUseCase(ChoosePaymentMethodViewModelFactory instance,
      GetVoucherInvoiceCalculation calculateInvoiceUsingVoucherUseCase) {
    instance.calculateInvoiceUsingVoucherUseCase = calculateInvoiceUsingVoucherUseCase;
  }

  public static void setApplicableLastExpireVoucherUseCase(
      ChoosePaymentMethodViewModelFactory instance,
      CalculateInvoiceUsingVoucherUseCase applicableLastExpireVoucherUseCase) {
    instance.getApplicableLastExpireVoucherUseCase = applicableLastExpireVoucherUseCase;
  }

  /**
   * getAvailableBalanceAndPointUseCase takes a GetInvoiceBalanceUseCase. getEstimationPointUseCase
   * is filled separately with a GetBalanceUseCase by setEstimationPointUseCase.
   */
  public static void setAvailableBalanceAndPointUseCase(
      ChoosePaymentMethodViewModelFactory instance,
      GetInvoiceBalanceUseCase availableBalanceAndPointUseCase) {
    instance.getAvailableBalanceAndPointUseCase = availableBalanceAndPointUseCase;
  }

  public static void setBalanceDanaUseCase(ChoosePaymentMethodViewModelFactory instance,
      GetDanaBalanceUseCase balanceDanaUseCase) {
    instance.getBalanceDanaUseCase = balanceDanaUseCase;
  }

  public static void setBalancePointDialogUseCase(ChoosePaymentMethodViewModelFactory instance,
      BalancePointDialogQuery balancePointDialogUseCase) {
    instance.getBalancePointDialogUseCase = balancePointDialogUseCase;
  }

  public static void setBindingDanaUseCase(ChoosePaymentMethodViewModelFactory instance,
      GetDanaBindingUrlUseCase bindingDanaUseCase) {
    instance.getBindingDanaUseCase = bindingDanaUseCase;
  }

  public static void setEstimationPointUseCase(ChoosePaymentMethodViewModelFactory instance,
      GetBalanceUseCase estimationPointUseCase) {
    instance.getEstimationPointUseCase = estimationPointUseCase;
  }

  /**
   * The field holds a GetMasterPaymentMethodsUseCase; the plural appears only in the type name.
   */
  public static void setMasterPaymentMethodUseCase(ChoosePaymentMethodViewModelFactory instance,
      GetMasterPaymentMethodsUseCase masterPaymentMethodUseCase) {
    instance.getMasterPaymentMethodUseCase = masterPaymentMethodUseCase;
  }

  public static void setMiniDanaUseCase(ChoosePaymentMethodViewModelFactory instance,
      GetDanaAuthUrlUseCase miniDanaUseCase) {
    instance.getMiniDanaUseCase = miniDanaUseCase;
  }

  public static void setMyAccountUseCase(ChoosePaymentMethodViewModelFactory instance,
      GetMyAccountUseCase myAccountUseCase) {
    instance.getMyAccountUseCase = myAccountUseCase;
  }

  /**
   * getPaymentChargeUseCase holds a ChargePaymentUseCase, and getPaymentInfoUseCase, set next,
   * holds a PaymentInfoUseCase.
   */
  public static void setPaymentChargeUseCase(ChoosePaymentMethodViewModelFactory instance,
      ChargePaymentUseCase paymentChargeUseCase) {
    instance.getPaymentChargeUseCase = paymentChargeUseCase;
  }

  public static void setPaymentInfoUseCase(ChoosePaymentMethodViewModelFactory instance,
      PaymentInfoUseCase paymentInfoUseCase) {
    instance.getPaymentInfoUseCase = paymentInfoUseCase;
  }

  public static void setPinStatusUseCase(ChoosePaymentMethodViewModelFactory instance,
      PinStatusQuery pinStatusUseCase) {
    instance.getPinStatusUseCase = pinStatusUseCase;
  }

  /**
   * getRemainingVoucherDetailUseCase receives a VoucherActionUseCase. redeemPublicVoucherUseCase,
   * set last, receives a VoucherCodeUseCase.
   */
  public static void setRemainingVoucherDetailUseCase(ChoosePaymentMethodViewModelFactory instance,
      VoucherActionUseCase remainingVoucherDetailUseCase) {
    instance.getRemainingVoucherDetailUseCase = remainingVoucherDetailUseCase;
  }

  public static void setSubscriptionUseCase(ChoosePaymentMethodViewModelFactory instance,
      SubscriptionUseCase subscriptionUseCase) {
    instance.getSubscriptionUseCase = subscriptionUseCase;
  }

  public static void setRedeemPublicVoucherUseCase(ChoosePaymentMethodViewModelFactory instance,
      VoucherCodeUseCase redeemPublicVoucherUseCase) {
    instance.redeemPublicVoucherUseCase = redeemPublicVoucherUseCase;
  }
}
