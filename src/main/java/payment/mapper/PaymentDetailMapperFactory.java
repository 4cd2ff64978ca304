/*
 * Assembles PaymentDetailMapper objects from four mapper dependencies, each held behind its own
 * javax.inject.Provider. get asks every provider for a value once per call and passes the four
 * results to newInstance, which calls the PaymentDetailMapper constructor with them in the same
 * positions. create and the constructor take the providers in the order simple account, shipment
 * pickup, shop item, reference package. That order matches newInstance and the mapper's
 * constructor, so any reordering has to be made in all four places together.
 */
package payment.mapper;

import app.account.mapper.SimpleAccountMapper;
import app.mapper.ShipmentPickupMapper;
import app.mapper.ShopItemMapper;

public final class PaymentDetailMapperFactory implements javax.inject.Provider<PaymentDetailMapper> {
    public final javax.inject.Provider<SimpleAccountMapper> simpleAccountMapperProvider;
    public final javax.inject.Provider<ShipmentPickupMapper> shipmentPickupMapperProvider;
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor
     * assigns them by name, so the declaration order has no effect.
     */
    public final javax.inject.Provider<PaymentReferencePackageMapper> paymentReferencePackageMapperProvider;
    /**
     * Each field is final and set once in the constructor, so every get call reuses the same four
     * providers.
     */
    public final javax.inject.Provider<ShopItemMapper> shopItemMapperProvider;

    public PaymentDetailMapperFactory(javax.inject.Provider<SimpleAccountMapper> simpleAccountMapperProvider, javax.inject.Provider<ShipmentPickupMapper> shipmentPickupMapperProvider, javax.inject.Provider<ShopItemMapper> shopItemMapperProvider, javax.inject.Provider<PaymentReferencePackageMapper> paymentReferencePackageMapperProvider) {
        this.simpleAccountMapperProvider = simpleAccountMapperProvider;
        this.shipmentPickupMapperProvider = shipmentPickupMapperProvider;
        this.shopItemMapperProvider = shopItemMapperProvider;
        // A PaymentReferencePackageMapperFactory fits this parameter, since it implements the same
        // Provider type.
        this.paymentReferencePackageMapperProvider = paymentReferencePackageMapperProvider;
    }

    public static PaymentDetailMapperFactory create(javax.inject.Provider<SimpleAccountMapper> simpleAccountMapperProvider, javax.inject.Provider<ShipmentPickupMapper> shipmentPickupMapperProvider, javax.inject.Provider<ShopItemMapper> shopItemMapperProvider, javax.inject.Provider<PaymentReferencePackageMapper> paymentReferencePackageMapperProvider) {
        return new PaymentDetailMapperFactory(simpleAccountMapperProvider, shipmentPickupMapperProvider, shopItemMapperProvider, paymentReferencePackageMapperProvider);
    }

    public static PaymentDetailMapper newInstance(SimpleAccountMapper simpleAccountMapper, ShipmentPickupMapper shipmentPickupMapper, ShopItemMapper shopItemMapper, PaymentReferencePackageMapper paymentReferencePackageMapper) {
        return new PaymentDetailMapper(simpleAccountMapper, shipmentPickupMapper, shopItemMapper, paymentReferencePackageMapper);
    }

    @Override
    public PaymentDetailMapper get() {
        // The providers are queried left to right in constructor order, so any side effects of the
        // provider get calls happen in that order.
        return newInstance(this.simpleAccountMapperProvider.get(), this.shipmentPickupMapperProvider.get(), this.shopItemMapperProvider.get(), this.paymentReferencePackageMapperProvider.get());
    }
}
