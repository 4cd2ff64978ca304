/*
 * Hands out AvailableClaimMapper instances, a new one per get() or create() call, through a
 * factory object that getInstance() always resolves to the same Holder field.
 */
package app.mapper;

import javax.inject.Provider;

public final class AvailableClaimMapperFactory implements Provider<AvailableClaimMapper> {

    public static final class Holder {

        public static final AvailableClaimMapperFactory INSTANCE = new AvailableClaimMapperFactory();

        public static AvailableClaimMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static AvailableClaimMapperFactory getInstance() {
        return Holder.getInstance();
    }

    /**
     * Usable without any factory object.
     */
    public static AvailableClaimMapper create() {
        return new AvailableClaimMapper();
    }

    @Override
    public AvailableClaimMapper get() {
        return create();
    }
}
