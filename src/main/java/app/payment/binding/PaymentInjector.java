/*
 * Writes two use cases into a PaymentBindingViewModelFactory: setBillingHandler fills
 * getBindingDanaUseCase and setCardHandler fills unBindOVOUseCase.
 */
package app.payment.binding;

import app.dana.usecase.GetDanaBindingUrlUseCase;

import app.payment.usecase.BindOvoAccountUseCase;

public final class PaymentInjector {
  public static void setBillingHandler(PaymentBindingViewModelFactory instance,
      GetDanaBindingUrlUseCase billingHandler) {
    instance.getBindingDanaUseCase = billingHandler;
  }

  public static void setCardHandler(PaymentBindingViewModelFactory instance,
      BindOvoAccountUseCase cardHandler) {
    instance.unBindOVOUseCase = cardHandler;
  }
}
