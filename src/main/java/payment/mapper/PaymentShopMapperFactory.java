/*
 * Builds PaymentShopMapper objects around a PaymentShopDetailMapper taken from a Provider. get
 * fetches one detail mapper per call and passes it to newInstance, which only calls the
 * constructor. create yields a distinct factory each time.
 */
package payment.mapper;

public final class PaymentShopMapperFactory implements javax.inject.Provider<PaymentShopMapper> {
    /**
     * A PaymentShopDetailMapperFactory fits here, since it implements the same Provider type.
     */
    public final javax.inject.Provider<PaymentShopDetailMapper> paymentShopDetailMapperProvider;

    public PaymentShopMapperFactory(javax.inject.Provider<PaymentShopDetailMapper> paymentShopDetailMapperProvider) {
        this.paymentShopDetailMapperProvider = paymentShopDetailMapperProvider;
    }

    public static PaymentShopMapperFactory create(javax.inject.Provider<PaymentShopDetailMapper> paymentShopDetailMapperProvider) {
        return new PaymentShopMapperFactory(paymentShopDetailMapperProvider);
    }

    public static PaymentShopMapper newInstance(PaymentShopDetailMapper paymentShopDetailMapper) {
        return new PaymentShopMapper(paymentShopDetailMapper);
    }

    @Override
    public PaymentShopMapper get() {
        return newInstance(this.paymentShopDetailMapperProvider.get());
    }
}
