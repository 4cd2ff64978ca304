/*
 * Supplies FaqItemMapper objects, a new one per get() or create(), from a factory shared through
 * Holder.
 */
package app.mapper;

import javax.inject.Provider;

public final class FaqItemMapperFactory implements Provider<FaqItemMapper> {

    public static final class Holder {

        /**
         * JVM class initialization runs once, so every getInstance() caller gets this object.
         */
        public static final FaqItemMapperFactory INSTANCE = new FaqItemMapperFactory();

        public static FaqItemMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static FaqItemMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static FaqItemMapper create() {
        return new FaqItemMapper();
    }

    @Override
    public FaqItemMapper get() {
        return create();
    }
}
