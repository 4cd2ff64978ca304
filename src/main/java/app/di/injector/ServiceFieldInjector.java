/*
 * Static setters that each write one dependency into its own field of a
 * ParcelPointHistoryViewModelFactory in this package, so they can run in any order and a repeat
 * call only overwrites. Parameter types and field names differ: for example,
 * LoyaltyPointsFilterListQuery goes into getLoyaltyPointsTransactionTypeFilterUseCase and
 * ConfigDataInvoiceTypeFiltersUseCase into invoiceTypeLoyaltyPointFiltersUseCase.
 */
package app.di.injector;

import app.config.LoyaltyPointExpirationDaysNoticeQuery;
import app.config.LoyaltyPointsFilterListQuery;
import app.config.ConfigDataInvoiceTypeFiltersUseCase;

import app.balance.usecase.GetParcelPointHistoryPagination;

public final class ServiceFieldInjector {
  public static void injectF(ParcelPointHistoryViewModelFactory instance,
      LoyaltyPointExpirationDaysNoticeQuery loyaltyPointExpirationDaysNoticeUseCase) {
    instance.getLoyaltyPointExpirationDaysNoticeUseCase = loyaltyPointExpirationDaysNoticeUseCase;
  }

  public static void injectE(ParcelPointHistoryViewModelFactory instance,
      LoyaltyPointsFilterListQuery loyaltyPointsTransactionTypeFilterUseCase) {
    instance.getLoyaltyPointsTransactionTypeFilterUseCase = loyaltyPointsTransactionTypeFilterUseCase;
  }

  public static void injectC(ParcelPointHistoryViewModelFactory instance,
      GetParcelPointHistoryPagination parcelPointHistoryUseCase) {
    instance.getParcelPointHistoryUseCase = parcelPointHistoryUseCase;
  }

  public static void injectD(ParcelPointHistoryViewModelFactory instance,
      ConfigDataInvoiceTypeFiltersUseCase invoiceTypeLoyaltyPointFiltersUseCase) {
    instance.invoiceTypeLoyaltyPointFiltersUseCase = invoiceTypeLoyaltyPointFiltersUseCase;
  }
}
