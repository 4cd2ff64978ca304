/*
 * Builds PaymentDataMapper objects around a PaymentMapper obtained from a Provider. get pulls one
 * PaymentMapper per call and hands it to newInstance, which just runs the constructor. Unlike the
 * no-dependency factories, create returns a new factory each time.
 */
package payment.mapper;

public final class PaymentDataMapperFactory implements javax.inject.Provider<PaymentDataMapper> {
    /**
     * A PaymentMapperFactory can serve as this provider, since it implements the same Provider
     * type.
     */
    public final javax.inject.Provider<PaymentMapper> paymentMapperProvider;

    public PaymentDataMapperFactory(javax.inject.Provider<PaymentMapper> paymentMapperProvider) {
        this.paymentMapperProvider = paymentMapperProvider;
    }

    public static PaymentDataMapperFactory create(javax.inject.Provider<PaymentMapper> paymentMapperProvider) {
        return new PaymentDataMapperFactory(paymentMapperProvider);
    }

    public static PaymentDataMapper newInstance(PaymentMapper paymentMapper) {
        return new PaymentDataMapper(paymentMapper);
    }

    @Override
    public PaymentDataMapper get() {
        return newInstance(this.paymentMapperProvider.get());
    }
}
