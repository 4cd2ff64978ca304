/*
 * Creates PaymentApi Retrofit services and assembles PaymentRepositoryImpl from them, a preference
 * store and nine mappers. The four API factories have identical bodies, so each instance differs
 * only by the Retrofit passed in, and its base URL and client setup decide where that instance's
 * calls go.
 */
package app.payment

import app.payment8.PaymentRepository

import payment.PaymentRepositoryImpl

import app.preferences.PreferenceStore

import payment.mapper.EWalletMapper
import payment.mapper.OvoTopUpMenuMapper
import payment.mapper.PaymentChargeMapper
import payment.mapper.PaymentCodResponseMapper
import payment.mapper.PaymentDataMapper
import payment.mapper.PaymentHistoryMapper
import payment.mapper.PaymentMapper
import payment.mapper.PendingPaymentMapper

import retrofit2.Retrofit

class PaymentModule {
    fun providePaymentApi(retrofit: Retrofit): PaymentApi =
        retrofit.create(PaymentApi::class.java)

    fun providePaymentApiV2(retrofit: Retrofit): PaymentApi =
        retrofit.create(PaymentApi::class.java)

    fun providePaymentApiV3(retrofit: Retrofit): PaymentApi =
        retrofit.create(PaymentApi::class.java)

    fun providePaymentApiV5(retrofit: Retrofit): PaymentApi =
        retrofit.create(PaymentApi::class.java)

    /**
     * The four PaymentApi parameters share one type, so the compiler cannot catch a swap. They are
     * passed on positionally, and their order must match PaymentRepositoryImpl's constructor, or
     * calls would reach the wrong base URL.
     */
    fun providePaymentRepository(
        paymentApi: PaymentApi,
        paymentApiV2: PaymentApi,
        paymentApiV3: PaymentApi,
        paymentApiV5: PaymentApi,
        preference: PreferenceStore,
        paymentHistoryDetailMapper: PaymentHistoryMapper,
        combinedPaymentMapper: PaymentDataMapper,
        paymentChargeMapper: PaymentChargeMapper,
        paymentMapper: PaymentMapper,
        eWalletMapper: EWalletMapper,
        ovoTopUpInstructionMapper: OvoTopUpMenuMapper,
        paymentCodMapper: PaymentCodResponseMapper,
        pendingPaymentMapper: PendingPaymentMapper
    ): PaymentRepository =
        PaymentRepositoryImpl(
            paymentApi,
            paymentApiV2,
            paymentApiV3,
            paymentApiV5,
            preference,
            paymentHistoryDetailMapper,
            combinedPaymentMapper,
            paymentChargeMapper,
            paymentMapper,
            eWalletMapper,
            ovoTopUpInstructionMapper,
            paymentCodMapper,
            pendingPaymentMapper
        )
}
