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

/**
 * Static setters that write each use case straight into a BalanceViewModelFactory field. Nothing
 * is checked, so a null argument is stored as is. Calls may run in any order, since each touches a
 * single field.
 */
public final class Injectors {
  /**
   * Field names do not follow the parameter types here, so wire each one by its signature rather
   * than by its name.
   */
  public static void injectBalanceHistoryPendingUseCase(BalanceViewModelFactory instance,
      GetBalanceHistorySaldoList balanceHistoryPendingUseCase) {
    instance.balanceHistoryPendingUseCase = balanceHistoryPendingUseCase;
  }

  public static void injectBalanceHistoryUseCase(BalanceViewModelFactory instance,
      GetBalanceHistorySaldoPage balanceHistoryUseCase) {
    instance.balanceHistoryUseCase = balanceHistoryUseCase;
  }

  public static void injectBalancePendingInfoUseCase(BalanceViewModelFactory instance,
      BalancePendingInfoQuery balancePendingInfoUseCase) {
    instance.balancePendingInfoUseCase = balancePendingInfoUseCase;
  }

  public static void injectBalanceUseCase(BalanceViewModelFactory instance, GetBalance balanceUseCase) {
    instance.balanceUseCase = balanceUseCase;
  }

  public static void injectMasterPaymentMethodUseCase(BalanceViewModelFactory instance,
      GetMasterPaymentMethodsUseCase masterPaymentMethodUseCase) {
    instance.masterPaymentMethodUseCase = masterPaymentMethodUseCase;
  }

  public static void injectParcelPointHistoryUseCase(BalanceViewModelFactory instance,
      GetParcelPointHistoryPagination parcelPointHistoryUseCase) {
    instance.parcelPointHistoryUseCase = parcelPointHistoryUseCase;
  }

  public static void injectParcelPointUseCase(BalanceViewModelFactory instance, GetBalanceSummary parcelPointUseCase) {
    instance.parcelPointUseCase = parcelPointUseCase;
  }

  public static void injectSaldoServiceTypeFiltersUseCase(BalanceViewModelFactory instance,
      LoyaltyPointsTransactionTypeFilterUseCase saldoServiceTypeFiltersUseCase) {
    instance.saldoServiceTypeFiltersUseCase = saldoServiceTypeFiltersUseCase;
  }

  public static void injectWithdrawalInfoUseCase(BalanceViewModelFactory instance,
      GetWithdrawalInfo withdrawalInfoUseCase) {
    instance.withdrawalInfoUseCase = withdrawalInfoUseCase;
  }

  public static void injectWithdrawalStatusUseCase(BalanceViewModelFactory instance,
      WithdrawalStatusQuery withdrawalStatusUseCase) {
    instance.withdrawalStatusUseCase = withdrawalStatusUseCase;
  }
}
