/*
 * Writes three shipment use cases into fields of a DashboardTransactionViewModelFactory, one per
 * static method, with no checks and in any order. The target is fixed only by each assignment:
 * GetPagedShipmentsByDate goes to getTopRecipientRankUseCase, ChannelDateRangeUseCase to
 * getTransactionDashboardBalancePointUseCase, and ChannelDateRangeReportUseCase to
 * getTransactionDashboardStatsUseCase.
 */
package app.dashboard.transaction;

import shipment.usecase.ChannelDateRangeReportUseCase;
import shipment.usecase.ChannelDateRangeUseCase;
import shipment.usecase.GetPagedShipmentsByDate;

public final class TransactionPresenterInjector {
    public static void injectStateHolder(DashboardTransactionViewModelFactory transactionPresenter, GetPagedShipmentsByDate stateHolder) {
        transactionPresenter.getTopRecipientRankUseCase = stateHolder;
    }

    public static void injectScheduler(DashboardTransactionViewModelFactory transactionPresenter, ChannelDateRangeUseCase scheduler) {
        transactionPresenter.getTransactionDashboardBalancePointUseCase = scheduler;
    }

    public static void injectNavigator(DashboardTransactionViewModelFactory transactionPresenter, ChannelDateRangeReportUseCase navigator) {
        transactionPresenter.getTransactionDashboardStatsUseCase = navigator;
    }
}
