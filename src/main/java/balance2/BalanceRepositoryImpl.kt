/*
 * Implements BalanceService by forwarding each call to one of two BalanceApi clients and turning
 * the responses into domain entities with injected mappers inside RxJava map operators, so a
 * mapping exception reaches subscribers as an error rather than escaping the call. Completable
 * operations are returned straight from the API without extra handling. The class holds no mutable
 * state. Besides the API clients, only withdrawBalance reads another collaborator, the preference
 * store. The private map helpers at the end handle null lists and flags for the list and
 * validation endpoints.
 */
package balance2

import app.balance.BalanceService
import app.balance2.BalanceHistoryPendingDetail
import app.balance2.ParcelPoint
import app.balance4.BalanceApi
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
import app.util.orFalse
import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.balance.entity.BalanceHistoryResponse
import com.quavivik.services.consumer.data.balance.entity.BalanceWithdrawalRequest
import com.quavivik.services.consumer.data.balance.entity.BankAccountResponse
import com.quavivik.services.consumer.data.balance.entity.SaveBankAccountRequest
import com.quavivik.services.consumer.data.balance.entity.UpdateBankAccountRequest
import com.quavivik.services.consumer.data.balance.entity.WithdrawalBankResponse
import com.quavivik.services.consumer.data.balance.entity.WithdrawalValidateResponse
import com.quavivik.services.consumer.data.shipment.entity.ParcelPointHistoryResponse
import com.quavivik.services.consumer.domain.balance.entity.Balance
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldo
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import com.quavivik.services.consumer.domain.balance.entity.ParcelPointDetail
import com.quavivik.services.consumer.domain.balance.entity.PointDetail
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalBank
import com.quavivik.services.consumer.domain.shipment.entity.ParcelPointHistoryPagination
import java.util.TimeZone

/**
 * Both clients have the BalanceApi type, so swapping them at construction compiles silently.
 * saveBankAccount, getBalanceHistorySaldo and withdrawBalance go through apiV2, and every other
 * method goes through api.
 */
class BalanceRepositoryImpl(
    private val api: BalanceApi,
    private val apiV2: BalanceApi,
    private val preference: PreferenceStore,
    private val balanceHistoryMapper: BalanceHistoryMapper,
    private val balanceMapper: BalanceMapper,
    private val balancePointHistoryMapper: BalancePointHistoryMapper,
    private val withdrawalBankMapper: WithdrawalBankMapper,
    private val bankAccountMapper: BankAccountDataMapper,
    private val validateBankAccountMapper: ValidateBankAccountMapper,
    private val parcelPointHistoryMapper: ParcelPointHistoryPaginationMapper,
    private val parcelPointMapper: ParcelPointMapper,
    private val parcelPointDetailMapper: ParcelPointDetailMapper,
    private val balanceHistoryItemMapper: BalanceHistoryItemMapper,
    private val balanceHistoryPendingDetailMapper: BalanceHistoryPendingDetailMapper
) : BalanceService {
    override fun getBalance(): Single<Balance> {
        return api.getCurrentBalance()
            .map(balanceMapper::map)
    }

    override fun getBankAccount(bankId: String, bankAccountNumber: String): Single<BankAccount> {
        return api.checkBankAccount(bankId, bankAccountNumber)
            .map(validateBankAccountMapper::map)
    }

    /**
     * The second element of the pair is the response's isReachedMaximumWithdrawal flag, which
     * mapBankAccounts combines with the mapped account list.
     */
    override fun getBankAccounts(): Single<Pair<List<BankAccount>, Boolean>> {
        return api.getBankAccount()
            .map(::mapBankAccounts)
    }

    /**
     * The OTP values are passed to apiV2 unchanged. The saved account is converted with the same
     * bankAccountMapper used for each item of getBankAccounts.
     */
    override fun saveBankAccount(
        saveBankAccountRequest: SaveBankAccountRequest,
        otp: String,
        otpId: String
    ): Single<BankAccount> {
        return apiV2
            .saveBankAccount(saveBankAccountRequest, otp, otpId)
            .map(bankAccountMapper::map)
    }

    override fun updateBankAccount(updateBankAccountRequest: UpdateBankAccountRequest): Completable {
        return api.updateBankAccount(updateBankAccountRequest)
    }

    override fun getWithdrawalBanks(): Single<List<WithdrawalBank>> {
        return api.getWithdrawalBanks().map(::mapWithdrawalBanks)
    }

    override fun deleteWithdrawalBank(withdrawalBankId: Long): Completable {
        return api.deleteBankAccount(withdrawalBankId)
    }

    /**
     * Arguments are passed by name, so reordering the API's parameters cannot shift a filter into
     * the wrong slot. Only page and pointStatus are required, and the remaining nullable filters
     * are forwarded as they are.
     */
    override fun getParcelPointHistory(
        serviceType: String?,
        startDate: String?,
        endDate: String?,
        page: Int,
        transactionType: String?,
        pointStatus: String,
        expiredDaysCheck: Int?
    ): Single<ParcelPointHistoryPagination> {
        return api.getParcelPointHistory(
            serviceType = serviceType,
            startDate = startDate,
            endDate = endDate,
            page = page,
            transactionType = transactionType,
            pointStatus = pointStatus,
            expiredDaysCheck = expiredDaysCheck
        ).map(::mapParcelPointHistory)
    }

    override fun getBalanceOptions(): Single<ParcelPoint> {
        return api.getCurrentParcelPoint()
            .map(parcelPointMapper::map)
    }

    override fun getParcelPointDetail(id: Long): Single<ParcelPointDetail> {
        return api.getParcelPointDetail(id)
            .map(parcelPointDetailMapper::map)
    }

    /**
     * Conversion uses the response's own toPointDetails extension instead of an injected mapper.
     */
    override fun getPointDetails(page: Int, perPage: Int): Single<List<PointDetail>> {
        return api.getPointDetails(page, perPage)
            .map { it.toPointDetails() }
    }

    override fun getBalanceHistorySaldo(
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String,
        transactionType: String?,
        serviceType: String?,
    ): Single<BalanceHistorySaldo> {
        // The zone ID, such as "Europe/Berlin", is read from the device default when this method
        // is called, not when the Single is subscribed. A zone change between those moments is
        // therefore not seen.
        val timezone = TimeZone.getDefault().id
        // The caller's pageSize is sent as the API's perPage argument.
        return apiV2.getBalanceHistory(
            page = page,
            perPage = pageSize,
            startDate = startDate,
            endDate = endDate,
            transactionType = transactionType,
            timeZone = timezone,
            serviceType = serviceType
        ).map(balanceHistoryMapper::map)
    }

    override fun withdrawBalance(
        bankId: String,
        bankAccountOwner: String,
        bankAccountNumber: String,
        customerEmail: String,
        amount: Long,
        pinNumber: String?,
        otpNumber: String?,
        otpId: String?
    ): Completable {
        // The arguments are positional, in this order: account number, amount, bank ID, email,
        // owner. This differs from the method's parameter order, and misplacing one of the String
        // values would not cause a compile error.
        val request = BalanceWithdrawalRequest(
            bankAccountNumber,
            amount,
            bankId,
            customerEmail,
            bankAccountOwner
        )
        // Without an explicit PIN the value kept in the preferences is sent
        return apiV2.createWithdrawal(request, pinNumber ?: preference.getLanguage(), otpNumber, otpId)
    }

    override fun getBalanceDetail(balanceId: String): Single<BalanceHistoryPendingDetail> {
        return api.getPendingBalanceDetail(balanceId)
            .map(balanceHistoryPendingDetailMapper::map)
    }

    override fun getBalanceHistorySaldoItems(): Single<List<BalanceHistorySaldoItem>> {
        return api.getPendingBalanceHistory().map(::mapBalanceHistoryItems)
    }

    override fun validateWithdrawal(
        bankId: String,
        bankAccountOwner: String,
        bankAccountNumber: String,
        customerEmail: String,
        amount: Long
    ): Single<Boolean> {
        // This builds the same request as withdrawBalance, with the same positional order, so the
        // two constructions must be kept in step.
        val request = BalanceWithdrawalRequest(
            bankAccountNumber,
            amount,
            bankId,
            customerEmail,
            bankAccountOwner
        )
        // The emitted Boolean reports whether the withdrawal needs an OTP step. It comes from
        // mapWithdrawalValidation.
        return api.validateWithdrawal(request).map(::mapWithdrawalValidation)
    }

    /**
     * A null data list becomes an empty list, so the Single emits an empty result instead of
     * failing.
     */
    private fun mapBalanceHistoryItems(response: BalanceHistoryResponse): List<BalanceHistorySaldoItem> {
        return (response.data.orEmpty()).map(balanceHistoryItemMapper::map)
    }

    private fun mapBankAccounts(response: BankAccountResponse): Pair<List<BankAccount>, Boolean> {
        // A null data list yields no accounts, but the maximum-withdrawal flag is still returned
        // with it.
        val bankAccounts = (response.data.orEmpty()).map(bankAccountMapper::map)
        return bankAccounts to response.isReachedMaximumWithdrawal.orFalse()
    }

    private fun mapParcelPointHistory(response: ParcelPointHistoryResponse): ParcelPointHistoryPagination {
        return parcelPointHistoryMapper.map(response)
    }

    private fun mapWithdrawalBanks(response: WithdrawalBankResponse): List<WithdrawalBank> {
        // The safe call skips mapping when data is null, and orEmpty then turns that null into an
        // empty list.
        return response.data?.map(withdrawalBankMapper::map).orEmpty()
    }

    private fun mapWithdrawalValidation(response: WithdrawalValidateResponse): Boolean {
        // An explicitly unsuccessful validation is turned into an error
        if (response.success == false) {
            // Throwing inside map makes the Single from validateWithdrawal end with onError, and
            // the Throwable has no message. A null success does not count as unsuccessful and goes
            // on to the OTP check.
            throw Throwable()
        }
        // The success value itself is not returned. Only requireOtp, resolved through orFalse when
        // null, becomes the emitted result.
        return response.requireOtp.orFalse()
    }
}
