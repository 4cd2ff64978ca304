/*
 * Builds ShipmentDashboardMapper objects from four collaborators: package, shipment type, product
 * type and top route dashboard mappers. Providers are captured by the constructor or of() and
 * resolved only inside get(), once per call, so each mapper receives whatever the four providers
 * return at that moment. create() offers the same construction for callers already holding the
 * mappers.
 */
package app.mapper;

import javax.inject.Provider;

public final class ShipmentDashboardMapperFactory implements Provider<ShipmentDashboardMapper> {

    public final Provider<PackageDashboardMapper> providerA;

    public final Provider<ShipmentTypeDashboardMapper> providerB;

    public final Provider<ProductTypeDashboardMapper> providerC;

    public final Provider<TopRouteDashboardMapper> providerD;

    /**
     * Stores the providers as given without checks; a null one fails with NullPointerException at
     * the next get().
     */
    public ShipmentDashboardMapperFactory(
            Provider<PackageDashboardMapper> paramProvider1,
            Provider<ShipmentTypeDashboardMapper> paramProvider2,
            Provider<ProductTypeDashboardMapper> paramProvider3,
            Provider<TopRouteDashboardMapper> paramProvider4) {
        this.providerA = paramProvider1;
        this.providerB = paramProvider2;
        this.providerC = paramProvider3;
        this.providerD = paramProvider4;
    }

    public static ShipmentDashboardMapperFactory of(
            Provider<PackageDashboardMapper> paramProvider1,
            Provider<ShipmentTypeDashboardMapper> paramProvider2,
            Provider<ProductTypeDashboardMapper> paramProvider3,
            Provider<TopRouteDashboardMapper> paramProvider4) {
        return new ShipmentDashboardMapperFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4);
    }

    public static ShipmentDashboardMapper create(
            PackageDashboardMapper paramPackageDashboardMapper,
            ShipmentTypeDashboardMapper paramShipmentTypeDashboardMapper,
            ProductTypeDashboardMapper paramProductTypeDashboardMapper,
            TopRouteDashboardMapper paramTopRouteDashboardMapper) {
        return new ShipmentDashboardMapper(
                paramPackageDashboardMapper,
                paramShipmentTypeDashboardMapper,
                paramProductTypeDashboardMapper,
                paramTopRouteDashboardMapper
        );
    }

    @Override
    public ShipmentDashboardMapper get() {
        // Resolution order is A, B, C, D from left-to-right argument evaluation; if one throws,
        // later providers are not queried.
        return create(providerA.get(), providerB.get(), providerC.get(), providerD.get());
    }
}
