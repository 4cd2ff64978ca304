package payment.mapper;

/**
 * Builds a PaymentChargeMapper around a PaymentActionMapper. The action mapper is requested from
 * the provider each time get() runs, and a new charge mapper is returned.
 */
public final class PaymentChargeMapperFactory implements b20.a_2<PaymentChargeMapper> {
    public final b20.a_2<PaymentActionMapper> paymentActionMapperProvider;

    public PaymentChargeMapperFactory(b20.a_2<PaymentActionMapper> paymentActionMapperProvider) {
        this.paymentActionMapperProvider = paymentActionMapperProvider;
    }

    public static PaymentChargeMapperFactory create(b20.a_2<PaymentActionMapper> paymentActionMapperProvider) {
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
