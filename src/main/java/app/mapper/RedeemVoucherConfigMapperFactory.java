/*
 * Produces RedeemVoucherConfigMapper objects without dependencies; getInstance() shares one
 * factory, and every get() delegates to create() for a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class RedeemVoucherConfigMapperFactory implements Provider<RedeemVoucherConfigMapper> {

    public static final class Holder {

        public static final RedeemVoucherConfigMapperFactory INSTANCE = new RedeemVoucherConfigMapperFactory();

        public static RedeemVoucherConfigMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static RedeemVoucherConfigMapperFactory getInstance() {
        return Holder.getInstance();
    }

    /**
     * Static, so callers without a factory instance can build a mapper too.
     */
    public static RedeemVoucherConfigMapper create() {
        return new RedeemVoucherConfigMapper();
    }

    @Override
    public RedeemVoucherConfigMapper get() {
        return create();
    }
}
