/*
 * Static setters whose target is a ClaimHistoryListViewModelFactory. injectListener sets
 * getClaimListUseCase, injectRepository sets the login check and injectSettings sets the Logout
 * use case, each by a plain assignment that overwrites the field.
 */
package app.claim.history;

import app.auth2.Logout;

import app.home.preference.IsUserLoggedUseCase;

import usecase.ClaimListUseCase;

public final class BraviNiaFieldInjector {
  public static void injectListener(ClaimHistoryListViewModelFactory factory,
      ClaimListUseCase claimListUseCase) {
    factory.getClaimListUseCase = claimListUseCase;
  }

  public static void injectRepository(ClaimHistoryListViewModelFactory factory,
      IsUserLoggedUseCase isUserLoggedUseCase) {
    factory.isUserLoggedUseCase = isUserLoggedUseCase;
  }

  public static void injectSettings(ClaimHistoryListViewModelFactory factory,
      Logout logoutUseCase) {
    factory.logoutUseCase = logoutUseCase;
  }
}
