/*
 * Creates ClaimShipmentMapper objects on demand; the mapper takes no arguments, so the factory
 * keeps no state beyond the shared instance in Holder.
 */
package app.mapper;

import javax.inject.Provider;

public final class ClaimShipmentMapperFactory implements Provider<ClaimShipmentMapper> {

    public static final class Holder {

        public static final ClaimShipmentMapperFactory INSTANCE = new ClaimShipmentMapperFactory();

        public static ClaimShipmentMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ClaimShipmentMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static ClaimShipmentMapper create() {
        return new ClaimShipmentMapper();
    }

    @Override
    public ClaimShipmentMapper get() {
        // A fresh mapper per call; nothing is cached here.
        return create();
    }
}
