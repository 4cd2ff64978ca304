/*
 * Supplies AvailableBalanceAndPointMapper objects; get() defers to create(), so each call builds a
 * separate mapper, while getInstance() returns one shared factory.
 */
package app.mapper;

import javax.inject.Provider;

public final class AvailableBalanceAndPointMapperFactory implements Provider<AvailableBalanceAndPointMapper> {

    public static final class Holder {

        /**
         * Set once when Holder first initializes; the JVM serializes that step, so concurrent
         * callers see one factory.
         */
        public static final AvailableBalanceAndPointMapperFactory INSTANCE =
                new AvailableBalanceAndPointMapperFactory();

        public static AvailableBalanceAndPointMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static AvailableBalanceAndPointMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static AvailableBalanceAndPointMapper create() {
        return new AvailableBalanceAndPointMapper();
    }

    @Override
    public AvailableBalanceAndPointMapper get() {
        return create();
    }
}
