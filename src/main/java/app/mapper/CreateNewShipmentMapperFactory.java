/*
 * Builds CreateNewShipmentMapper objects that each receive a PickupMapper fetched from the stored
 * provider at the moment get() runs.
 */
package app.mapper;

import javax.inject.Provider;

public final class CreateNewShipmentMapperFactory implements Provider<CreateNewShipmentMapper> {

    /**
     * Held unresolved; a null provider only fails, with NullPointerException, when get() is
     * called.
     */
    public final Provider<PickupMapper> providerA;

    public CreateNewShipmentMapperFactory(Provider<PickupMapper> paramProvider1) {
        this.providerA = paramProvider1;
    }

    public static CreateNewShipmentMapperFactory of(Provider<PickupMapper> paramProvider1) {
        return new CreateNewShipmentMapperFactory(paramProvider1);
    }

    public static CreateNewShipmentMapper create(PickupMapper paramPickupMapper) {
        return new CreateNewShipmentMapper(paramPickupMapper);
    }

    @Override
    public CreateNewShipmentMapper get() {
        return create(providerA.get());
    }
}
