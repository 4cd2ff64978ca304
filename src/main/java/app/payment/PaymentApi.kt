/*
 * Declares the Retrofit endpoints for payments: payment summaries, paged history and details,
 * cancelling payments and invoices, charging, cash-on-delivery listings, e-wallets, OVO account
 * binding and loyalty point estimates. Each method maps to one HTTP call. Single endpoints yield
 * one parsed response body, while Completable ones only report success or failure. Paths are
 * relative, so they resolve against the base URL of whichever Retrofit built the instance, which
 * is how PaymentModule gets several instances from this one interface.
 */
package app.payment

import io.reactivex.Completable
import io.reactivex.Single

import com.quavivik.services.consumer.data.common.entity.CallbackOVOResponse
import com.quavivik.services.consumer.data.payment.entity.BindingOVORequest
import com.quavivik.services.consumer.data.payment.entity.BindingOVOResponse
import com.quavivik.services.consumer.data.payment.entity.CancelPaymentRequest
import com.quavivik.services.consumer.data.payment.entity.CheckPhoneNumberOVOResponse
import com.quavivik.services.consumer.data.payment.entity.EWalletsResponse
import com.quavivik.services.consumer.data.payment.entity.GetEstimationPointRequest
import com.quavivik.services.consumer.data.payment.entity.GetEstimationPointResponse
import com.quavivik.services.consumer.data.payment.entity.OVOTopUpInstructionResponse
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeResponse
import com.quavivik.services.consumer.data.payment.entity.PaymentCodResponse
import com.quavivik.services.consumer.data.payment.entity.PaymentDataResponse
import com.quavivik.services.consumer.data.payment.entity.PaymentHistoryDetailResponse
import com.quavivik.services.consumer.data.payment.entity.PaymentHistoryPaginateResponse
import com.quavivik.services.consumer.data.payment.entity.PendingPaymentResponse
import com.quavivik.services.consumer.view.payment.outstanding.PaymentSortingType

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PaymentApi {
    @GET("shipment/payment/me")
    fun getPaymentData(
        @Query("history") historyType: Int
    ): Single<PaymentDataResponse>

    /**
     * Shares its path with getPaymentHistoryDetailByInvoice below and differs only by also sending
     * hash and key as query parameters.
     */
    @GET("shipment/payment/me/{invoiceId}")
    fun getPaymentHistoryDetail(
        @Path("invoiceId") invoiceId: String,
        @Query("hash") hash: String,
        @Query("key") key: String
    ): Single<PaymentHistoryDetailResponse>

    @GET("shipment/payment/me/{invoiceId}")
    fun getPaymentHistoryDetailByInvoice(
        @Path("invoiceId") invoiceId: String
    ): Single<PaymentHistoryDetailResponse>

    /**
     * As a Completable, the response body is not read, so the caller only learns whether the call
     * succeeded.
     */
    @POST("shipment/payment/me/cancel")
    fun cancelPayment(
        @Body request: CancelPaymentRequest
    ): Completable

    /**
     * Retrofit leaves null query values out of the URL. sortBy becomes NEWEST's enum name only
     * when a Kotlin caller omits it, and passing null explicitly drops the parameter. timeZone is
     * always sent.
     */
    @GET("shipment/payment/me/paginate")
    fun getPaymentHistoryPaginate(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("invoice_type") invoiceType: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("payment_method") paymentMethod: String?,
        @Query("sort_by") sortBy: String? = PaymentSortingType.NEWEST.name,
        @Query("time_zone") timeZone: String
    ): Single<PaymentHistoryPaginateResponse>

    @POST("shipment/payment/invoice/cancel")
    fun cancelInvoice(
        @Body request: CancelPaymentRequest
    ): Completable

    /**
     * A null pin leaves the Pin header out of the request.
     */
    @POST("shipment/payment/me/charge")
    fun chargePayment(
        @Body request: PaymentChargeRequest,
        @Header("Pin") pin: String?
    ): Single<PaymentChargeResponse>

    @GET("shipment/payment/me/cod")
    fun getPaymentCod(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("shipment_type") shipmentType: String?,
        @Query("sort") sort: String?
    ): Single<PaymentCodResponse>

    @GET("shipment/masterdata/ewallet")
    fun getEWallets(): Single<EWalletsResponse>

    /**
     * The phone number goes into the path, so Retrofit URL-encodes it as a path segment.
     */
    @GET("shipment/payment/ovo/check-phone-number/{phoneNumber}")
    fun checkOvoPhoneNumber(
        @Path("phoneNumber") phoneNumber: String
    ): Single<CheckPhoneNumberOVOResponse>

    @GET("shipment/payment/me/pending")
    fun getPendingPayment(
        @Query("phone_number") phoneNumber: String
    ): Single<PendingPaymentResponse>

    @GET("shipment/payment/ovo/topup-instruction")
    fun getOvoTopUpInstruction(): Single<OVOTopUpInstructionResponse>

    /**
     * Unbinding is a GET with no body and reuses the binding response type.
     */
    @GET("shipment/payment/ovo/account-unbinding")
    fun unbindOvo(): Single<BindingOVOResponse>

    @POST("shipment/payment/ovo/account-binding")
    fun bindOvo(
        @Body bindingOvoRequest: BindingOVORequest
    ): Single<BindingOVOResponse>

    /**
     * There is no fixed path. Retrofit resolves the caller's url against the base URL, or uses it
     * as is when it is absolute.
     */
    @GET
    fun getCallbackOvo(
        @Url url: String
    ): Single<CallbackOVOResponse>

    /**
     * shipmentType fills the path segment, and the body carries the data the estimate is computed
     * from.
     */
    @POST("shipment/loyalty-program/potential-point/{shipmentType}")
    fun getEstimationPoint(
        @Path("shipmentType") shipmentType: String,
        @Body getEstimationPointRequest: GetEstimationPointRequest
    ): Single<GetEstimationPointResponse>
}
