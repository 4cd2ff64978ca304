/*
 * Produces EditShipmentSenderDetailMapper objects with no dependencies and keeps one reusable
 * factory in the Holder nested class.
 */
package app.mapper;

import javax.inject.Provider;

public final class EditShipmentSenderDetailMapperFactory implements Provider<EditShipmentSenderDetailMapper> {

    public static final class Holder {

        public static final EditShipmentSenderDetailMapperFactory INSTANCE =
                new EditShipmentSenderDetailMapperFactory();

        public static EditShipmentSenderDetailMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static EditShipmentSenderDetailMapperFactory getInstance() {
        return Holder.getInstance();
    }

    /**
     * Static, so code holding no factory can still build a mapper; get() gives the same result
     * type through the Provider interface.
     */
    public static EditShipmentSenderDetailMapper create() {
        return new EditShipmentSenderDetailMapper();
    }

    @Override
    public EditShipmentSenderDetailMapper get() {
        return create();
    }
}
