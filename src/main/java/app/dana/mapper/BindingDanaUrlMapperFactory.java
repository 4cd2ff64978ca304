/*
 * Hands out BindingDanaUrlMapper instances as a Provider. The factory holds no state, so one
 * shared instance from Holder serves every create call, while get and newInstance return a new
 * mapper each time.
 */
package app.dana.mapper;

import javax.inject.Provider;

public final class BindingDanaUrlMapperFactory implements Provider<BindingDanaUrlMapper> {
    @Override
    public BindingDanaUrlMapper get() {
        return newInstance();
    }

    public static BindingDanaUrlMapperFactory create() {
        return Holder.instance();
    }

    public static BindingDanaUrlMapper newInstance() {
        return new BindingDanaUrlMapper();
    }

    // Holds the shared factory instance.
    public static final class Holder {
        public static final BindingDanaUrlMapperFactory INSTANCE = new BindingDanaUrlMapperFactory();

        public static BindingDanaUrlMapperFactory instance() {
            return INSTANCE;
        }
    }
}
