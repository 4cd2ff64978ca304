/*
 * Provides PaymentHistoryMapper objects, each built around a PaymentMapper obtained from a stored
 * Provider. get fetches one PaymentMapper per call and passes it to newInstance, which only
 * invokes the constructor. create wraps the constructor, so each call yields a distinct factory.
 */
package payment.mapper;

public final class PaymentHistoryMapperFactory implements javax.inject.Provider<PaymentHistoryMapper> {
    /**
     * PaymentMapperFactory implements the matching Provider type and can be passed here.
     */
    public final javax.inject.Provider<PaymentMapper> paymentMapperProvider;

    public PaymentHistoryMapperFactory(javax.inject.Provider<PaymentMapper> paymentMapperProvider) {
        this.paymentMapperProvider = paymentMapperProvider;
    }

    public static PaymentHistoryMapperFactory create(javax.inject.Provider<PaymentMapper> paymentMapperProvider) {
        return new PaymentHistoryMapperFactory(paymentMapperProvider);
    }

    public static PaymentHistoryMapper newInstance(PaymentMapper paymentMapper) {
        return new PaymentHistoryMapper(paymentMapper);
    }

    @Override
    public PaymentHistoryMapper get() {
        return newInstance(this.paymentMapperProvider.get());
    }
}
