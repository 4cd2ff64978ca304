/*
 * Produces ReorderReceiverDetailMapper objects with no inputs; the factory is shared through
 * Holder, and every get() or create() call makes a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class ReorderReceiverDetailMapperFactory implements Provider<ReorderReceiverDetailMapper> {

    public static final class Holder {

        /**
         * Set once when Holder is first initialized, then returned by both getInstance() methods.
         */
        public static final ReorderReceiverDetailMapperFactory INSTANCE = new ReorderReceiverDetailMapperFactory();

        public static ReorderReceiverDetailMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ReorderReceiverDetailMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static ReorderReceiverDetailMapper create() {
        return new ReorderReceiverDetailMapper();
    }

    @Override
    public ReorderReceiverDetailMapper get() {
        return create();
    }
}
