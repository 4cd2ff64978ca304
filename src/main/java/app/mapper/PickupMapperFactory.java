/*
 * Provides PickupMapper objects with no inputs; get() and create() return a new one per call, and
 * getInstance() returns one shared factory.
 */
package app.mapper;

import javax.inject.Provider;

public final class PickupMapperFactory implements Provider<PickupMapper> {

    public static final class Holder {

        /**
         * Created once, when Holder first initializes.
         */
        public static final PickupMapperFactory INSTANCE = new PickupMapperFactory();

        public static PickupMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static PickupMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static PickupMapper create() {
        return new PickupMapper();
    }

    @Override
    public PickupMapper get() {
        return create();
    }
}
