/*
 * Supplies BalanceDanaMapper objects through the Provider interface. get and newInstance each
 * construct a new mapper per call, while create always hands back the single factory kept in
 * Holder.
 */
package app.dana.mapper;

import javax.inject.Provider;

public final class BalanceDanaMapperFactory implements Provider<BalanceDanaMapper> {
    @Override
    public BalanceDanaMapper get() {
        return newInstance();
    }

    public static BalanceDanaMapperFactory create() {
        return Holder.instance();
    }

    public static BalanceDanaMapper newInstance() {
        return new BalanceDanaMapper();
    }

    // Holds the shared factory instance.
    public static final class Holder {
        public static final BalanceDanaMapperFactory INSTANCE = new BalanceDanaMapperFactory();

        public static BalanceDanaMapperFactory instance() {
            return INSTANCE;
        }
    }
}
