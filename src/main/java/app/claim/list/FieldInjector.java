package app.claim.list;

import usecase.ClaimListUseCase;

import app.auth2.Logout;
import app.home.preference.IsUserLoggedUseCase;

/**
 * Each method writes one ClaimListViewModelFactory field, so the call order does not matter. Note
 * that IsUserLoggedUseCase fills isUserLoggedUseCase.
 */
public final class FieldInjector {
  public static void injectD(ClaimListViewModelFactory instance,
      ClaimListUseCase getClaimListUseCase) {
    instance.getClaimListUseCase = getClaimListUseCase;
  }

  public static void injectC(ClaimListViewModelFactory instance,
      IsUserLoggedUseCase isUserLoggedUseCase) {
    instance.isUserLoggedUseCase = isUserLoggedUseCase;
  }

  public static void injectB(ClaimListViewModelFactory instance, Logout logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }
}
