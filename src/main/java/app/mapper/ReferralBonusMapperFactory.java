/*
 * Provides ReferralBonusMapper objects, each from the no-argument constructor, through a factory
 * shared as Holder's static final instance.
 */
package app.mapper;

import javax.inject.Provider;

public final class ReferralBonusMapperFactory implements Provider<ReferralBonusMapper> {

    public static final class Holder {

        public static final ReferralBonusMapperFactory INSTANCE = new ReferralBonusMapperFactory();

        public static ReferralBonusMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ReferralBonusMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static ReferralBonusMapper create() {
        return new ReferralBonusMapper();
    }

    @Override
    public ReferralBonusMapper get() {
        // Nothing is cached, so each call returns a distinct mapper.
        return create();
    }
}
