/*
 * Supplies RedeemPointMapper objects from the no-argument constructor; a single factory sits in
 * Holder while mappers are never reused across calls.
 */
package app.mapper;

import javax.inject.Provider;

public final class RedeemPointMapperFactory implements Provider<RedeemPointMapper> {

    public static final class Holder {

        /**
         * Initialized lazily, the first time Holder is touched.
         */
        public static final RedeemPointMapperFactory INSTANCE = new RedeemPointMapperFactory();

        public static RedeemPointMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static RedeemPointMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static RedeemPointMapper create() {
        return new RedeemPointMapper();
    }

    @Override
    public RedeemPointMapper get() {
        return create();
    }
}
