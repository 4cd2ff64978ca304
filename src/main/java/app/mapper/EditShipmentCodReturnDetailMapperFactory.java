/*
 * Supplies EditShipmentCodReturnDetailMapper objects that need no collaborators; get() forwards to
 * the static create(), so each request yields a new mapper while the factory itself is shared via
 * getInstance().
 */
package app.mapper;

import javax.inject.Provider;

public final class EditShipmentCodReturnDetailMapperFactory implements Provider<EditShipmentCodReturnDetailMapper> {

    public static final class Holder {

        /**
         * Assigned once during Holder's class initialization and never reassigned.
         */
        public static final EditShipmentCodReturnDetailMapperFactory INSTANCE =
                new EditShipmentCodReturnDetailMapperFactory();

        public static EditShipmentCodReturnDetailMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static EditShipmentCodReturnDetailMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static EditShipmentCodReturnDetailMapper create() {
        return new EditShipmentCodReturnDetailMapper();
    }

    @Override
    public EditShipmentCodReturnDetailMapper get() {
        return create();
    }
}
