package app.payment.view;

import app.config.CodValueUseCase;
import app.config.ConfigRecordListFetcher;
import app.config.FaqCategoryLinkUseCase;
import app.config.RateConfigQuery;
import app.config.GetSameDayTimeLimitUseCase;
import app.config.SubscriptionUseCase;
import app.home.preference.IsUserLoggedUseCase;
import app.payment.usecase.GetAllPaymentsUseCase;
import app.payment.usecase.GetBalanceUseCase;
import app.payment.usecase.GetPaymentAndShipmentUseCase;
import app.payment.usecase.GetPaymentUseCase;
import app.payment.usecase.GetPaymentsUseCase;
import shipment.usecase.ServerTimeUseCase;

/**
 * Member-injection helpers for PaymentDetailsViewModelFactory. Each of the thirteen methods
 * assigns one field and does nothing else. The ordinal method names say nothing about the target,
 * so the parameter type is what matches a use case to its field. A field stays null until its
 * method runs, and calling a method again replaces the earlier value.
 */
public final class ActivityFieldInjector {
  public static void injectFirstListener(PaymentDetailsViewModelFactory instance, GetPaymentsUseCase codPaymentUseCase) {
    // A GetPaymentsUseCase is what fills getCODPaymentUseCase.
    instance.getCODPaymentUseCase = codPaymentUseCase;
  }

  public static void injectSecondListener(PaymentDetailsViewModelFactory instance, ConfigRecordListFetcher cellularProviderPrefixUseCase) {
    // A ConfigRecordListFetcher fills getCellularProviderPrefixUseCase.
    instance.getCellularProviderPrefixUseCase = cellularProviderPrefixUseCase;
  }

  public static void injectThirdListener(PaymentDetailsViewModelFactory instance, CodValueUseCase codValueUseCase) {
    instance.getCodValueUseCase = codValueUseCase;
  }

  public static void injectFourthListener(PaymentDetailsViewModelFactory instance,
      ServerTimeUseCase dateTimeNowUseCase) {
    // The ServerTimeUseCase becomes the factory's getDateTimeNowUseCase.
    instance.getDateTimeNowUseCase = dateTimeNowUseCase;
  }

  public static void injectFifthListener(PaymentDetailsViewModelFactory instance, GetBalanceUseCase estimationPointUseCase) {
    // A GetBalanceUseCase fills getEstimationPointUseCase.
    instance.getEstimationPointUseCase = estimationPointUseCase;
  }

  public static void injectSixthListener(PaymentDetailsViewModelFactory instance,
      FaqCategoryLinkUseCase faqCategoryLinkUseCase) {
    instance.getFaqCategoryLinkUseCase = faqCategoryLinkUseCase;
  }

  public static void injectSeventhListener(PaymentDetailsViewModelFactory instance,
      RateConfigQuery infoPotentialDfodFreeUseCase) {
    // A RateConfigQuery fills getInfoPotentialDfodFreeUseCase.
    instance.getInfoPotentialDfodFreeUseCase = infoPotentialDfodFreeUseCase;
  }

  public static void injectEighthListener(PaymentDetailsViewModelFactory instance,
      GetAllPaymentsUseCase outstandingPaymentUseCase) {
    // A GetAllPaymentsUseCase fills getOutstandingPaymentUseCase.
    instance.getOutstandingPaymentUseCase = outstandingPaymentUseCase;
  }

  public static void injectNinthListener(PaymentDetailsViewModelFactory instance,
      GetPaymentAndShipmentUseCase paymentDetailGuestShipmentUseCase) {
    // A GetPaymentAndShipmentUseCase fills getPaymentDetailGuestShipmentUseCase.
    instance.getPaymentDetailGuestShipmentUseCase = paymentDetailGuestShipmentUseCase;
  }

  public static void injectTenthListener(PaymentDetailsViewModelFactory instance,
      GetPaymentUseCase paymentDetailUseCase) {
    instance.getPaymentDetailUseCase = paymentDetailUseCase;
  }

  public static void injectEleventhListener(PaymentDetailsViewModelFactory instance,
      GetSameDayTimeLimitUseCase sameDayTimeLimitUseCase) {
    instance.getSameDayTimeLimitUseCase = sameDayTimeLimitUseCase;
  }

  public static void injectTwelfthListener(PaymentDetailsViewModelFactory instance,
      SubscriptionUseCase subscriptionUseCase) {
    instance.getSubscriptionUseCase = subscriptionUseCase;
  }

  public static void injectThirteenthListener(PaymentDetailsViewModelFactory instance,
      IsUserLoggedUseCase isUserLoggedUseCase) {
    // This is the only method whose field name matches its parameter type.
    instance.isUserLoggedUseCase = isUserLoggedUseCase;
  }
}
