package payment.mapper;

/**
 * Builds a PaymentDataMapper from a PaymentMapper taken from the provider. Each get() call asks
 * the provider again and returns a new mapper.
 */
public final class PaymentDataMapperFactory implements b20.a_2<PaymentDataMapper> {
    public final b20.a_2<PaymentMapper> paymentMapperProvider;

    public PaymentDataMapperFactory(b20.a_2<PaymentMapper> paymentMapperProvider) {
        this.paymentMapperProvider = paymentMapperProvider;
    }

    public static PaymentDataMapperFactory create(b20.a_2<PaymentMapper> paymentMapperProvider) {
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
