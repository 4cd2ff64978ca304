/*
 * Builds the PaymentMethodMapper class imported from the data package, giving it a voucher invoice
 * response mapper and a PaymentActionMapper, each taken from a Provider. get fetches one of each
 * per call, voucher mapper first, and passes both to newInstance, which calls the constructor in
 * that same order. create returns a new factory each time.
 */
package payment.mapper;

import com.quavivik.services.consumer.data.payment.mapper.PaymentMethodMapper;

import app.mapper.CalculateInvoiceUsingVoucherResponseMapper;

public final class PaymentMethodMapperFactory implements javax.inject.Provider<PaymentMethodMapper> {
    /**
     * A PaymentActionMapperFactory fits here, since it implements the same Provider type.
     */
    public final javax.inject.Provider<PaymentActionMapper> paymentActionMapperProvider;
    /**
     * Supplies CalculateInvoiceUsingVoucherResponseMapper. The field name differs from the type
     * name but refers to the same dependency.
     */
    public final javax.inject.Provider<CalculateInvoiceUsingVoucherResponseMapper> calculateInvoiceUsingVoucherMapperProvider;

    public PaymentMethodMapperFactory(javax.inject.Provider<CalculateInvoiceUsingVoucherResponseMapper> calculateInvoiceUsingVoucherMapperProvider, javax.inject.Provider<PaymentActionMapper> paymentActionMapperProvider) {
        this.calculateInvoiceUsingVoucherMapperProvider = calculateInvoiceUsingVoucherMapperProvider;
        this.paymentActionMapperProvider = paymentActionMapperProvider;
    }

    public static PaymentMethodMapperFactory create(javax.inject.Provider<CalculateInvoiceUsingVoucherResponseMapper> calculateInvoiceUsingVoucherMapperProvider, javax.inject.Provider<PaymentActionMapper> paymentActionMapperProvider) {
        return new PaymentMethodMapperFactory(calculateInvoiceUsingVoucherMapperProvider, paymentActionMapperProvider);
    }

    public static PaymentMethodMapper newInstance(CalculateInvoiceUsingVoucherResponseMapper calculateInvoiceUsingVoucherResponseMapper, PaymentActionMapper paymentActionMapper) {
        return new PaymentMethodMapper(calculateInvoiceUsingVoucherResponseMapper, paymentActionMapper);
    }

    @Override
    public PaymentMethodMapper get() {
        // The argument order must match newInstance: voucher mapper first, action mapper second.
        return newInstance(this.calculateInvoiceUsingVoucherMapperProvider.get(), this.paymentActionMapperProvider.get());
    }
}
