/*
 * Produces RatingPickupShipmentMapper objects needing no arguments; the factory is shared via
 * Holder, and each get() builds a separate mapper through create().
 */
package app.mapper;

import javax.inject.Provider;

public final class RatingPickupShipmentMapperFactory implements Provider<RatingPickupShipmentMapper> {

    public static final class Holder {

        /**
         * Assigned during Holder's one-time class initialization, which the JVM synchronizes.
         */
        public static final RatingPickupShipmentMapperFactory INSTANCE = new RatingPickupShipmentMapperFactory();

        public static RatingPickupShipmentMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static RatingPickupShipmentMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static RatingPickupShipmentMapper create() {
        return new RatingPickupShipmentMapper();
    }

    @Override
    public RatingPickupShipmentMapper get() {
        return create();
    }
}
