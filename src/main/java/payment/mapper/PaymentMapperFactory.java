/*
 * Assembles PaymentMapper objects from five mapper dependencies, each held behind its own
 * javax.inject.Provider. get asks each provider for one value per call and passes them to
 * newInstance in the order shipment, payment method, shop, product item, subscription. create, the
 * constructor and newInstance all use that order, which is also the PaymentMapper constructor's
 * order. The factories in this package for PaymentShipmentMapper, PaymentShopMapper,
 * PaymentProductItemMapper, PaymentSubscriptionMapper and the imported PaymentMethodMapper each
 * implement the matching Provider type, so they can be wired in as these providers.
 */
package payment.mapper;

import com.quavivik.services.consumer.data.payment.mapper.PaymentMethodMapper;

public final class PaymentMapperFactory implements javax.inject.Provider<PaymentMapper> {
    /**
     * Supplies the PaymentMethodMapper from the imported data package, not a mapper of this
     * package. PaymentMethodMapperFactory produces exactly that type.
     */
    public final javax.inject.Provider<PaymentMethodMapper> mapperProvider;
    /**
     * Fields are declared in a different order from the parameters; each is assigned by name, so
     * this order has no effect.
     */
    public final javax.inject.Provider<PaymentShipmentMapper> paymentShipmentMapperProvider;
    public final javax.inject.Provider<PaymentShopMapper> paymentShopMapperProvider;
    public final javax.inject.Provider<PaymentSubscriptionMapper> paymentSubscriptionMapperProvider;
    public final javax.inject.Provider<PaymentProductItemMapper> paymentProductItemMapperProvider;

    public PaymentMapperFactory(javax.inject.Provider<PaymentShipmentMapper> paymentShipmentMapperProvider, javax.inject.Provider<PaymentMethodMapper> mapperProvider, javax.inject.Provider<PaymentShopMapper> paymentShopMapperProvider, javax.inject.Provider<PaymentProductItemMapper> paymentProductItemMapperProvider, javax.inject.Provider<PaymentSubscriptionMapper> paymentSubscriptionMapperProvider) {
        this.paymentShipmentMapperProvider = paymentShipmentMapperProvider;
        this.mapperProvider = mapperProvider;
        this.paymentShopMapperProvider = paymentShopMapperProvider;
        this.paymentProductItemMapperProvider = paymentProductItemMapperProvider;
        this.paymentSubscriptionMapperProvider = paymentSubscriptionMapperProvider;
    }

    public static PaymentMapperFactory create(javax.inject.Provider<PaymentShipmentMapper> paymentShipmentMapperProvider, javax.inject.Provider<PaymentMethodMapper> mapperProvider, javax.inject.Provider<PaymentShopMapper> paymentShopMapperProvider, javax.inject.Provider<PaymentProductItemMapper> paymentProductItemMapperProvider, javax.inject.Provider<PaymentSubscriptionMapper> paymentSubscriptionMapperProvider) {
        return new PaymentMapperFactory(paymentShipmentMapperProvider, mapperProvider, paymentShopMapperProvider, paymentProductItemMapperProvider, paymentSubscriptionMapperProvider);
    }

    public static PaymentMapper newInstance(PaymentShipmentMapper paymentShipmentMapper, PaymentMethodMapper paymentMethodMapper, PaymentShopMapper paymentShopMapper, PaymentProductItemMapper paymentProductItemMapper, PaymentSubscriptionMapper paymentSubscriptionMapper) {
        return new PaymentMapper(paymentShipmentMapper, paymentMethodMapper, paymentShopMapper, paymentProductItemMapper, paymentSubscriptionMapper);
    }

    @Override
    public PaymentMapper get() {
        // Providers are called left to right, so a change to the parameter order must also be made
        // in newInstance and in the mapper's constructor.
        return newInstance(this.paymentShipmentMapperProvider.get(), this.mapperProvider.get(), this.paymentShopMapperProvider.get(), this.paymentProductItemMapperProvider.get(), this.paymentSubscriptionMapperProvider.get());
    }
}
