/*
 * Provider for BindDanaUrlMapper: each get or newInstance call builds a fresh mapper, and create
 * returns the shared factory from Holder instead of allocating one.
 */
package app.dana.mapper;

import javax.inject.Provider;

public final class BindDanaUrlMapperFactory implements Provider<BindDanaUrlMapper> {
    @Override
    public BindDanaUrlMapper get() {
        return newInstance();
    }

    public static BindDanaUrlMapperFactory create() {
        return Holder.instance();
    }

    public static BindDanaUrlMapper newInstance() {
        return new BindDanaUrlMapper();
    }

    // Holds the shared factory instance.
    public static final class Holder {
        /**
         * Built once, when Holder is first used.
         */
        public static final BindDanaUrlMapperFactory INSTANCE = new BindDanaUrlMapperFactory();

        public static BindDanaUrlMapperFactory instance() {
            return INSTANCE;
        }
    }
}
