package app.balance3;

import app.balance.usecase.GetBalanceHistorySaldoList;
import app.config.BalancePendingInfoQuery;

// Assigns injected dependencies to the fields of BalanceHistoryPendingViewModelFactory.
public final class BalanceHistoryInjector {
    /**
     * Stores the saldo list use case in getBalanceHistoryPendingUseCase exactly as given, null
     * included.
     */
    public static void injectProvider(BalanceHistoryPendingViewModelFactory viewModel,
                                      GetBalanceHistorySaldoList input) {
        viewModel.getBalanceHistoryPendingUseCase = input;
    }

    /**
     * The info query goes into getBalancePendingInfoUseCase. Each method sets only its own field.
     */
    public static void injectRouter(BalanceHistoryPendingViewModelFactory viewModel,
                                    BalancePendingInfoQuery input) {
        viewModel.getBalancePendingInfoUseCase = input;
    }
}
