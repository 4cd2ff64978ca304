/*
 * Sets the use-case fields of a BalanceViewModelFactory, one static method per field. Each method
 * assigns its argument straight to one field, with no check or ordering between methods. Any field
 * whose setter is never called keeps whatever value it had before. Field names do not always
 * follow the parameter type, so when rewiring a dependency, match on the declared type rather than
 * on the name.
 */
package balance;

import app.config.LoyaltyPointsTransactionTypeFilterUseCase;
import app.config.BalancePendingInfoQuery;
import app.config.WithdrawalStatusQuery;

import app.balance.usecase.GetBalanceHistorySaldoList;
import app.balance.usecase.GetBalanceHistorySaldoPage;
import app.balance.usecase.GetBalance;
import app.balance.usecase.GetParcelPointHistoryPagination;
import app.balance.usecase.GetBalanceSummary;
import app.balance.usecase.GetWithdrawalInfo;

import app.master.usecase.GetMasterPaymentMethodsUseCase;

public final class Injectors {
  public static void injectBalanceHistoryPendingUseCase(BalanceViewModelFactory instance,
      GetBalanceHistorySaldoList balanceHistoryPendingUseCase) {
    // The pending-history field takes a GetBalanceHistorySaldoList, while the history field set
    // below takes a GetBalanceHistorySaldoPage.
    instance.getBalanceHistoryPendingUseCase = balanceHistoryPendingUseCase;
  }

  public static void injectBalanceHistoryUseCase(BalanceViewModelFactory instance,
      GetBalanceHistorySaldoPage balanceHistoryUseCase) {
    instance.getBalanceHistoryUseCase = balanceHistoryUseCase;
  }

  public static void injectBalancePendingInfoUseCase(BalanceViewModelFactory instance,
      BalancePendingInfoQuery balancePendingInfoUseCase) {
    // The type is a BalancePendingInfoQuery from the config package, not one of the balance use
    // cases, despite the field name.
    instance.getBalancePendingInfoUseCase = balancePendingInfoUseCase;
  }

  public static void injectBalanceUseCase(BalanceViewModelFactory instance, GetBalance balanceUseCase) {
    instance.getBalanceUseCase = balanceUseCase;
  }

  public static void injectMasterPaymentMethodUseCase(BalanceViewModelFactory instance,
      GetMasterPaymentMethodsUseCase masterPaymentMethodUseCase) {
    instance.getMasterPaymentMethodUseCase = masterPaymentMethodUseCase;
  }

  public static void injectParcelPointHistoryUseCase(BalanceViewModelFactory instance,
      GetParcelPointHistoryPagination parcelPointHistoryUseCase) {
    instance.getParcelPointHistoryUseCase = parcelPointHistoryUseCase;
  }

  /**
   * The parcel-point field holds a GetBalanceSummary. The parcel-point history field above holds a
   * different type, GetParcelPointHistoryPagination.
   */
  public static void injectParcelPointUseCase(BalanceViewModelFactory instance, GetBalanceSummary parcelPointUseCase) {
    instance.getParcelPointUseCase = parcelPointUseCase;
  }

  public static void injectSaldoServiceTypeFiltersUseCase(BalanceViewModelFactory instance,
      LoyaltyPointsTransactionTypeFilterUseCase saldoServiceTypeFiltersUseCase) {
    instance.getSaldoServiceTypeFiltersUseCase = saldoServiceTypeFiltersUseCase;
  }

  public static void injectWithdrawalInfoUseCase(BalanceViewModelFactory instance,
      GetWithdrawalInfo withdrawalInfoUseCase) {
    instance.getWithdrawalInfoUseCase = withdrawalInfoUseCase;
  }

  public static void injectWithdrawalStatusUseCase(BalanceViewModelFactory instance,
      WithdrawalStatusQuery withdrawalStatusUseCase) {
    // The withdrawal status field takes a WithdrawalStatusQuery, while the withdrawal info field
    // takes GetWithdrawalInfo.
    instance.getWithdrawalStatusUseCase = withdrawalStatusUseCase;
  }
}
