/*
 * Provides DateTimeNowMapper objects from the no-argument constructor; one factory is shared
 * through Holder, but every get() returns a separate mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class DateTimeNowMapperFactory implements Provider<DateTimeNowMapper> {

    public static final class Holder {

        public static final DateTimeNowMapperFactory INSTANCE = new DateTimeNowMapperFactory();

        public static DateTimeNowMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Always the same object, since Holder.INSTANCE is static final.
     */
    public static DateTimeNowMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static DateTimeNowMapper create() {
        return new DateTimeNowMapper();
    }

    @Override
    public DateTimeNowMapper get() {
        return create();
    }
}
