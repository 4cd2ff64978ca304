/*
 * Writes the RequestOtp and CheckPhoneNumberUseCase dependencies straight into a
 * RegisterViewModelFactory's fields; values are stored unchecked, and calling again replaces the
 * earlier one.
 */
package app.navdirections;

import app.auth2.CheckPhoneNumberUseCase;
import app.auth2.RequestOtp;

/**
 * Injector for {@code RegisterViewModelFactory}.
 */

public final class RegisterViewModelFactoryInjector {
  public static void injectRequestOtpUseCase(
      RegisterViewModelFactory factory,
      RequestOtp requestOtpUseCase) {
    factory.requestOtpUseCase = requestOtpUseCase;
  }

  public static void injectField(
      RegisterViewModelFactory factory,
      CheckPhoneNumberUseCase checkUserExistUseCase) {
    factory.checkUserExistUseCase = checkUserExistUseCase;
  }
}
