package payment.mapper;

/**
 * Builds a PaymentShopMapper around a PaymentShopDetailMapper. The dependency is fetched from the
 * provider on every get(), and a new mapper is returned each time.
 */
public final class PaymentShopMapperFactory implements b20.a_2<PaymentShopMapper> {
    public final b20.a_2<PaymentShopDetailMapper> paymentShopDetailMapperProvider;

    public PaymentShopMapperFactory(b20.a_2<PaymentShopDetailMapper> paymentShopDetailMapperProvider) {
        this.paymentShopDetailMapperProvider = paymentShopDetailMapperProvider;
    }

    public static PaymentShopMapperFactory create(b20.a_2<PaymentShopDetailMapper> paymentShopDetailMapperProvider) {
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
