/*
 * Creates BalanceApi clients from Retrofit and assembles BalanceRepositoryImpl, returned as the
 * BalanceService, from two such clients, a PreferenceStore and eleven mappers. provideBalanceApi
 * and provideBalanceApiV2 have identical bodies, so the two clients differ only when they are
 * built from different Retrofit instances. Each retrofit.create call returns a new proxy.
 */
package app.balance4

import app.balance.BalanceService
import app.factory.primary.BalanceHistoryItemMapper
import app.factory.primary.BalanceHistoryMapper
import app.factory.primary.BalanceHistoryPendingDetailMapper
import app.factory.primary.BalanceMapper
import app.factory.primary.BalancePointHistoryMapper
import app.factory.primary.BankAccountDataMapper
import app.factory.primary.ParcelPointDetailMapper
import app.factory.primary.ValidateBankAccountMapper
import app.factory.primary.WithdrawalBankMapper
import app.mapper.ParcelPointHistoryPaginationMapper
import app.mapper.ParcelPointMapper
import app.preferences.PreferenceStore
import balance2.BalanceRepositoryImpl
import retrofit2.Retrofit

class BalanceModule {
    fun provideBalanceApi(retrofit: Retrofit): BalanceApi {
        return retrofit.create(BalanceApi::class.java)
    }

    fun provideBalanceApiV2(retrofit: Retrofit): BalanceApi {
        return retrofit.create(BalanceApi::class.java)
    }

    fun provideBalanceRepository(
        balanceApi: BalanceApi,
        balanceApiV2: BalanceApi,
        preference: PreferenceStore,
        balanceHistoryMapper: BalanceHistoryMapper,
        balanceMapper: BalanceMapper,
        balancePointHistoryMapper: BalancePointHistoryMapper,
        withdrawalBankMapper: WithdrawalBankMapper,
        bankAccountMapper: BankAccountDataMapper,
        validateBankAccountMapper: ValidateBankAccountMapper,
        parcelPointHistoryMapper: ParcelPointHistoryPaginationMapper,
        parcelPointMapper: ParcelPointMapper,
        parcelPointDetailMapper: ParcelPointDetailMapper,
        balanceHistoryItemMapper: BalanceHistoryItemMapper,
        balanceHistoryPendingDetailMapper: BalanceHistoryPendingDetailMapper
    ): BalanceService {
        // The constructor takes its arguments by position and two of them have the same BalanceApi
        // type, so swapping balanceApi and balanceApiV2 here would still compile but wire the
        // clients the wrong way round.
        return BalanceRepositoryImpl(
            balanceApi,
            balanceApiV2,
            preference,
            balanceHistoryMapper,
            balanceMapper,
            balancePointHistoryMapper,
            withdrawalBankMapper,
            bankAccountMapper,
            validateBankAccountMapper,
            parcelPointHistoryMapper,
            parcelPointMapper,
            parcelPointDetailMapper,
            balanceHistoryItemMapper,
            balanceHistoryPendingDetailMapper
        )
    }
}
