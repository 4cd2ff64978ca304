/*
 * Five static setters each put one use case into its own field of a PaymentDetailViewModelFactory,
 * unchanged and without a null check. No two setters write the same field, so they may run in any
 * order, and a repeat call keeps only the last value.
 */
package app.paymentdetail;

import app.config.SubscriptionUseCase;

import app.home.preference.IsUserLoggedUseCase;

import app.payment.usecase.GetPaymentAndShipmentUseCase;
import app.payment.usecase.GetPaymentListUseCase;
import app.payment.usecase.GetPaymentUseCase;

public final class HandlerFieldInjector {
  /**
   * The GetPaymentAndShipmentUseCase goes into getPaymentDetailGuestShipmentUseCase, so match each
   * setter by its parameter type, not by the field name.
   */
  public static void injectFirstService(PaymentDetailViewModelFactory instance,
      GetPaymentAndShipmentUseCase source) {
    instance.getPaymentDetailGuestShipmentUseCase = source;
  }

  public static void injectSecondService(PaymentDetailViewModelFactory instance,
      GetPaymentUseCase source) {
    instance.getPaymentDetailUseCase = source;
  }

  public static void injectThirdService(PaymentDetailViewModelFactory instance,
      GetPaymentListUseCase source) {
    instance.getPendingPaymentUseCase = source;
  }

  public static void injectFourthService(PaymentDetailViewModelFactory instance,
      SubscriptionUseCase source) {
    instance.getSubscriptionUseCase = source;
  }

  public static void injectFifthService(PaymentDetailViewModelFactory instance, IsUserLoggedUseCase source) {
    instance.isUserLoggedUseCase = source;
  }
}
