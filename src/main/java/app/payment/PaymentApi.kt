package app.payment

import c10.a_2
import c10.w_2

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
    ): w_2<PaymentDataResponse>

    /**
     * This shares its path with getPaymentHistoryDetailByInvoice; only the hash and key query
     * parameters differ.
     */
    @GET("shipment/payment/me/{invoiceId}")
    fun getPaymentHistoryDetail(
        @Path("invoiceId") invoiceId: String,
        @Query("hash") hash: String,
        @Query("key") key: String
    ): w_2<PaymentHistoryDetailResponse>

    @GET("shipment/payment/me/{invoiceId}")
    fun getPaymentHistoryDetailByInvoice(
        @Path("invoiceId") invoiceId: String
    ): w_2<PaymentHistoryDetailResponse>

    /**
     * An absolute URL makes Retrofit ignore the base URL, so this call reaches the same host
     * whichever Retrofit instance built the interface.
     */
    @POST("https://algo-api.courier.example/v1/shipment/payment/me/cancel")
    fun cancelPayment(
        @Body request: CancelPaymentRequest
    ): a_2

    /**
     * Null query values are left out of the URL. Kotlin callers who omit sortBy send the enum name
     * of NEWEST. timeZone is always required.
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
    ): w_2<PaymentHistoryPaginateResponse>

    @POST("shipment/payment/invoice/cancel")
    fun cancelInvoice(
        @Body request: CancelPaymentRequest
    ): a_2

    /**
     * When pin is null, Retrofit sends no Pin header at all.
     */
    @POST("shipment/payment/me/charge")
    fun chargePayment(
        @Body request: PaymentChargeRequest,
        @Header("Pin") pin: String?
    ): w_2<PaymentChargeResponse>

    @GET("shipment/payment/me/cod")
    fun getPaymentCod(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("shipment_type") shipmentType: String?,
        @Query("sort") sort: String?
    ): w_2<PaymentCodResponse>

    @GET("shipment/masterdata/ewallet")
    fun getEWallets(): w_2<EWalletsResponse>

    /**
     * The phone number becomes a path segment, so reserved characters in it are percent-encoded.
     */
    @GET("shipment/payment/ovo/check-phone-number/{phoneNumber}")
    fun checkOvoPhoneNumber(
        @Path("phoneNumber") phoneNumber: String
    ): w_2<CheckPhoneNumberOVOResponse>

    @GET("shipment/payment/me/pending")
    fun getPendingPayment(
        @Query("phone_number") phoneNumber: String
    ): w_2<PendingPaymentResponse>

    @GET("shipment/payment/ovo/topup-instruction")
    fun getOvoTopUpInstruction(): w_2<OVOTopUpInstructionResponse>

    @GET("shipment/payment/ovo/account-unbinding")
    fun unbindOvo(): w_2<BindingOVOResponse>

    @POST("shipment/payment/ovo/account-binding")
    fun bindOvo(
        @Body bindingOvoRequest: BindingOVORequest
    ): w_2<BindingOVOResponse>

    /**
     * The caller supplies the whole URL. A relative value resolves against this instance's base
     * URL.
     */
    @GET
    fun getCallbackOvo(
        @Url url: String
    ): w_2<CallbackOVOResponse>

    /**
     * shipmentType picks the path segment, and the request object is sent as the body.
     */
    @POST("shipment/loyalty-program/potential-point/{shipmentType}")
    fun getEstimationPoint(
        @Path("shipmentType") shipmentType: String,
        @Body getEstimationPointRequest: GetEstimationPointRequest
    ): w_2<GetEstimationPointResponse>
}
