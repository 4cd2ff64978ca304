/*
 * Produces ParcelPointMapper objects from the no-argument constructor; one factory is shared via
 * Holder, while each get() creates a separate mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class ParcelPointMapperFactory implements Provider<ParcelPointMapper> {

    public static final class Holder {

        public static final ParcelPointMapperFactory INSTANCE = new ParcelPointMapperFactory();

        public static ParcelPointMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ParcelPointMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static ParcelPointMapper create() {
        return new ParcelPointMapper();
    }

    /**
     * Satisfies Provider by deferring to create(), so results are never reused.
     */
    @Override
    public ParcelPointMapper get() {
        return create();
    }
}
