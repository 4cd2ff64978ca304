/*
 * Hands out MembershipMapper objects without dependencies; getInstance() returns one shared
 * factory, and its get() creates a new mapper per call.
 */
package app.mapper;

import javax.inject.Provider;

public final class MembershipMapperFactory implements Provider<MembershipMapper> {

    public static final class Holder {

        /**
         * Initialized on first use of Holder, not when the outer class loads.
         */
        public static final MembershipMapperFactory INSTANCE = new MembershipMapperFactory();

        public static MembershipMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static MembershipMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static MembershipMapper create() {
        return new MembershipMapper();
    }

    @Override
    public MembershipMapper get() {
        return create();
    }
}
