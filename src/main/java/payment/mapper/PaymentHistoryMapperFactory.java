package payment.mapper;

/**
 * Wraps a PaymentMapper supplied by the provider. Each get() call fetches the dependency again and
 * returns a new PaymentHistoryMapper.
 */
public final class PaymentHistoryMapperFactory implements b20.a_2<PaymentHistoryMapper> {
    public final b20.a_2<PaymentMapper> paymentMapperProvider;

    public PaymentHistoryMapperFactory(b20.a_2<PaymentMapper> paymentMapperProvider) {
        this.paymentMapperProvider = paymentMapperProvider;
    }

    public static PaymentHistoryMapperFactory create(b20.a_2<PaymentMapper> paymentMapperProvider) {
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
