/*
 * Static setters that each assign one use case into its own PaymentDetailViewModelFactory field,
 * so order does not matter and a second call replaces the first. Most field names just prefix the
 * type name with get, but ConfigRecordListFetcher fills getCellularProviderPrefixUseCase.
 */
package app.ui.args;

import app.config.ConfigRecordListFetcher;
import app.config.ClaimFeedbackUseCase;

import shop.usecase.OrderDigitalProductDetailUseCase;
import shop.usecase.SubmitFeedbackUseCase;

public final class PaymentInjector {
  public static void injectC(PaymentDetailViewModelFactory instance,
      ConfigRecordListFetcher cellularProviderPrefixUseCase) {
    instance.getCellularProviderPrefixUseCase = cellularProviderPrefixUseCase;
  }

  public static void injectE(PaymentDetailViewModelFactory instance,
      ClaimFeedbackUseCase claimFeedbackUseCase) {
    instance.getClaimFeedbackUseCase = claimFeedbackUseCase;
  }

  public static void injectD(PaymentDetailViewModelFactory instance,
      OrderDigitalProductDetailUseCase orderDigitalProductDetailUseCase) {
    instance.getOrderDigitalProductDetailUseCase = orderDigitalProductDetailUseCase;
  }

  public static void injectF(PaymentDetailViewModelFactory instance,
      SubmitFeedbackUseCase submitFeedbackUseCase) {
    instance.submitFeedbackUseCase = submitFeedbackUseCase;
  }
}
