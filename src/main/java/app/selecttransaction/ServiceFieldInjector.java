/*
 * Sets the two use case fields of a SelectTransactionViewModelFactory: setDispatcher fills
 * isUserLoggedUseCase and setRepository fills getTransactionMenuListUseCase.
 */
package app.selecttransaction;

import app.home.preference.IsUserLoggedUseCase;

import app.config.ServiceListQuery;

public final class ServiceFieldInjector {
  public static void setDispatcher(SelectTransactionViewModelFactory instance,
      IsUserLoggedUseCase dispatcher) {
    instance.isUserLoggedUseCase = dispatcher;
  }

  public static void setRepository(SelectTransactionViewModelFactory instance,
      ServiceListQuery repository) {
    instance.getTransactionMenuListUseCase = repository;
  }
}
