/*
 * Retrofit interface for the balance, withdrawal bank-account, withdrawal and parcel-point HTTP
 * endpoints, all under relative shipment paths resolved against the Retrofit base URL. Calls that
 * carry data return an RxJava Single decoded into a response entity, and calls where only success
 * matters return a Completable. No request is sent until the returned stream is subscribed, and
 * each subscription sends its own request.
 */
package app.balance4

import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.balance.entity.BalanceHistoryPendingDetailResponse
import com.quavivik.services.consumer.data.balance.entity.BalanceHistoryResponse
import com.quavivik.services.consumer.data.balance.entity.BalanceResponse
import com.quavivik.services.consumer.data.balance.entity.BalanceWithdrawalRequest
import com.quavivik.services.consumer.data.balance.entity.BankAccountResponse
import com.quavivik.services.consumer.data.balance.entity.ParcelPointDetailResponse
import com.quavivik.services.consumer.data.balance.entity.PointDetailResponse
import com.quavivik.services.consumer.data.balance.entity.ParcelPointResponse
import com.quavivik.services.consumer.data.balance.entity.SaveBankAccountRequest
import com.quavivik.services.consumer.data.balance.entity.UpdateBankAccountRequest
import com.quavivik.services.consumer.data.balance.entity.ValidateBankAccountResponse
import com.quavivik.services.consumer.data.balance.entity.WithdrawalBankResponse
import com.quavivik.services.consumer.data.balance.entity.WithdrawalValidateResponse
import com.quavivik.services.consumer.data.shipment.entity.ParcelPointHistoryResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BalanceApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null transactionType or
     * serviceType drops that filter, while page, per_page, both dates and time_zone are always
     * sent.
     */
    @GET("shipment/balance/history")
    fun getBalanceHistory(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("time_zone") timeZone: String,
        @Query("transaction_type") transactionType: String?,
        @Query("service_type") serviceType: String?
    ): Single<BalanceHistoryResponse>

    @GET("shipment/balance/current")
    fun getCurrentBalance(): Single<BalanceResponse>

    @GET("shipment/masterdata/bank/withdrawal")
    fun getWithdrawalBanks(): Single<WithdrawalBankResponse>

    /**
     * Both the bank id and the account number go into the query string, so the account number is
     * part of the request URL.
     */
    @GET("shipment/withdrawal/bank/check-account")
    fun checkBankAccount(
        @Query("bank_id") bankId: String,
        @Query("bank_account_number") bankAccountNumber: String
    ): Single<ValidateBankAccountResponse>

    @GET("shipment/withdrawal/bank")
    fun getBankAccount(): Single<BankAccountResponse>

    /**
     * GET, PUT, POST and DELETE share the path shipment/withdrawal/bank, and the HTTP verb alone
     * picks the operation; this update sends no otp headers.
     */
    @PUT("shipment/withdrawal/bank")
    fun updateBankAccount(
        @Body updateBankAccountRequest: UpdateBankAccountRequest
    ): Completable

    /**
     * Saving needs non-null otp and otp_id headers, and the reply is decoded as the nested
     * BankAccountResponse.Data, not the full BankAccountResponse.
     */
    @POST("shipment/withdrawal/bank")
    fun saveBankAccount(
        @Body saveBankAccountRequest: SaveBankAccountRequest,
        @Header("otp") otp: String,
        @Header("otp_id") otpId: String
    ): Single<BankAccountResponse.Data>

    /**
     * The account to remove is named by a query parameter, not a path segment, because DELETE here
     * has no body.
     */
    @DELETE("shipment/withdrawal/bank")
    fun deleteBankAccount(
        @Query("withdrawal_bank_id") withdrawalBankId: Long
    ): Completable

    /**
     * Takes the same BalanceWithdrawalRequest body as createWithdrawal but posts to the validate
     * path and returns a WithdrawalValidateResponse instead of only completing.
     */
    @POST("shipment/withdrawal/me/validate")
    fun validateWithdrawal(
        @Body balanceBalanceWithdrawalRequest: BalanceWithdrawalRequest
    ): Single<WithdrawalValidateResponse>

    @GET("shipment/current/parcel-point")
    fun getCurrentParcelPoint(): Single<ParcelPointResponse>

    /**
     * The Long historyId is converted to text and placed in the path segment.
     */
    @GET("shipment/parcel-point/{historyId}")
    fun getParcelPointDetail(
        @Path("historyId") historyId: Long
    ): Single<ParcelPointDetailResponse>

    /**
     * Pin, otp and otp_id are nullable, and Retrofit omits a header whose value is null, so a call
     * can send any subset of them.
     */
    @POST("shipment/withdrawal/me")
    fun createWithdrawal(
        @Body balanceBalanceWithdrawalRequest: BalanceWithdrawalRequest,
        @Header("Pin") pin: String?,
        @Header("otp") otp: String?,
        @Header("otp_id") otpId: String?
    ): Completable

    /**
     * pointStatus is always sent and page is required, while every nullable filter, including
     * expiredDaysCheck, is omitted from the URL when null.
     */
    @GET("shipment/parcel-point")
    fun getParcelPointHistory(
        @Query("service_type") serviceType: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("page") page: Int,
        @Query("transaction_type") transactionType: String?,
        @Query("point_status") pointStatus: String,
        @Query("expired_days_check") expiredDaysCheck: Int?
    ): Single<ParcelPointHistoryResponse>

    /**
     * Takes no parameters and is decoded into the same BalanceHistoryResponse type as
     * getBalanceHistory.
     */
    @GET("shipment/balance/balance-grace-period/history")
    fun getPendingBalanceHistory(): Single<BalanceHistoryResponse>

    /**
     * Paged with page and per_page like getBalanceHistory, but has no date or type filters.
     */
    @GET("shipment/parcel-point/detail")
    fun getPointDetails(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<PointDetailResponse>

    /**
     * The String balanceId is URL-encoded into the path segment before the request is sent.
     */
    @GET("shipment/balance/balance-grace-period/history/{balanceId}")
    fun getPendingBalanceDetail(
        @Path("balanceId") balanceId: String
    ): Single<BalanceHistoryPendingDetailResponse>
}
