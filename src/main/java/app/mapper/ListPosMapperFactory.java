/*
 * Supplies ListPosMapper objects from the no-argument constructor; the shared factory lives in
 * Holder and each get() builds a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class ListPosMapperFactory implements Provider<ListPosMapper> {

    public static final class Holder {

        public static final ListPosMapperFactory INSTANCE = new ListPosMapperFactory();

        public static ListPosMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the Holder's static final instance, identical on each call.
     */
    public static ListPosMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static ListPosMapper create() {
        return new ListPosMapper();
    }

    @Override
    public ListPosMapper get() {
        return create();
    }
}
