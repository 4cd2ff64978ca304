/*
 * Produces BriefWordingMapper objects without dependencies; getInstance() shares one factory, yet
 * get() calls create() and so never reuses a mapper between calls.
 */
package app.mapper;

import javax.inject.Provider;

public final class BriefWordingMapperFactory implements Provider<BriefWordingMapper> {

    public static final class Holder {

        /**
         * Built on first Holder access, not when the outer class loads.
         */
        public static final BriefWordingMapperFactory INSTANCE = new BriefWordingMapperFactory();

        public static BriefWordingMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static BriefWordingMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static BriefWordingMapper create() {
        return new BriefWordingMapper();
    }

    @Override
    public BriefWordingMapper get() {
        return create();
    }
}
