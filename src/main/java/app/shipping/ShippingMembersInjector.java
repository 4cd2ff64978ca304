/*
 * Writes four use cases into a FeedbackViewModelFactory with one unchecked assignment per method,
 * and the calls can run in any order. A null is stored as is, and a repeat call overwrites the
 * earlier value.
 */
package app.shipping;

import account2.GetMyAccountUseCase;
import app.home.preference.IsUserLoggedUseCase;
import app.master.usecase.GetMasterItemsUseCase;
import app.master.usecase.SubmitFeedbackUseCase;

public final class ShippingMembersInjector {
  /**
   * getFeedbackCategoriesUseCase is filled with a GetMasterItemsUseCase, so wire it by that
   * parameter type.
   */
  public static void injectFeedbackCategoriesUseCase(FeedbackViewModelFactory instance,
      GetMasterItemsUseCase feedbackCategoriesUseCase) {
    instance.getFeedbackCategoriesUseCase = feedbackCategoriesUseCase;
  }

  public static void injectSubmitFeedbackUseCase(FeedbackViewModelFactory instance, SubmitFeedbackUseCase submitFeedbackUseCase) {
    instance.submitFeedbackUseCase = submitFeedbackUseCase;
  }

  public static void injectMyAccountUseCase(FeedbackViewModelFactory instance,
      GetMyAccountUseCase myAccountUseCase) {
    instance.getMyAccountUseCase = myAccountUseCase;
  }

  public static void injectIsUserLoggedUseCase(FeedbackViewModelFactory instance,
      IsUserLoggedUseCase isUserLoggedUseCase) {
    instance.isUserLoggedUseCase = isUserLoggedUseCase;
  }
}
