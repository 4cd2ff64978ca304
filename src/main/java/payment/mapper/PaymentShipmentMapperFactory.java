/*
 * Builds PaymentShipmentMapper objects from a PaymentDetailMapper and a ShipmentPickupMapper, each
 * obtained from its own Provider. get asks both providers once per call, detail mapper first, and
 * passes the results to newInstance in that order. create returns a new factory for every call.
 */
package payment.mapper;

import app.mapper.ShipmentPickupMapper;

public final class PaymentShipmentMapperFactory implements javax.inject.Provider<PaymentShipmentMapper> {
    public final javax.inject.Provider<ShipmentPickupMapper> shipmentPickupMapperProvider;
    /**
     * A PaymentDetailMapperFactory can serve as this provider, since it implements the matching
     * Provider type.
     */
    public final javax.inject.Provider<PaymentDetailMapper> paymentDetailMapperProvider;

    public PaymentShipmentMapperFactory(javax.inject.Provider<PaymentDetailMapper> paymentDetailMapperProvider, javax.inject.Provider<ShipmentPickupMapper> shipmentPickupMapperProvider) {
        this.paymentDetailMapperProvider = paymentDetailMapperProvider;
        this.shipmentPickupMapperProvider = shipmentPickupMapperProvider;
    }

    public static PaymentShipmentMapperFactory create(javax.inject.Provider<PaymentDetailMapper> paymentDetailMapperProvider, javax.inject.Provider<ShipmentPickupMapper> shipmentPickupMapperProvider) {
        return new PaymentShipmentMapperFactory(paymentDetailMapperProvider, shipmentPickupMapperProvider);
    }

    public static PaymentShipmentMapper newInstance(PaymentDetailMapper paymentDetailMapper, ShipmentPickupMapper shipmentPickupMapper) {
        return new PaymentShipmentMapper(paymentDetailMapper, shipmentPickupMapper);
    }

    @Override
    public PaymentShipmentMapper get() {
        // The argument order must match newInstance and the PaymentShipmentMapper constructor:
        // detail mapper first, pickup mapper second.
        return newInstance(this.paymentDetailMapperProvider.get(), this.shipmentPickupMapperProvider.get());
    }
}
