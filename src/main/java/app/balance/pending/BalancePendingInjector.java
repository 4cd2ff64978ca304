/*
 * Writes a GetBalanceDetail instance straight into a BalancePendingDetailViewModelFactory field,
 * supplying that dependency after the factory exists.
 */
package app.balance.pending;

import app.balance.usecase.GetBalanceDetail;

public final class BalancePendingInjector {

    public static void injectField(BalancePendingDetailViewModelFactory field, GetBalanceDetail balanceHistoryPendingDetailUseCase) {
        field.getBalanceHistoryPendingDetailUseCase = balanceHistoryPendingDetailUseCase;
    }
}
