/*
 * Assigns a RequestOtp use case directly into a RequestOtpViewModelFactory's requestOtpUseCase
 * field.
 */
package navigation;

import app.auth2.RequestOtp;

public final class FieldInjector {
  public static void inject(RequestOtpViewModelFactory factory, RequestOtp useCase) {
    factory.requestOtpUseCase = useCase;
  }
}
