/*
 * Creates CreateShipmentMapper objects with no inputs; get() and create() give a new mapper each
 * time, and getInstance() gives the single Holder factory.
 */
package app.mapper;

import javax.inject.Provider;

public final class CreateShipmentMapperFactory implements Provider<CreateShipmentMapper> {

    public static final class Holder {

        /**
         * Created the first time Holder is initialized, then never replaced.
         */
        public static final CreateShipmentMapperFactory INSTANCE = new CreateShipmentMapperFactory();

        public static CreateShipmentMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static CreateShipmentMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static CreateShipmentMapper create() {
        return new CreateShipmentMapper();
    }

    @Override
    public CreateShipmentMapper get() {
        return create();
    }
}
