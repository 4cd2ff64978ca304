/*
 * Declares the RxJava contract for the user's balance, bank accounts, withdrawals and parcel
 * points. Each call returns a Single that emits one result or an error, or a Completable that only
 * signals success or failure, so callers must subscribe before anything happens. Withdrawal runs
 * in two steps here: validateWithdrawal takes the same account and amount fields that
 * withdrawBalance later sends together with its PIN or OTP values.
 */
package app.balance

import app.balance2.BalanceHistoryPendingDetail
import app.balance2.ParcelPoint
import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.balance.entity.SaveBankAccountRequest
import com.quavivik.services.consumer.data.balance.entity.UpdateBankAccountRequest
import com.quavivik.services.consumer.domain.balance.entity.Balance
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldo
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import com.quavivik.services.consumer.domain.balance.entity.ParcelPointDetail
import com.quavivik.services.consumer.domain.balance.entity.PointDetail
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalBank
import com.quavivik.services.consumer.domain.shipment.entity.ParcelPointHistoryPagination

interface BalanceService {

    fun getBalance(): Single<Balance>

    fun getBankAccount(bankId: String, bankAccountNumber: String): Single<BankAccount>

    fun getBankAccounts(): Single<Pair<List<BankAccount>, Boolean>>

    /**
     * Saving an account needs an OTP code and the id of the OTP request it answers, passed next to
     * the request body.
     */
    fun saveBankAccount(
        saveBankAccountRequest: SaveBankAccountRequest,
        otp: String,
        otpId: String
    ): Single<BankAccount>

    fun updateBankAccount(updateBankAccountRequest: UpdateBankAccountRequest): Completable

    fun getWithdrawalBanks(): Single<List<WithdrawalBank>>

    fun deleteWithdrawalBank(withdrawalBankId: Long): Completable

    fun getBalanceOptions(): Single<ParcelPoint>

    fun getParcelPointDetail(id: Long): Single<ParcelPointDetail>

    // One page of the user's point entries, perPage at most.
    fun getPointDetails(page: Int, perPage: Int): Single<List<PointDetail>>

    /**
     * Every filter here is nullable except pointStatus and page, so a caller must always choose a
     * status but may leave service type, dates, transaction type and the expiry-day check unset.
     */
    fun getParcelPointHistory(
        serviceType: String?,
        startDate: String?,
        endDate: String?,
        page: Int,
        transactionType: String?,
        pointStatus: String,
        expiredDaysCheck: Int?
    ): Single<ParcelPointHistoryPagination>

    /**
     * Unlike the parcel point history, the date range is required here and the page size is chosen
     * by the caller.
     */
    fun getBalanceHistorySaldo(
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String,
        transactionType: String?,
        serviceType: String?
    ): Single<BalanceHistorySaldo>

    /**
     * The PIN and both OTP values are nullable, so one call shape serves a withdrawal authorised
     * by PIN, by OTP or by neither.
     */
    fun withdrawBalance(
        bankId: String,
        bankAccountOwner: String,
        bankAccountNumber: String,
        customerEmail: String,
        amount: Long,
        pinNumber: String?,
        otpNumber: String?,
        otpId: String?
    ): Completable

    fun getBalanceDetail(balanceId: String): Single<BalanceHistoryPendingDetail>

    fun getBalanceHistorySaldoItems(): Single<List<BalanceHistorySaldoItem>>

    /**
     * Takes the first five withdrawBalance arguments and answers with a Boolean instead of
     * completing, so it can be checked before any PIN or OTP is asked for.
     */
    fun validateWithdrawal(
        bankId: String,
        bankAccountOwner: String,
        bankAccountNumber: String,
        customerEmail: String,
        amount: Long
    ): Single<Boolean>
}
