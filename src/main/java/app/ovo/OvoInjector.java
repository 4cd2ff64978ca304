/*
 * Stores the callback use case in getCallbackOVOUseCase and the message use case in
 * setShowOVOPaymentErrorUseCase, each as given and in either order.
 */
package app.ovo;

import app.payment.usecase.OvoCallbackUseCase;
import app.payment.usecase.ShowMessageUseCase;

// Assigns injected dependencies to the fields of OvoWebViewModelFactory.
public final class OvoInjector {
  public static void injectInteractor(
      final OvoWebViewModelFactory viewModel, final OvoCallbackUseCase input) {
    viewModel.getCallbackOVOUseCase = input;
  }

  public static void injectRouter(
      final OvoWebViewModelFactory viewModel, final ShowMessageUseCase input) {
    viewModel.setShowOVOPaymentErrorUseCase = input;
  }


}
