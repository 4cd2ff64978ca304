/*
 * Hands a GetWithdrawalBanks instance to a WithdrawalBankViewModelFactory by assigning it to the
 * factory's getWithdrawalBankUseCase field.
 */
package app.injector.service;

import app.balance.usecase.GetWithdrawalBanks;

public final class ServiceInjector {

    public static void injectGetWithdrawalBankUseCase(WithdrawalBankViewModelFactory withdrawalBankViewModelFactory, GetWithdrawalBanks getWithdrawalBanks) {
        withdrawalBankViewModelFactory.getWithdrawalBankUseCase = getWithdrawalBanks;
    }
}
