/*
 * Builds PaymentChargeMapper objects that depend on a PaymentActionMapper held behind a Provider.
 * On each call, get asks that provider for a mapper and passes it to newInstance, which only calls
 * the constructor. create is the constructor in static form, so each call yields a separate
 * factory.
 */
package payment.mapper;

public final class PaymentChargeMapperFactory implements javax.inject.Provider<PaymentChargeMapper> {
    /**
     * A PaymentActionMapperFactory fits here, since it implements this same Provider type.
     */
    public final javax.inject.Provider<PaymentActionMapper> paymentActionMapperProvider;

    public PaymentChargeMapperFactory(javax.inject.Provider<PaymentActionMapper> paymentActionMapperProvider) {
        this.paymentActionMapperProvider = paymentActionMapperProvider;
    }

    public static PaymentChargeMapperFactory create(javax.inject.Provider<PaymentActionMapper> paymentActionMapperProvider) {
        return new PaymentChargeMapperFactory(paymentActionMapperProvider);
    }

    public static PaymentChargeMapper newInstance(PaymentActionMapper paymentActionMapper) {
        return new PaymentChargeMapper(paymentActionMapper);
    }

    @Override
    public PaymentChargeMapper get() {
        return newInstance(this.paymentActionMapperProvider.get());
    }
}
